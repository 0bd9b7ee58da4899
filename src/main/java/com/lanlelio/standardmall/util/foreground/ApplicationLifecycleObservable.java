/*
 * Receives each activity lifecycle callback once registered with the Application and rebroadcasts
 * it as an MpaasConfigs int code to java.util.Observable observers. It keeps the latest activity
 * for them to read through getmCurrentActivity. App-level foreground and background come from
 * counting started minus stopped activities, skipping configuration changes. Activity-level
 * foreground and background come from checks delayed on the main thread at resume and pause, so a
 * quick pause-then-resume between screens reports neither. initApplication must run before any
 * activity resumes or pauses, since those post to the handler it creates.
 */
package com.lanlelio.standardmall.util.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Observable;

public class ApplicationLifecycleObservable extends Observable implements Application.ActivityLifecycleCallbacks
{
    private String TAG = "ApplicationLifecycleObservable";

    private Handler mMainHandler = null;
    private Activity mCurrentActivity = null;
    /**
     * Started minus stopped activities; zero means none is visible.
     */
    private int activityCount = 0;
    private boolean mIsPaused = false;
    private boolean mIsForeground = false;
    /**
     * Set at each stop from isChangingConfigurations, so an activity that is stopped and restarted
     * for a configuration change does not report the app leaving and returning.
     */
    private boolean mIsChangingConfig = false;
    private String mCurActivityHash = null;
    /**
     * The last delayed check posted; a pause cancels it before posting its own.
     */
    private Runnable mCheckRunnable = null;

    private ApplicationLifecycleObservable(){}

    /**
     * The holder class defers creating the instance until getInstance first loads it.
     */
    private static class ApplicationLifecycleObservableHolder {
        private static ApplicationLifecycleObservable INSTANCE = new ApplicationLifecycleObservable();
    }

    public static ApplicationLifecycleObservable getInstance() {
        return ApplicationLifecycleObservableHolder.INSTANCE;
    }

