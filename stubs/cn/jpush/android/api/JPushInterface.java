// Stand-in for the JPush SDK (cn.jpush.android; a push service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.service.JPushMessageService;

/**
 * No push connection is made. The alias is kept in memory, and each alias operation is answered
 * like the real service does: onAliasOperatorResult on the JPushMessageService subclass that the
 * app's manifest declares.
 */
public final class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debug;
    private static boolean initialized;
    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        initialized = true;
        if (debug) Log.d(TAG, "init (stand-in: no push connection)");
    }

    public static boolean isInited() {
        return initialized;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        answer(context, new JPushMessage(newAlias, sequence, 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        answer(context, new JPushMessage(null, sequence, 0));
    }

    public static String getAlias() {
        return alias;
    }

    private static void answer(Context context, JPushMessage message) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            JPushMessageService service = findService(app);
            if (service != null) service.onAliasOperatorResult(app, message);
            else if (debug) Log.d(TAG, "no JPushMessageService declared for " + message);
        });
    }

    private static JPushMessageService findService(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info.services == null) return null;
        for (ServiceInfo s : info.services) {
            try {
                Class<?> c = Class.forName(s.name);
                if (JPushMessageService.class.isAssignableFrom(c) && c != JPushMessageService.class) {
                    return (JPushMessageService) c.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w(TAG, "skipping service " + s.name, e);
            }
        }
        return null;
    }
}
