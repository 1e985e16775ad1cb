// Stand-in for the XXPermissions library (com.hjq.permissions, not served on Maven Central):
// the interceptor type that com.hjq.permissions.a takes; no member of it is called.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
