/*
 * Fills the goods detail header: a square image banner, an activity panel, the price, the sold
 * count, the title, a row of discount tags and a row of plain tags. loadData drives everything. It
 * shows one of three activity subviews by activity type and forwards their countdown-finish events
 * to lambdas the host sets through the setters. The tag rows are built 100 ms later, so each
 * container's measured width can be saved as the limit that showTags and showMaxTags fill up to.
 * goodsImages keeps the last banner list so the banner reloads only when images it has not shown
 * arrive.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsImage
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ViewGoodsBasicsBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.isNotNull
import com.lanlelio.standardmall.ext.isVisible
import com.lanlelio.standardmall.ext.margin
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.extension.click
import com.ruffian.library.widget.RLinearLayout
import me.hgj.jetpackmvvm.ext.view.dp2px

/**
 * The context must be an AppCompatActivity, because init casts it to register the banner with its
 * lifecycle; any other context throws ClassCastException.
 */
class GoodsBasicsInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RLinearLayout(context, attrs) {
    private val binding: ViewGoodsBasicsBinding
    /**
     * Pixel width limits for the two tag rows. loadData overwrites both from the measured
     * container widths, so a value passed to a setter lasts only until the next delayed layout
     * runs.
     */
    private var tagMaxWidth = 0
    private var maxTagMaxWidth = 0
    /**
     * Host listeners for activity countdown ends. The subview wrappers read these fields only when
     * they fire, so a setter call made after loadData still takes effect.
     */
    private var mSeckillAdvanceTimeFinish: (() -> Unit)? = null
    private var mSeckillTimeFinish: (() -> Unit)? = null
    private var mGroupBookAdvanceTimeFinish: (() -> Unit)? = null
    private var mGroupBookingTimeFinish: (() -> Unit)? = null
    private var mFullReductionAdvanceTimeFinish: (() -> Unit)? = null
    private var mFullReductionTimeFinish: (() -> Unit)? = null
    private var showMoreMaxOutPopupWindow: (() -> Unit)? = null
    /**
     * Copy of the image list last given to the banner, compared against new data to skip needless
     * reloads.
     */
    val goodsImages = mutableListOf<GoodsImage>()

