/*
 * Player contract used by the banner and its manager. It covers playback control, surface binding
 * and state, plus listeners and an isPlaying flag that subclasses keep updated.
 */
package com.lanlelio.qy.banner.player

import android.view.Surface

abstract class IVideoPlayer{
    abstract fun setUrl(url: String)

    abstract fun reload()

    abstract fun stop()
    abstract fun mute(mute: Boolean)
    abstract fun getPlayState(): PlayState

    abstract fun setPlayState(playState: PlayState)

    abstract fun start()

    abstract fun pause()

    abstract fun release()

    abstract fun setSurface(surface: Surface?)
    abstract fun surfaceChanged()
    var isPlaying: Boolean = false

    abstract fun seekTo(progress:Int)

    var progressListener: IPlayProgressListener?=null

    var stateListener:IPlaySateChangeListener?=null

}
