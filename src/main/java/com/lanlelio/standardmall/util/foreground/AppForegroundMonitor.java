/*
 * Process-wide singleton observer that relays the app-level foreground and background events it
 * inherits from BaseLifecycleObserver to every registered listener. A foreground event stamps the
 * elapsed-realtime clock. A background event is forwarded only if a stamp exists and some time has
 * passed, and it clears the stamp. So a background event with no foreground before it is dropped.
 */
package com.lanlelio.standardmall.util.foreground;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用前后台监控实现
 * 注意，应用每次前后台切换都会回调。
 */
public class AppForegroundMonitor extends BaseLifecycleObserver {


    private AppForegroundListener listener;

    /**
     * Listeners are called in the order they were added; setListener ignores a listener already
     * present.
     */
    private List<AppForegroundListener> listeners = new ArrayList<>();

    //记录应用进入前台的时间
    private long appForegroundTime;

    private static AppForegroundMonitor appForegroundMonitor;

    private AppForegroundMonitor() {
    }

    public static AppForegroundMonitor getInstance() {
        if (appForegroundMonitor == null) {
            synchronized (AppForegroundMonitor.class) {
                if (appForegroundMonitor == null) {
                    appForegroundMonitor = new AppForegroundMonitor();
                }
            }
        }
        return appForegroundMonitor;
    }

    public void setListener(AppForegroundListener listener) {
        if (!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    @Override
    public void onAppForeground() {
        appForegroundTime = SystemClock.elapsedRealtime();
        for (AppForegroundListener listener : listeners) {
            listener.onAppForeground();
        }
    }

    @Override
    public void onAppBackground() {
        if (appForegroundTime == 0) {
            return;
        }

        final long elapseTime = SystemClock.elapsedRealtime() - appForegroundTime;
        appForegroundTime = 0;
        if (elapseTime <= 0) {
            return;
        }

        for (AppForegroundListener listener : listeners) {
            listener.onAppBackground();
        }
    }

    public void removeListener(AppForegroundListener listener) {
        if (listeners.contains(listener)){
            listeners.remove(listener);
        }
    }
}
