// Stand-in for XXPermissions (com.hjq.permissions), written for this app: with(context).permission(...)
// .interceptor(...).request(callback). What is already granted is reported at once; the rest goes
// through interceptor.launchPermissionRequest, i.e. PermissionFragment.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Unlike XXPermissions, which in debug builds checks that each requested permission is
     * declared in the manifest, this stub requests without any such check.
     */
    public void request(OnPermissionCallback callback) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        // This stub throws whenever no Activity is found, in any build; XXPermissions throws here
        // only in debug mode and otherwise returns without a callback.
        if (!(c instanceof Activity)) throw new IllegalArgumentException("XXPermissions needs an Activity context");
        Activity activity = (Activity) c;
        ArrayList<String> all = new ArrayList<>(permissions);
        for (String permission : all) {
            if (!isGranted(activity, permission)) {
                interceptor.launchPermissionRequest(activity, all, callback);
                return;
            }
        }
        interceptor.grantedPermissionRequest(activity, all, all, true, callback);
        interceptor.finishPermissionRequest(activity, all, true, callback);
    }

    /**
     * Only these two count as special in this stub, while XXPermissions also treats others, such
     * as SYSTEM_ALERT_WINDOW, as special.
     */
    public static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) || Permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
