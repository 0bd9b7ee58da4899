// Stand-in for the Aliyun player SDK (com.aliyun.player; a video renderer, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

/**
 * Makes players that decode nothing: they walk through the state machine (prepared, started,
 * paused, stopped) and report each step to the listeners, so callers behave as with a real player.
 */
public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static final class StandInPlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnErrorListener onError;
        private OnPreparedListener onPrepared;
        /**
         * This stub never calls onCompletion or onError, since nothing plays to its end or fails;
         * the real player calls both.
         */
        private OnCompletionListener onCompletion;
        private OnInfoListener onInfo;
        private OnStateChangedListener onState;
        private OnLoadingStatusListener onLoading;
        private UrlSource source;
        private boolean mute;
        private long position;
        private int state = idle;

        private void setState(int s) {
            state = s;
            if (onState != null) onState.onStateChanged(s);
        }

        @Override public void setOnErrorListener(OnErrorListener l) { onError = l; }

        @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }

        @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }

        @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }

        @Override public void setOnStateChangedListener(OnStateChangedListener l) { onState = l; }

        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoading = l; }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
            setState(initalized);
        }

        @Override
        public void prepare() {
            if (source == null) return;
            if (onLoading != null) onLoading.onLoadingBegin();
            main.post(() -> {
                if (state != initalized && state != stopped) return;
                if (onLoading != null) onLoading.onLoadingEnd();
                setState(prepared);
                if (onPrepared != null) onPrepared.onPrepared();
            });
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == completion) {
                setState(started);
                if (onInfo != null) {
                    InfoBean info = new InfoBean();
                    info.setCode(InfoCode.CurrentPosition);
                    info.setExtraValue(position);
                    onInfo.onInfo(info);
                }
            }
        }

        @Override public void pause() { if (state == started) setState(paused); }

        @Override public void stop() { if (state != idle) setState(stopped); }

        @Override
        public void release() {
            main.removeCallbacksAndMessages(null);
            source = null;
            state = idle;
        }

        /**
         * Only stores the position, which start reports once; nothing seeks.
         */
        @Override public void seekTo(long position) { this.position = Math.max(0, position); }

        @Override public void setMute(boolean mute) { this.mute = mute; }

        @Override public boolean isMute() { return mute; }

        /**
         * Always 0 in this stub; the real player returns the media's length in milliseconds once
         * it is prepared.
         */
        @Override public long getDuration() { return 0; }

        /**
         * The surface is ignored here, so nothing is drawn; the real player renders the video onto
         * it.
         */
        @Override public void setSurface(Surface surface) { }

        @Override public void surfaceChanged() { }
    }
}
