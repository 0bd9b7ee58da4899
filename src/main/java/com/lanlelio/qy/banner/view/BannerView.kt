/*
 * Wraps a youth Banner and one NumIndicator in this FrameLayout and keeps its own copy of the
 * shown items. loadData builds a MultipleTypesAdapter over that copy. The page listener, the host
 * lifecycle observer and loadData itself reach each video's player in AliPlayerManager through
 * videoKey, so pausing and releasing touch only video items. They share lastPosition, the page
 * last selected, whose video is paused when the page changes or the host pauses.
 */
package com.lanlelio.qy.banner.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lanlelio.qy.banner.BannerDetailsActivity
import com.lanlelio.qy.banner.adapter.MultipleTypesAdapter
import com.lanlelio.qy.banner.imageloader.IBannerImageLoader
import com.lanlelio.qy.banner.indicator.NumIndicator
import com.lanlelio.qy.banner.manager.AliPlayerManager
import com.lanlelio.qy.banner.model.IBannerMediaType
import com.lanlelio.qy.banner.model.IBannerModel
import com.lanlelio.qy.banner.utils.BannerDataCenter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener

/**
 * Image/video gallery: a youth Banner with a "current/total" indicator. Videos pause when their
 * page is left or the host pauses, and are released with the host. A tap opens
 * BannerDetailsActivity on the same page.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val banner = Banner<IBannerModel, MultipleTypesAdapter>(context)
    /**
     * This one instance is both handed to the adapter and set on the banner in loadData.
     */
    private val indicator = NumIndicator(context)
    private var data: List<IBannerModel> = emptyList()
    private var lastPosition = 0

    init {
        addView(banner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Pauses the page being left before recording the new one; swapping the two lines
            // would pause the newly shown page instead.
            override fun onPageSelected(position: Int) {
                pauseVideo(lastPosition)
                lastPosition = position
            }
        })
    }

    /** Ties the banner's auto-play and the videos to the host's lifecycle. */
    fun addLifecyclerOwner(owner: AppCompatActivity): BannerView {
        banner.addBannerLifecycleObserver(owner)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> pauseVideo(lastPosition)
                Lifecycle.Event.ON_DESTROY -> releaseVideos()
                else -> {}
            }
        })
        return this
    }

    /** The loader every banner uses for images and video covers. */
    fun setImageLoader(loader: IBannerImageLoader): BannerView {
        BannerDataCenter.imageLoader = loader
        return this
    }

    fun loadData(list: List<IBannerModel>) {
        // Players are released while data still holds the old items, because videoKey builds its
        // keys from data.
        releaseVideos()
        // A copy, so later changes to the caller's list cannot shift positions or keys.
        data = ArrayList(list)
        lastPosition = 0
        // Auto-loop is off as soon as any item is a video; for example, three images and one video
        // give isAutoLoop(false), so pages then change only when the user swipes.
        val hasVideo = data.any { it.mediaType() == IBannerMediaType.VIDEO }
        banner.setAdapter(MultipleTypesAdapter(context, data, indicator))
            .setIndicator(indicator)
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .isAutoLoop(!hasVideo)
        // The adapter carries the click listener, so it is set after the adapter.
        banner.setOnBannerListener { _, position ->
            BannerDataCenter.list = data
            context.startActivity(Intent(context, BannerDetailsActivity::class.java).putExtra("index", position))
        }
    }

    fun setIndicatiorMargins(left: Int, top: Int, right: Int, bottom: Int) {
        banner.setIndicatorMargins(IndicatorConfig.Margins(left, top, right, bottom))
    }

    private fun videoKey(position: Int): String? {
        val item = data.getOrNull(position) ?: return null
        // The key is the position followed by the url; for example, position 2 and url v.mp4 give
        // 2v.mp4. Images and positions outside data give null, so callers skip them.
        return if (item.mediaType() == IBannerMediaType.VIDEO) "$position${item.url()}" else null
    }

    private fun pauseVideo(position: Int) {
        videoKey(position)?.let { AliPlayerManager.pausePlayer(it) }
    }

    private fun releaseVideos() {
        for (i in data.indices) videoKey(i)?.let { AliPlayerManager.releasePlayer(it) }
    }
}
