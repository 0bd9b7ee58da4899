package com.lanlelio.standardmall.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that ignore repeated taps on the same view within a time window.
 */
public class RxView {

    /** Default window between two accepted clicks on one view, in milliseconds. */
    private static final int DEFAULT_INTERVAL = 800;

    public interface Action1<T> {
        void onClick(T t);
    }

    public static void setOnClickListeners(final Action1<View> action, View... views) {
        setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick(v);
            }
        }, DEFAULT_INTERVAL, views);
    }

    public static void setOnClickListeners(final Action1<View> action, int interval, View... views) {
        setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick(v);
            }
        }, interval, views);
    }

    /**
     * Each view keeps its own last-click time, so fast taps on two different views both pass.
     */
    public static void setOnClickListeners(final View.OnClickListener listener, final int interval, View... views) {
        for (View view : views) {
            if (view == null) continue;
            view.setOnClickListener(new View.OnClickListener() {
                private long last = 0;

                @Override
                public void onClick(View v) {
                    long now = SystemClock.elapsedRealtime();
                    if (last != 0 && now - last < interval) return;
                    last = now;
                    listener.onClick(v);
                }
            });
        }
    }
}
