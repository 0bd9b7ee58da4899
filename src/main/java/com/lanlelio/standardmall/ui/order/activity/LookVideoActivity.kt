/*
 * Plays the video whose address arrives in the "path" intent extra, full screen with a standard
 * controller and a back button that closes the screen. initView sets the global player
 * configuration, attaches the controller, sets the address and starts playback. The lifecycle
 * callbacks then pause, resume and release the same VideoView, and the back key goes to the player
 * first.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View

import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookVideoBinding
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class LookVideoActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityLookVideoBinding>() {

    /**
     * Nullable so that every later call, including those from lifecycle callbacks, goes through a
     * safe call.
     */
    private var videoView: VideoView? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        videoView = mViewBind.player
        // The comment before each factory names the decoder it selects.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder() //使用使用IjkPlayer解码
                .setPlayerFactory(IjkPlayerFactory.create() as PlayerFactory<Nothing>?) //使用ExoPlayer解码
                .setPlayerFactory(ExoMediaPlayerFactory.create() as PlayerFactory<Nothing>?) //使用MediaPlayer解码
                .setPlayerFactory(AndroidMediaPlayerFactory.create() as PlayerFactory<Nothing>?)
                .build()
        )
        mViewBind.ivBack.setOnClickListener {
            this@LookVideoActivity.finish()
        }

        val controller = StandardVideoController(this)
        // Adds the controller's default components, with the title shown as the preview label and
        // the false flag passed as given.
        controller.addDefaultControlComponent("视频预览", false)

        videoView?.setVideoController(controller as BaseVideoController?)
        val path = intent.getStringExtra("path")
        // With no "path" extra no address is set, but start() is still called below.
        if (path != null) {
            videoView?.setUrl(path) //设置视频地址
        }

        videoView?.start()
    }

    /**
     * Returns null, so no title view is supplied to the base class.
     */
    override fun getTitleView(): View? {
        return null
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    /**
     * Releasing after super.onDestroy frees the player when the screen is finished by ivBack or by
     * the back key.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }

    override fun onBackPressed() {
        // The player is asked first and the activity closes only when it returns false or there is
        // no player.
        if (videoView == null || !videoView!!.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
