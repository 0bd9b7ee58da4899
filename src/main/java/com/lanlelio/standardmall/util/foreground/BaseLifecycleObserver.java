/*
 * Base java.util.Observer that turns the int codes from ApplicationLifecycleObservable into calls
 * on overridable hook methods, all empty here. Each dispatch reads the observable's current
 * activity and is skipped when it is null. That includes app foreground and background, whose
 * hooks take no activity. Any exception in dispatch, such as a failed cast from another Observable
 * or a non-Integer argument, is caught and printed rather than passed to the notifier.
 */
package com.lanlelio.standardmall.util.foreground;

import android.app.Activity;

import java.util.Observable;
import java.util.Observer;

public class BaseLifecycleObserver implements Observer
{

    @Override
    public void update(Observable observable, Object message) {

        try {

            ApplicationLifecycleObservable ob = ((ApplicationLifecycleObservable)observable);
            // Unboxing expects an Integer code from MpaasConfigs; codes outside the switch fall to
            // default and are ignored.
            int msg = (int)message;
            // This is whatever activity the observable last recorded, not always the one the event
            // concerns. For ON_BACKGROUND, the observable swaps in the paused activity for the
            // duration of the call.
            Activity activity = ob.getmCurrentActivity();

            switch ( msg ) {
                case MpaasConfigs.ON_FORNTGROUND:
                    if (activity != null ) {
                        onActivityFrontground(activity);
                    }
                    break;

                case MpaasConfigs.ON_BACKGROUND:
                    if (activity != null ) {
                        onActivityBackground(activity);
                    }
                    break;

                case MpaasConfigs.ON_CHANGE:
                    if (activity != null ) {
                        onChange(activity);
                    }
                    break;

                case MpaasConfigs.ON_ACTIVITY_CREATED:
                    if (activity != null ) {
                        onActivityCreated(activity);
                    }
                    break;

                case MpaasConfigs.ON_ACTIVITY_PAUSED:
                    if (activity != null ) {
                        onActivityPaused(activity);
                    }
                    break;
                case MpaasConfigs.ON_ACTIVITY_RESUMED:
                    if (activity != null ) {
                        onActivityResumed(activity);
                    }
                    break;
                case MpaasConfigs.ON_ACTIVITY_STARTED:
                    if (activity != null ) {
                        onActivityStarted(activity);
                    }
                    break;
                case MpaasConfigs.ON_ACTIVITY_STOPED:
                    if (activity != null ) {
                        onActivityStopped(activity);
                    }
                    break;
                case MpaasConfigs.ON_APP_FORNTGROUND:
                    if (activity != null ) {
                        onAppForeground();
                    }
                    break;
                case MpaasConfigs.ON_APP_BACKGROUND:
                    if (activity != null ) {
                        onAppBackground();
                    }
                    break;
                default:
                    break;
            }
        } catch( Throwable throwable ) {
            throwable.printStackTrace();
        }

    }

    public void onActivityFrontground(Activity activity) {
    }

    public void onActivityBackground(Activity activity) {
    }

    public void onChange(Activity activity) {
    }

    /**
     * These five hooks are package-private, so only subclasses in this package can override them.
     */
    void onActivityResumed(Activity activity) {
    }

    void onActivityStopped(Activity activity) {
    }

    void onActivityStarted(Activity activity) {
    }

    void onActivityPaused(Activity activity) {
    }

    void onActivityCreated(Activity activity) {
    }

    public void onAppForeground() {
    }

    public void onAppBackground() {
    }

}
