/*
 * Shows a full-screen, looping Banner pager over the shared BannerDataCenter.list, opening at the
 * page given by the intent's "index" extra. Video pages get their players from AliPlayerManager
 * under the tag "position + url". Swiping pauses the previous page's video and restarts it when
 * that page is selected again. Backgrounding pauses the current video and resuming restarts it.
 * adapter is set only in loadData, and onPause, onResume, onDestroy and getPlayer all read it. On
 * destroy, the current player is released only when BannerDataCenter.delClose is set, and the
 * shared list and flag are then cleared.
 */
package com.lanlelio.qy.banner

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanlelio.qy.banner.adapter.MultipleTypesAdapter
import com.lanlelio.qy.banner.manager.AliPlayerManager
import com.lanlelio.qy.banner.model.IBannerMediaType
import com.lanlelio.qy.banner.model.IBannerModel
import com.lanlelio.qy.banner.player.IVideoPlayer
import com.lanlelio.qy.banner.utils.BannerDataCenter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener

class BannerDetailsActivity : AppCompatActivity() {

    lateinit var closeView: ImageView

    lateinit var banner: Banner<IBannerModel, MultipleTypesAdapter>
    lateinit var indicatorView: TextView

    private lateinit var adapter: MultipleTypesAdapter

    /**
     * Page to open from the intent; it is used as the pager start position and for the first
     * indicator text.
     */
    var index = 0
    /**
     * Position of the previously selected page, whose player onPageSelected pauses when the user
     * swipes away.
     */
    var lastIndex = 0
    /**
     * Set in onPause when the current video was playing; onResume reads it and always resets it.
     */
    var needPlay = false
    /**
     * Positions whose videos were paused by a swipe; only key presence matters. An entry is
     * removed once its page is reselected and restarted.
     */
    var indexMap = HashMap<Int, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window:Window = window
        //透明状态栏，内容延伸到状态栏下方
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_banner_details)
        initView()
        initData()
        BannerDataCenter.list?.let {
            loadData(it)
        }
    }


    fun initView() {
        closeView = findViewById(R.id.iv_banner_close)
        closeView.setOnClickListener {
            finish()
        }
        banner = findViewById(R.id.qy_details_banner)
        indicatorView = findViewById(R.id.tv_banner_indicator)
    }

    fun initData() {
        index = intent.getIntExtra("index", 0)
    }

    fun loadData(list: List<IBannerModel>) {
        // The indicator is one-based, so index 0 in a list of 5 shows "1/5".
        indicatorView.text = ("${index + 1}/${list.size}")
        adapter = MultipleTypesAdapter(this, list, true)
        banner.setStartPosition(index).setAdapter(adapter)
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The tag is built the same way as in onPause, so the same player is found.
                // Example: leaving page 2 while its video plays pauses it and records indexMap[2].
                // Returning to 2 restarts it and drops the entry.
                override fun onPageSelected(position: Int) {
                    indicatorView.text = ("${position + 1}/${list.size}")
                    val prePlayer = getPlayer(lastIndex)
                    prePlayer?.let {
                        if (it.isPlaying) {
                            it.pause()
                            indexMap[lastIndex] = true
                        }
                    }
                    if (indexMap.containsKey(position)) {
                        val nextPlayer = getPlayer(position)
                        nextPlayer?.start()
                        indexMap.remove(position)
                    }
                    lastIndex = position
                }
            })
        // The pager is offset under the infinite loop; start from the real page it shows.
        lastIndex = adapter.getRealPosition(index)
    }


    override fun onPause() {
        super.onPause()
        // When finishing, the raw pager item (not the real position) is handed back through
        // leaveDetailIndex, unless delClose was set.
        if (isFinishing) {
            if (!BannerDataCenter.delClose) {
                BannerDataCenter.leaveDetailIndex = banner.currentItem
            }
        } else {
            // When not finishing, the video on the current real page is paused, and needPlay
            // records that it was playing.
            val position = adapter.getRealPosition(banner.currentItem)
            val data = adapter.getData(position)
            val tag = "${position}${data.url()}"
            if (data.mediaType() == IBannerMediaType.VIDEO) {
                val player = AliPlayerManager.getPlayer(
                    this,
                    tag,
                    data.url()
                )
                if (player.isPlaying) {
                    needPlay = true
                    player.pause()
                }
            }
        }
    }

    /**
     * The player is restarted only if onPause paused it. Clearing needPlay afterwards keeps a
     * later resume from starting a video the user had paused.
     */
    override fun onResume() {
        super.onResume()
        val position = adapter.getRealPosition(banner.currentItem)
        val data = adapter.getData(position)
        val tag = "${position}${data.url()}"
        if (data.mediaType() == IBannerMediaType.VIDEO) {
            val player = AliPlayerManager.getPlayer(
                this,
                tag,
                data.url()
            )
            if (needPlay) {
                player.start()
            }
        }
        needPlay = false
    }

    /**
     * Clearing the shared list and delClose prevents the next opening from reusing this session's
     * data or close flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (BannerDataCenter.delClose) {
            val position = adapter.getRealPosition(banner.currentItem)
            val data = adapter.getData(position)
            val tag = "${position}${data.url()}"
            if (data.mediaType() == IBannerMediaType.VIDEO) {
                AliPlayerManager.releasePlayer(tag)
            }
        }
        BannerDataCenter.list = null
        BannerDataCenter.delClose = false
    }

    /**
     * Returns null for pages that have no data or are not video, and uses the lookup-only
     * getPlayer(tag), unlike onPause and onResume, which pass the context and url.
     */
    private fun getPlayer(position: Int): IVideoPlayer?{
        val data = adapter.getData(position)
        return if(data == null || data.mediaType() != IBannerMediaType.VIDEO){
            null
        }else{
            val tag = "${position}${data.url()}"
            AliPlayerManager.getPlayer(tag)
        }
    }
}
