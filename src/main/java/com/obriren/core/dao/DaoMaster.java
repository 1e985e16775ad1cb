/*
 * Sets up the SQLite schema for three entity tables through greenDAO. The static helpers create or
 * drop every table. The constructor registers each DAO class so the base master can build its
 * config map, and newSession passes that map to a DaoSession. OpenHelper creates the tables when
 * the database is first created. DevOpenHelper handles any version change by dropping all three
 * tables and recreating them, which discards every stored row.
 */
package com.obriren.core.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes the open helper call onUpgrade on existing databases; with
     * DevOpenHelper that empties every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true, each CREATE gets IF NOT EXISTS so it can run on a database that
     * already has the tables; onCreate passes false.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ARouterModelDao.createTable(db, ifNotExists);
        LoginHistroyDao.createTable(db, ifNotExists);
        SetServiceDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ARouterModelDao.dropTable(db, ifExists);
        LoginHistroyDao.dropTable(db, ifExists);
        SetServiceDao.dropTable(db, ifExists);
    }

    /**
     * Each DAO must be registered here, because DaoSession looks up its config in daoConfigMap by
     * DAO class.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ARouterModelDao.class);
        registerDaoClass(LoginHistroyDao.class);
        registerDaoClass(SetServiceDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, so loaded entities are cached per key within one
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Tables are dropped before onCreate runs, so the new schema is built on an empty
            // database.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
