package com.obriren.core.base;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obriren.core.aidl.Message;
import com.obriren.core.dao.DaoMaster;
import com.obriren.core.dao.DaoSession;
import com.obriren.core.manager.ARouterConfig;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.util.SpUtsil;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The app's Application: backend address and build type, login state, the database and the router.
 */
public abstract class BaseApplication extends Application {

    /**
     * Route root classes (arouter-compiler's names). ARouter finds them by scanning dex files, which a JVM
     * host has none of; when not in debug mode it reads the same names from its cache, filled here first.
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    protected static BaseApplication app;

    public String app_id;
    public String apk_type;
    public String http_ip;
    public String http_port;

    private LoginMode loginMode;
    private Message message;
    private DaoSession daoSession;

    public static BaseApplication getInstance() {
        return app;
    }

    public static PackageInfo getPackageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets {@link #app}.
     */
    protected abstract void initAppContext();

    /**
     * Reads app_id, apk_type, http_ip and http_port.
     */
    public abstract void initInfo();

    @Override
    public void onCreate() {
        super.onCreate();
        initAppContext();
        initRouter();
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "obriren.db").getWritableDb()).newSession();
        ARouterConfig.init(ARouterConfig.AROUTER_SETTING_VERSIONCODE, "");
    }

    private void initRouter() {
        PackageInfo packageInfo = getPackageInfo();
        SharedPreferences sp = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
        sp.edit().putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_ROOTS)))
                .putString("LAST_VERSION_NAME", packageInfo.versionName)
                .putInt("LAST_VERSION_CODE", packageInfo.versionCode)
                .commit();
        ARouter.init(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public boolean isLogin() {
        return SpUtsil.getBoolean2("is_login");
    }

    public void setLogin(boolean login) {
        SpUtsil.putBoolean2("is_login", login);
    }

    public void setLoginMode(LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Hands a log line to the external log app's service.
     */
    public void showLog(String log) {
        try {
            message.showLog(log);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
