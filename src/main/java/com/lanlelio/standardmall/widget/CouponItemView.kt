/*
 * Renders one coupon as a rounded card. loadData first stores the coupon and its category, then
 * restyles the card through loadUI, and only then fills in the price, texts, tip grid and button
 * click. The tips sit in a two-column grid. Their text colour comes from the adapter's color
 * field, which loadGray and loadRed set before they re-bind the list. Styling calls only set
 * values, so whatever loadUI leaves untouched for a category keeps its earlier look.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewCouponItemBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.fragment.CouponType
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.extension.click

class CouponItemView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    /**
     * Because this property is private, its type stays the anonymous adapter type, which is what
     * lets loadGray and loadRed write its color field directly.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_coupon_tips) {
            var color: String = ""
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.tv_coupon_tips, item)
                // An empty color falls back to color_999999; otherwise the stored hex string is
                // parsed, e.g. "#cccccc" after loadGray.
                helper.setTextColor(
                    R.id.tv_coupon_tips,
                    if (color.isNotEmpty()) Color.parseColor(color) else {
                        ContextCompat.getColor(context, R.color.color_999999)
                    }
                )
            }
        }
    }

    /**
     * Must be set before loadUI runs, because the UNGET and SHOPCAR branches read it with !!.
     */
    var data: Coupon? = null

    /**
     * Read by loadUI's when; loadData assigns it before calling loadUI.
     */
    var type: CouponType? = null

    /**
     * Called when the use button is tapped, with the coupon and category of the latest loadData
     * call.
     */
    var listener: CouponItemViewButtonClickListener? = null

    /**
     * Inflating with this as the root attaches the layout to the card, and bind wraps the inflated
     * tree.
     */
    val binding: ViewCouponItemBinding = ViewCouponItemBinding.bind(
        LayoutInflater.from(getContext()).inflate(R.layout.view_coupon_item, this)
    )

    init {
        elevation = 0f
        binding.layout.setBackgroundColor(Color.WHITE)
        // Converts 12 dp to pixels with the system density, e.g. density 3.0 gives a 36 px corner
        // radius.
        radius = Resources.getSystem().displayMetrics.density * 12
        binding.recyclerTips.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerTips.adapter = adapter

    }


    
    /**
     * Call order matters: the fields are stored before loadUI reads them, and the tips are loaded
     * after loadUI has set the adapter colour.
     */
    fun loadData(type: CouponType, data: Coupon) {
        this.data = data
        this.type = type
        loadUI()
        // The price is orange for SHOPCAR, WAITING and UNGET and grey for anything else, e.g. USED
        // gives #cccccc.
        SpanUtils.updatePriceUI(
            binding.tvCouponPrice, data.couponAmount,
            if (type == CouponType.SHOPCAR || type == CouponType.WAITING || type == CouponType.UNGET) {
                "#FF5100"
            } else "#cccccc", null
        )
        binding.tvCouponType.text = data.couponType
        binding.tvCouponContent.text = data.couponDesc
        binding.tvCouponTime.text = data.couponExpiryDate
        adapter.setNewData(data.couponTips)
        // The lambda captures this call's arguments, so a later loadData replaces the handler
        // rather than stacking a second one.
        binding.tvCouponUseButton.click { listener?.click(data, type) }
        // A null or empty tip list hides both the grid and its divider line.
        if (data.couponTips.isNullOrEmpty()) {
            gone(binding.recyclerTips)
            gone(binding.viewCouponLine)
        } else {
            visible(binding.recyclerTips)
            visible(binding.viewCouponLine)
        }
    }

    private fun loadUI() {
        // USED and STALE turn grey and show a state stamp. UNGET and SHOPCAR turn red and set the
        // button from couponState. Any other category, such as WAITING, keeps its current styling.
        when (type) {
            CouponType.USED -> {
                loadGray()
                visible(binding.ivCouponState)
                binding.ivCouponState.setImageResource(R.mipmap.image_coupon_state_use)
            }
            CouponType.STALE -> {
                loadGray()
                visible(binding.ivCouponState)
                binding.ivCouponState.setImageResource(R.mipmap.image_coupon_state_stale)
            }
            CouponType.UNGET -> {
                binding.tvCouponUseButton.text = "立即领取"
                loadRed()
                // The button stays clickable only while the coupon's state equals the UNGET key.
                // Otherwise it is disabled, relabelled, and drawn in the same orange at partial
                // alpha.
                if (data!!.couponState == CouponType.UNGET.key) {
                    binding.tvCouponUseButton.isEnabled = true
                    binding.tvCouponUseButton.text = "立即领取"
                    binding.cardUseButton.setCardBackgroundColor(Color.parseColor("#FF5100"))

                } else {
                    binding.tvCouponUseButton.isEnabled = false
                    binding.cardUseButton.setCardBackgroundColor(Color.parseColor("#4DFF5100"))
                    binding.tvCouponUseButton.text = "已领取"
                }
            }
            CouponType.SHOPCAR -> {
                loadRed()
                if (data!!.couponState == CouponType.UNGET.key) {
                    binding.tvCouponUseButton.isEnabled = true
                    binding.tvCouponUseButton.text = "立即领取"
                    binding.cardUseButton.setCardBackgroundColor(Color.parseColor("#FF5100"))

                } else {
                    binding.tvCouponUseButton.isEnabled = false
                    binding.cardUseButton.setCardBackgroundColor(Color.parseColor("#4DFF5100"))
                    binding.tvCouponUseButton.text = "已领取"
                }
            }
            else -> {
            }
        }
    }

    /**
     * Greys out the texts, the button card and the tips. notifyDataSetChanged re-binds the rows
     * already shown so they pick up the new colour.
     */
    private fun loadGray() {
        binding.tvCouponPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ccc))
        binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.color_ccc))
        binding.tvCouponContent.setTextColor(ContextCompat.getColor(context, R.color.color_ccc))
        binding.tvCouponType.setTextColor(ContextCompat.getColor(context, R.color.color_ccc))
        binding.cardUseButton.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_ccc
            )
        )

        adapter.color = "#cccccc"
        adapter.notifyDataSetChanged()
    }

    /**
     * Switches the card to the red theme: a tinted background, red divider drawables, orange texts
     * and an orange tip colour, then refreshes the tip rows.
     */
    private fun loadRed() {
        binding.layout.setBackgroundColor(Color.parseColor("#FCEDE6"))
        binding.viewLine.setBackgroundResource(R.drawable.coupon_red_line)
        binding.viewCouponLine.setBackgroundResource(R.drawable.coupon_horizontal_red_line)
        binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
        binding.tvCouponContent.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
        binding.tvCouponType.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))

        adapter.color = "#ff5100"
        adapter.notifyDataSetChanged()
    }

}
