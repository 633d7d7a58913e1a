// Stand-in for XXPermissions (com.hjq.permissions), written for this app: asks for the permissions not
// yet granted through the activity's ActivityResultRegistry (runtime ones in one system request, then
// each special one on its settings screen) and reports to the interceptor: granted, denied, finish.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment {
    private static int nextKey;

    private PermissionFragment() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        ArrayList<String> runtime = new ArrayList<>();
        ArrayList<Intent> settings = new ArrayList<>();
        Uri app = Uri.parse("package:" + activity.getPackageName());
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) continue;
            boolean atLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && atLeastR) {
                settings.add(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, app));
            } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                settings.add(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, app));
            } else {
                runtime.add(permission);
            }
        }
        Runnable askSettings = new Runnable() {
            @Override
            public void run() {
                if (settings.isEmpty()) finish(activity, permissions, interceptor, callback);
                else ask(activity, new ActivityResultContracts.StartActivityForResult(), settings.remove(0), this);
            }
        };
        if (runtime.isEmpty()) askSettings.run();
        else ask(activity, new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]), askSettings);
    }

    private static <I, O> void ask(Activity activity, ActivityResultContract<I, O> contract, I input, Runnable then) {
        // Without a result registry, nothing is shown to the user and the flow moves straight on,
        // so finish reports whatever is already granted. XXPermissions would still show the
        // request.
        if (!(activity instanceof ActivityResultRegistryOwner)) {
            then.run();
            return;
        }
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>();
        launcher.add(((ActivityResultRegistryOwner) activity).getActivityResultRegistry()
                .register("permission#" + nextKey++, contract, result -> {
                    launcher.get(0).unregister();
                    then.run();
                }));
        launcher.get(0).launch(input);
    }

    private static void finish(Activity activity, ArrayList<String> all, IPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : all) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
        }
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }
}
