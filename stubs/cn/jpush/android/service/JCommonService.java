// Stand-in for the JPush SDK (cn.jpush.android; a push service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's common service that apps extend and declare; this stand-in keeps no connection. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
