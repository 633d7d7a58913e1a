// Stand-in for XXPermissions (com.hjq.permissions), written for this app: the special permissions,
// granted in a settings screen rather than by the runtime permission dialog.
package com.hjq.permissions;

public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    private Permission() {
    }
}