    init {
        // Inflating with this as root attaches the layout directly to this view.
        binding = ViewGoodsBasicsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_goods_basics, this)
        )
        binding.tvGoodsTitle.setOnClickListener { }
        // Filling and stroking the glyph outline with a 0.8 px stroke makes the title look heavier
        // than its typeface.
        binding.tvGoodsTitle.paint.style = Paint.Style.FILL_AND_STROKE
        binding.tvGoodsTitle.paint.strokeWidth = 0.8f
        val layoutParams = binding.bannerView.layoutParams
        // The banner is sized to a square whose side equals the screen width.
        layoutParams.width = ScreenSizeUtils.getScreenWidth(context)
        layoutParams.height = ScreenSizeUtils.getScreenWidth(context)
        binding.bannerView.layoutParams = layoutParams
        binding.bannerView.addLifecyclerOwner(context as AppCompatActivity)
            .setImageLoader(GoodsBannerImageLoader())
        binding.layoutMaxout.click {
            showMoreMaxOutPopupWindow?.invoke()
        }
    }

    fun getMSeckillAdvanceTimeFinish() = mSeckillAdvanceTimeFinish

    fun setMSeckillAdvanceTimeFinish(mSeckillAdvanceTimeFinish: (() -> Unit)?) {
        this.mSeckillAdvanceTimeFinish = mSeckillAdvanceTimeFinish
    }


    fun getMSeckillTimeFinish() = mSeckillTimeFinish

    fun setMSeckillTimeFinish(mSeckillTimeFinish: (() -> Unit)?) {
        this.mSeckillTimeFinish = mSeckillTimeFinish
    }


    fun getMGroupBookAdvanceTimeFinish() = mGroupBookAdvanceTimeFinish

    fun setMGroupBookAdvanceTimeFinish(mGroupBookAdvanceTimeFinish: (() -> Unit)?) {
        this.mGroupBookAdvanceTimeFinish = mGroupBookAdvanceTimeFinish
    }


    fun getMGroupBookingTimeFinish() = mGroupBookingTimeFinish

    fun setMGroupBookingTimeFinish(mGroupBookingTimeFinish: (() -> Unit)?) {
        this.mGroupBookingTimeFinish = mGroupBookingTimeFinish
    }


    fun getMFullReductionAdvanceTimeFinish() = mFullReductionAdvanceTimeFinish

    fun setMFullReductionAdvanceTimeFinish(mFullReductionAdvanceTimeFinish: (() -> Unit)?) {
        this.mFullReductionAdvanceTimeFinish = mFullReductionAdvanceTimeFinish
    }


    fun getMFullReductionTimeFinish() = mFullReductionTimeFinish

    fun setMFullReductionTimeFinish(mFullReductionTimeFinish: (() -> Unit)?) {
        this.mFullReductionTimeFinish = mFullReductionTimeFinish
    }

    fun getShowMoreMaxOutPopupWindow() = showMoreMaxOutPopupWindow

    fun setShowMoreMaxOutPopupWindow(showMoreMaxOutPopupWindow: (() -> Unit)?) {
        this.showMoreMaxOutPopupWindow = showMoreMaxOutPopupWindow
    }

    fun getTagMaxWidth() = tagMaxWidth

    fun setTagMaxWidth(tagMaxWidth: Int) {
        this.tagMaxWidth = tagMaxWidth
    }

    fun getMaxTagMaxWidth() = maxTagMaxWidth

    fun setMaxTagMaxWidth(maxTagMaxWidth: Int) {
        this.maxTagMaxWidth = maxTagMaxWidth
    }

    /**
     * Visibilities are reset first, so a repeated call leaves no panel from an earlier activity
     * type showing.
     */
    fun loadData(data: GoodsInfoResult) {
        binding.llData.visible()
        binding.goodsSeckillView.gone()
        binding.goodsFullReductionView.gone()
        binding.goodsGroupBookView.gone()
        binding.ivSeckill.gone()
        // The llData visibility set here decides the title's top margin below. For example, type 3
        // hides llData, so the title gets 15dp instead of 10dp.
        when (data.activityInfo?.activityType) {
            1 -> {
                binding.llData.gone()
                //秒杀
                if (data.activityInfo?.activityStatus == 2) {
                    binding.ivSeckill.visible()
                } else {
                    binding.ivSeckill.gone()
                }
                binding.goodsSeckillView.visible()
                binding.goodsSeckillView.loadData(data)
                // The wrappers are reassigned on every call, and each one forwards to whatever
                // host listener is current.
                binding.goodsSeckillView.seckillAdvanceTimeFinish = {
                    mSeckillAdvanceTimeFinish?.invoke()
                }
                binding.goodsSeckillView.seckillTimeFinish = {
                    mSeckillTimeFinish?.invoke()
                }
            }
            2 -> {
                binding.llData.visible()
                //满减
                binding.goodsFullReductionView.visible()
                binding.goodsFullReductionView.loadData(data)
                binding.goodsFullReductionView.fullReductionAdvanceTimeFinish = {
                    mFullReductionAdvanceTimeFinish?.invoke()
                }
                binding.goodsFullReductionView.fullReductionTimeFinish = {
                    mFullReductionTimeFinish?.invoke()
                }
            }
            3 -> {
                binding.llData.gone()
                //拼团
                binding.goodsGroupBookView.visible()
                binding.goodsGroupBookView.loadData(data)
                binding.goodsGroupBookView.groupBookAdvanceTimeFinish = {
                    mGroupBookAdvanceTimeFinish?.invoke()
                }

                binding.goodsGroupBookView.groupBookingTimeFinish = {
                    mGroupBookingTimeFinish?.invoke()
                }
            }
            else -> {
                binding.llData.visible()
                binding.goodsSeckillView.gone()
                binding.goodsFullReductionView.gone()
                binding.goodsGroupBookView.gone()
                binding.ivSeckill.gone()
            }
        }
        if (binding.llData.isVisible()) {
            binding.tvGoodsTitle.margin(dp2px(12f), dp2px(10f), dp2px(12f), 0)
        } else {
            binding.tvGoodsTitle.margin(dp2px(12f), dp2px(15f), dp2px(12f), 0)
        }
        //视频
        data.goods?.goodsVideo?.let {
            // A non-empty video is put at the front of data.goodsImages itself, so it counts in
            // the banner comparison below.
            if (it.isNotEmpty()) {
                data.goodsImages.add(
                    0,
                    GoodsImage(it, data.goods?.goodsImg ?: "")
                )
            }
        }
        // The banner reloads only if the new list has an item the cache lacks, judged by
        // GoodsImage equality. For example, with cache [a, b] and new [a], nothing reloads and the
        // banner keeps showing [a, b].
        if (data.goodsImages.isNotNull() && !goodsImages.containsAll(data.goodsImages)) {
            binding.bannerView.loadData(data.goodsImages)
            binding.bannerView.setIndicatiorMargins(
                0,
                0,
                0,
                dp2px(23f)
            )
            goodsImages.clear()
            goodsImages.addAll(data.goodsImages)
        }
        SpanUtils.updatePriceUI(
            binding.tvPrice,
            data.goods?.markPrice,
            "#FF5100",
            null
        )
        binding.tvSold.text = data.goods?.sold
        binding.tvTips.text = data.goods?.priceTips
        binding.tvGoodsTitle.text = data.goods?.goodsName
        // Hidden by default; shown only when discountTags is non-empty.
        binding.layoutMaxout.gone()
        data.goods?.discountTags?.let {
            if (it.isNotEmpty()) {
                binding.layoutMaxout.visible()
                // The delay lets maxLayout be measured before its width is read as the limit for
                // showMaxTags.
                binding.maxLayout.postDelayed({
                    maxTagMaxWidth = binding.maxLayout.measuredWidth
                    showMaxTags(data.goods!!.discountTags!!)
                }, 100)
            }
        }
        // A non-null tags list, even an empty one, makes llTag visible.
        if (data.goods!!.tags != null) {
            binding.llTag.visible()
            binding.llTag.postDelayed({
                tagMaxWidth = binding.llTag.measuredWidth
                showTags(data.goods!!.tags!!)
            }, 100)
        } else {
            binding.llTag.gone()
        }
    }

    /**
     * The width estimate measures all tag text seen so far, not only the tags that were added. The
     * builder and index only grow, so once one tag is rejected, every later tag is rejected too.
     */
    private fun showTags(tags: List<String>) {
        binding.llTag.removeAllViews()
        val stringBuilder = StringBuilder()
        var x = 0f
        var index = 0
        tags.forEachIndexed { i, s ->
            val tvTag = TextView(context)
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tvTag.text = s
            stringBuilder.append(s)
            // The first tag is always added, however wide it is.
            if (i == 0) {
                binding.llTag.addView(tvTag)
                x = tvTag.paint.measureText(stringBuilder.toString())
            } else {
                val point = TextView(context)
                point.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                point.text = "·"
                // index goes up on i = 1, 3, 5 and so on, adding a dot character and another 8dp
                // of spacing to the estimate.
                if ((i + 1) % 2 == 0) {
                    index++
                    stringBuilder.append("·")
                }
                val w = tvTag.paint.measureText(stringBuilder.toString())
                // A tag that would overflow tagMaxWidth is dropped along with its separating dot.
                if (w + context.resources.getDimensionPixelSize(R.dimen.size_8dp) * (index) > tagMaxWidth) {

                } else {
                    binding.llTag.addView(point)
                    binding.llTag.addView(tvTag)
                }
            }

        }
    }

    /**
     * Adds discount tag chips while their estimated total width stays within maxTagMaxWidth.
     */
    private fun showMaxTags(tags: List<String>) {
        binding.maxLayout.removeAllViews()
        var w = 0
        tags.forEach { s ->
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_goods_del_max_out, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = s
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.size_6dp)
            view.layoutParams = layoutParams
            val tvTag = TextView(context)
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tvTag.text = s
            // Each tag costs its text width at 12sp plus 8dp, and every tag's cost is added to w,
            // whether the tag is added or skipped.
            w += tvTag.paint.measureText(s).toInt() + context.resources.getDimensionPixelSize(R.dimen.size_8dp)
            Log.e("zzzz", "${s}   $w    ${maxTagMaxWidth}")
            // Example at 2x density (8dp = 16, 6dp = 12) with a 200 px limit and two 80 px tags:
            // the first makes w 96 and is added, then w becomes 108; the second makes w 204, so it
            // is skipped.
            if (w <= maxTagMaxWidth) {
                binding.maxLayout.addView(view)
                w += context.resources.getDimensionPixelSize(R.dimen.size_6dp)
            } else {
                // return@forEach skips only this tag. w already holds its width, so later tags are
                // measured against the larger total.
                return@forEach
            }
        }


    }


}
