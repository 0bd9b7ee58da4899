// Stand-in for the Aliyun player SDK (com.aliyun.player; a video renderer, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

/** Player API with its listener types. State codes: 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completion, 7 error. */
public interface IPlayer {
    int idle = 0, initalized = 1, prepared = 2, started = 3, paused = 4, stopped = 5, completion = 6, error = 7;

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnPreparedListener { void onPrepared(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnInfoListener { void onInfo(InfoBean infoBean); }

    interface OnStateChangedListener { void onStateChanged(int newState); }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    void setOnErrorListener(OnErrorListener l);

    void setOnPreparedListener(OnPreparedListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnLoadingStatusListener(OnLoadingStatusListener l);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    void setMute(boolean mute);

    boolean isMute();

    long getDuration();

    void setSurface(Surface surface);

    void surfaceChanged();
}
