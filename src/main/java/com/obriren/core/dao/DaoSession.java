/*
 * Builds one working set of the three DAOs over a shared database. Each DAO gets its own copy of
 * the master's config with the requested identity scope. Each DAO is then registered by entity
 * class, so the base session's generic methods can route an entity to its DAO. The getters return
 * the same DAO instances for the whole life of the session.
 */
package com.obriren.core.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aRouterModelDaoConfig;
    private final DaoConfig loginHistroyDaoConfig;
    private final DaoConfig setServiceDaoConfig;

    private final ARouterModelDao aRouterModelDao;
    private final LoginHistroyDao loginHistroyDao;
    private final SetServiceDao setServiceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set up here belongs to this session
        // only, not to the master's shared config. If the DAO class was never registered in
        // DaoMaster, get returns null and this line throws NullPointerException.
        aRouterModelDaoConfig = daoConfigMap.get(ARouterModelDao.class).clone();
        aRouterModelDaoConfig.initIdentityScope(type);

        loginHistroyDaoConfig = daoConfigMap.get(LoginHistroyDao.class).clone();
        loginHistroyDaoConfig.initIdentityScope(type);

        setServiceDaoConfig = daoConfigMap.get(SetServiceDao.class).clone();
        setServiceDaoConfig.initIdentityScope(type);

        // The DAOs are built after their configs have an identity scope, because each DAO takes
        // its scope from the config when it is constructed.
        aRouterModelDao = new ARouterModelDao(aRouterModelDaoConfig, this);
        loginHistroyDao = new LoginHistroyDao(loginHistroyDaoConfig, this);
        setServiceDao = new SetServiceDao(setServiceDaoConfig, this);

        // These entity-class keys are how base session calls such as insert(entity) find the
        // matching DAO.
        registerDao(ARouterModel.class, aRouterModelDao);
        registerDao(LoginHistroy.class, loginHistroyDao);
        registerDao(SetService.class, setServiceDao);
    }

    public ARouterModelDao getARouterModelDao() {
        return aRouterModelDao;
    }

    public LoginHistroyDao getLoginHistroyDao() {
        return loginHistroyDao;
    }

    public SetServiceDao getSetServiceDao() {
        return setServiceDao;
    }
}
