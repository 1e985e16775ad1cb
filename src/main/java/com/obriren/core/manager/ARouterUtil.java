/*
 * Starts screens through ARouter by route path, either plainly, with intent flags, with typed
 * extras taken from a map, or with a request code so a result comes back. Every call except the
 * result variant navigates from currentContext, which asks AppManager for the newest activity that
 * is not finishing and uses the application object when there is none.
 */
package com.obriren.core.manager;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obriren.core.base.BaseApplication;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by their ARouter path.
 */
public class ARouterUtil {

    /**
     * A new map for the extras of {@link #starActivity(String, Map)}.
     */
    public static Map<String, Object> getMap() {
        return new HashMap<>();
    }

    public static void starActivity(String path) {
        ARouter.getInstance().build(path).navigation(currentContext());
    }

    public static void starActivity(String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation(currentContext());
    }

    /**
     * Opens the screen with each map entry as an intent extra of the value's type.
     */
    public static void starActivity(String path, Map<String, Object> params) {
        Postcard postcard = ARouter.getInstance().build(path);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                postcard.withInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                postcard.withLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                postcard.withDouble(entry.getKey(), (Double) value);
            } else if (value instanceof String || value == null) {
                postcard.withString(entry.getKey(), (String) value);
            } else {
                postcard.withSerializable(entry.getKey(), (Serializable) value);
            }
        }
        postcard.navigation(currentContext());
    }

    /**
     * Navigates from the caller's activity rather than currentContext, because the result comes
     * back to that activity's onActivityResult under requestCode.
     */
    public static void starActivityForResult(Activity activity, String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * The application object is used only when AppManager holds no activity that is still running,
     * for example while the last screen is closing.
     */
    private static Context currentContext() {
        Activity activity = AppManager.getAppManager().currentActivity();
        return activity != null ? activity : BaseApplication.getInstance();
    }
}
