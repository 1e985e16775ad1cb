package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public final class a {

    /**
     * Does nothing when no callback is given; otherwise the granted list and isAll flag go
     * straight to callback.onGranted.
     */
    public static void a(IPermissionInterceptor interceptor, Activity activity, List allPermissions, List grantedList, boolean isAll, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }

        callback.onGranted(grantedList, isAll);

    }

    /**
     * Same null rule as above; the denied list and quick flag go straight to callback.onDenied.
     */
    public static void b(IPermissionInterceptor interceptor, Activity activity, List allPermissions, List deniedList, boolean quick, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }

        callback.onDenied(deniedList, quick);

    }
}
