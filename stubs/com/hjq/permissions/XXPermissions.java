// Stand-in for XXPermissions (com.hjq.permissions; not served by Maven Central): only the members this app calls; asks the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks with ContextCompat.checkSelfPermission; what is missing is requested through a headless
 * fragment on the activity and the answer goes to the callback (granted part, then denied part).
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public XXPermissions permission(String... list) {
        return permission(Arrays.asList(list));
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        // Every permission goes through checkSelfPermission and requestPermissions in this stub,
        // unlike XXPermissions, which sends special permissions such as SYSTEM_ALERT_WINDOW or
        // MANAGE_EXTERNAL_STORAGE to their own settings pages.
        for (String p : permissions) if (!isGranted(context, p)) denied.add(p);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof Activity) {
            PermissionFragment f = new PermissionFragment();
            f.all = new ArrayList<>(permissions);
            f.callback = callback;
            ((Activity) context).getFragmentManager().beginTransaction().add(f, "XXPermissions").commitAllowingStateLoss();
        } else {
            report(context, null, permissions, callback);
        }
    }

    public static boolean isGranted(Context context, List<String> list) {
        for (String p : list) if (!isGranted(context, p)) return false;
        return true;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's details page in the system settings. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void report(Context context, Activity activity, List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : all) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) never = true;
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /** Asks once when attached, reports, then removes itself. */
    public static class PermissionFragment extends Fragment {
        List<String> all;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(all.toArray(new String[0]), 0x3f1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            if (activity == null || callback == null) return;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, activity, all, callback);
            callback = null;
        }
    }
}
