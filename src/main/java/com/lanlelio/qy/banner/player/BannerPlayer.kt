/*
 * Wraps an Aliyun AliPlayer behind IVideoPlayer for banner video. Construction creates the native
 * player and registers its listeners, and setUrl sets the source and starts preparing. A start
 * before preparation finishes only records a flag, which the prepared listener acts on. State
 * callbacks are mapped to PlayState, stored, mirrored in isPlaying and passed to stateListener.
 * Position info goes to progressListener together with the duration.
 */
package com.lanlelio.qy.banner.player

import android.content.Context
import android.util.Log
import android.view.Surface
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource

class BannerPlayer constructor(val context: Context):IVideoPlayer(){


    private val TAG = this.javaClass.simpleName

    private var url = ""

    /**
     * Set by the prepared listener and cleared by reload; start and seekTo check it.
     */
    private var prepared = false

    /**
     * Records a start request made before preparation; the prepared listener starts playback when
     * it is set.
     */
    private var startPlay = false

    private var playState = PlayState.NONE

    var aliPlayer: AliPlayer = AliPlayerFactory.createAliPlayer(context)

    init {
        initPlayer()
    }

    fun initPlayer(){

        aliPlayer.setOnErrorListener {

            aliPlayer.stop()

        }




        aliPlayer.setOnPreparedListener {
            prepared =true
            if(startPlay){
                aliPlayer.start()
            }



        }

        aliPlayer.setOnCompletionListener {


        }

        aliPlayer.setOnInfoListener {

            val infoCode = it.code
            val  extraMsg = it.extraMsg

            val  extraValue = it.extraValue

            // Only position updates are forwarded: the current position from extraValue, with the
            // total duration.
            if(infoCode == InfoCode.CurrentPosition){


                progressListener?.onProgressChange(extraValue,aliPlayer.duration)

            }



        }

        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override  fun onLoadingBegin() {
            }

            override  fun onLoadingProgress(percent: Int, netSpeed: Float) {}

            override  fun onLoadingEnd() {
            }
        })
        aliPlayer.setOnStateChangedListener {

            Log.e(TAG,"当前播放状态${it}")

            // Player state codes collapse to PlayState: 0 to 2 and unknown codes become NONE, 3
            // PLAYING, 4 and 5 PAUSE, 6 COMPLETE, 7 ERROR.
            val playerState = when(it){

                0 -> PlayState.NONE
                1 -> PlayState.NONE
                2 -> PlayState.NONE
                3 -> PlayState.PLAYING
                4 -> PlayState.PAUSE
                5 -> PlayState.PAUSE
                6 -> PlayState.COMPLETE
                7 -> PlayState.ERROR
                else -> PlayState.NONE
            }
            setPlayState(playerState)
            // isPlaying is true only for code 3, matching PLAYING.
            isPlaying = it == 3
            stateListener?.onChange(this.playState)


        }

    }


    override fun setUrl(url: String) {

        this.url = url
        val source = UrlSource()
        source.uri = url
        aliPlayer.setDataSource(source)
        // The prepared listener marks completion; until then start only sets startPlay.
        aliPlayer.prepare()
    }

    override fun reload() {
        aliPlayer.stop()
        // Reset so that start waits for the new preparation.
        prepared = false
        setUrl(this.url)
    }

    override fun stop() {

        aliPlayer.stop()

    }

    override fun mute(mute: Boolean) {

        aliPlayer.isMute = mute

    }


    override fun getPlayState(): PlayState {
        return playState
    }

    override fun setPlayState(playState: PlayState) {
        this.playState = playState
    }

    override fun start() {
        if(!prepared){
            startPlay = true
        }else{
            // After completion, rewind to 0 so that start replays from the beginning.
            if(playState == PlayState.COMPLETE){
                aliPlayer.seekTo(0)
                aliPlayer.start()
            }else{
                aliPlayer.start()
            }

        }
    }

    override fun pause() {
        aliPlayer.pause()
    }

    override fun release() {
        aliPlayer.stop()
        aliPlayer.release()
    }

    override fun setSurface(surface: Surface?) {
        aliPlayer.setSurface(surface)
    }

    override fun surfaceChanged() {
        aliPlayer.surfaceChanged()
    }

    override fun seekTo(progress:Int){
        if(prepared){
            aliPlayer.seekTo(progress.toLong())
        }

    }



}