    public void initApplication(Application app)
    {
        if (app != null)
        {
            // Unregistering first keeps repeated calls from registering the callbacks twice.
            app.unregisterActivityLifecycleCallbacks(this);
            app.registerActivityLifecycleCallbacks(this);
        }
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public void onActivityCreated(final Activity activity, Bundle savedInstanceState)
    {
        Log.d(TAG,"ApplicationLifecycleObservable  -->  onActivityCreated  Lifecycle : " +System.currentTimeMillis()+ "   activity name   "+ activity.getLocalClassName()) ;
        mCurrentActivity = activity;
        notifyObservers(MpaasConfigs.ON_ACTIVITY_CREATED);
    }

    public void onActivityStarted(Activity activity)
    {
        Log.d(TAG,"ApplicationLifecycleObservable  -->  onActivityStarted  Lifecycle : " +System.currentTimeMillis()+ "   activity name   "+ activity.getLocalClassName()) ;
        mCurrentActivity = activity;
        notifyObservers(MpaasConfigs.ON_ACTIVITY_STARTED);

        // Only the first visible activity reports app foreground, and not when it is restarting
        // after a configuration change.
        if (activityCount == 0 && !mIsChangingConfig) {
            Log.d(TAG,"ApplicationLifecycleObservable  -->  Lifecycle" + " >>>>>>>>>>>>>>>>>>> APP  Foreground");
            notifyObservers(MpaasConfigs.ON_APP_FORNTGROUND);
        }
        activityCount ++;
    }

    public void onActivityResumed(Activity activity)
    {

        Log.d(TAG,"ApplicationLifecycleObservable  -->  onActivityResumed  Lifecycle : " +System.currentTimeMillis()+ "   activity name   "+ activity.getLocalClassName()) ;
        mCurrentActivity = activity;
        notifyObservers(MpaasConfigs.ON_ACTIVITY_RESUMED);

        mIsPaused = false;
        // Captured now because the delayed check must know whether this resume followed a
        // background state, and mIsForeground is set true just below.
        final boolean wasBackground = !mIsForeground;
        mIsForeground = true;
        String curActivityHash = getActivityHash(activity);
        // ON_CHANGE fires when the resumed activity differs, by class name and hash, from the last
        // one resumed, including after that one was destroyed.
        if (!curActivityHash.equals(mCurActivityHash)) {
            notifyObservers(MpaasConfigs.ON_CHANGE);
            mCurActivityHash = curActivityHash;
        }
        final WeakReference<Activity> mActivityWeakReference = new WeakReference<>(activity);
        // After CHECK_DELAY, reports activity foreground only if the app had been in the
        // background and the activity has not been collected. A pause within the delay removes
        // this runnable first.
        mMainHandler.postDelayed(mCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (wasBackground) {
                    Activity actx = mActivityWeakReference.get();
                    if (actx == null) {
                        Log.d(TAG,"ApplicationLifecycleObservable  -->  onFront activity is null!");
                        return;
                    }
                    notifyObservers(MpaasConfigs.ON_FORNTGROUND);
                }
            }
        }, MpaasConfigs.CHECK_DELAY);
    }

    public void onActivityPaused(Activity activity)
    {

        Log.d(TAG,"ApplicationLifecycleObservable  -->  onActivityPaused  Lifecycle : " +System.currentTimeMillis()+ "   activity name   "+ activity.getLocalClassName()) ;
        mCurrentActivity = activity;
        notifyObservers(MpaasConfigs.ON_ACTIVITY_PAUSED);
        // Example: leaving screen A for B pauses A and resumes B within the delay, which clears
        // mIsPaused, so the check below finds the app still in the foreground and reports nothing.
        mIsPaused = true;
        if (mCheckRunnable != null) {
            mMainHandler.removeCallbacks(mCheckRunnable);
        }
        final WeakReference<Activity> mActivityWeakReference = new WeakReference<>(activity);
        mMainHandler.postDelayed(mCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIsForeground && mIsPaused) {
                    mIsForeground = false;
                    Activity actx = mActivityWeakReference.get();
                    if (actx == null) {
                        Log.d(TAG,"ApplicationLifecycleObservable  -->  onBackground activity is null!");
                        return;
                    }
                    // Observers read the current activity, which a destroy within the delay has
                    // cleared, so the activity that went to the background stands in while they
                    // are told.
                    Activity current = mCurrentActivity;
                    mCurrentActivity = actx;
                    notifyObservers(MpaasConfigs.ON_BACKGROUND);
                    mCurrentActivity = current;
                }
            }
        }, MpaasConfigs.CHECK_DELAY);
    }

    public void onActivityStopped(Activity activity)
    {
        Log.d(TAG,"ApplicationLifecycleObservable  -->  onActivityStopped  Lifecycle : " +System.currentTimeMillis()+ "   activity name   "+ activity.getLocalClassName()) ;
        mCurrentActivity = activity;
        notifyObservers(MpaasConfigs.ON_ACTIVITY_STOPED);

        // Example: rotating stops the old instance (count 1 to 0) with isChangingConfigurations
        // true, so there is no background event. The new instance then starts with the flag still
        // true, so there is no foreground event either.
        activityCount--;
        mIsChangingConfig = activity.isChangingConfigurations();
        if (activityCount == 0 && !mIsChangingConfig) {
            Log.d(TAG,"ApplicationLifecycleObservable  -->  >>>>>>>>>>>>>>>>>>> APP  Background ");
            notifyObservers(MpaasConfigs.ON_APP_BACKGROUND);
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public void onActivityDestroyed(Activity activity)
    {
        Log.d(TAG,"ApplicationLifecycleObservable  -->  onActivityDestroyed  Lifecycle : " +System.currentTimeMillis()+ "   activity name   "+ activity.getLocalClassName()) ;
        // Clearing the stored hash makes the next resumed activity fire ON_CHANGE. Clearing the
        // current activity makes BaseLifecycleObserver skip events until another callback sets
        // one. No event is sent for a destroy.
        String curActivityHash = getActivityHash(activity);
        if (curActivityHash.equals(mCurActivityHash)) {
            mCurActivityHash = null;
        }
        mCurrentActivity = null;
    }

    @Override
    public void notifyObservers(Object data) {
        // java.util.Observable only notifies when its changed flag is set and clears the flag
        // after notifying, so the flag is set on every call.
        setChanged();
        super.notifyObservers(data);
    }

    private String getActivityHash(Activity activity) {
        // Class name followed by hashCode, so two instances of one activity give different keys.
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getClass().getName());
        sb.append(activity.hashCode());
        return sb.toString();
    }

    public Activity getmCurrentActivity() {
        return mCurrentActivity;
    }
}
