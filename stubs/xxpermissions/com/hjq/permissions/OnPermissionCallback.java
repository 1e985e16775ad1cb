// Stand-in for the XXPermissions library (com.hjq.permissions, not served on Maven Central):
// only the callback members that com.hjq.permissions.a calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
