/*
 * Bottom action bar of the goods detail page, with service, cart and store entries plus either two
 * buttons (tvLeft, tvRight) or one (tvOnlyOne). loadData picks the layout, labels and enabled
 * state from the activity type and status, then from goodsType and the error tips. Clicks go
 * through onClick to whichever listener is set, and what onLeft, onRight or onOnlyOne means
 * depends on the last loadData call.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ViewGoodsBottomMenuBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.util.RxView
import com.ruffian.library.widget.RLinearLayout

/**
 * The two-argument constructor lets the bar be inflated from XML.
 */
class GoodsBottomMenuView(context: Context?, attrs: AttributeSet?) :
    RLinearLayout(context, attrs),
    RxView.Action1<View> {

    private val binding: ViewGoodsBottomMenuBinding

    init {
        // inflate attaches the layout to this view and returns this view, so bind finds the child
        // ids on it.
        binding = ViewGoodsBottomMenuBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_goods_bottom_menu, this
            )
        )
        // All six clickable children report to this view's onClick, which forwards them to the
        // listener.
        RxView.setOnClickListeners(this, binding.llService, binding.tvLeft, binding.tvRight, binding.tvOnlyOne, binding.llShopCar, binding.llStore)
    }

    /**
     * May be null; clicks are then dropped.
     */
    var listener: GoodsBottomMenuClickListener? = null

    fun loadData(data: GoodsInfoResult) {

        // Resets the two buttons so a repeated call does not keep a previous dimmed state;
        // tvOnlyOne is not reset here, so each branch that shows it sets its own state.
        binding.tvLeft.alpha = 1f
        binding.tvRight.alpha = 1f
        binding.tvLeft.isEnabled = true
        binding.tvRight.isEnabled = true

        // A null activityInfo falls into the else branch and is treated as ordinary goods.
        when (data.activityInfo?.activityType) {
            1 -> {

                when (data.activityInfo?.activityStatus) {
                    // Status 1 shows two buttons, the left one marked as not yet started and the
                    // right one for buying alone.
                    1 -> {
                        // 即将开始
                        binding.tvLeft.visible()
                        binding.tvRight.visible()
                        binding.tvOnlyOne.gone()
                        binding.tvLeft.text = "即将开始"
                        binding.tvRight.text = "单独购买"
                        binding.tvLeft.setBackgroundResource(R.drawable.bg_goods_bottom_left_unstart)
                        binding.tvRight.setBackgroundResource(R.drawable.bg_goods_bottom_right)

                    }

                    // Status 2 shows only the single button, enabled only when activityOnSale is
                    // exactly 1.
                    2 -> {

                        binding.tvLeft.gone()
                        binding.tvRight.gone()
                        binding.tvOnlyOne.visible()
                        binding.tvOnlyOne.setBackgroundResource(R.drawable.bg_goods_bottom_only_one)

                        if (data.activityInfo?.activityOnSale == 1) {

                            binding.tvOnlyOne.isEnabled = true
                            binding.tvOnlyOne.alpha = 1f
                        } else {

                            binding.tvOnlyOne.alpha = 0.4f
                            binding.tvOnlyOne.isEnabled = false
                        }
                    }
                    else -> {

                    }
                }
            }

            // 拼团
            3 -> {
                // 根据拼团状态设置参团按钮

                binding.tvLeft.setBackgroundResource(R.drawable.bg_goods_bottom_left_buy)
                // Group buy: both backgrounds are set before the status check, so any other status
                // keeps the previous visibility and labels with these backgrounds.
                binding.tvRight.setBackgroundResource(R.drawable.bg_goods_bottom_right_unstart)
                when (data.activityInfo?.activityStatus) {
                    1 -> {
                        binding.tvLeft.visible()
                        binding.tvRight.visible()
                        binding.tvOnlyOne.gone()
                        binding.tvLeft.text = "单独购买"
                        binding.tvRight.text = "即将开始"
                    }
                    2 -> {

                        binding.tvLeft.visible()
                        binding.tvRight.visible()
                        binding.tvOnlyOne.gone()

                        binding.tvLeft.text = "单独购买"

                        // Any value other than 0, null included, counts as on sale, so a missing
                        // activityOnSale still shows an enabled "我要开团".
                        if (data.activityInfo?.activityOnSale != 0) {
                            binding.tvRight.text = "我要开团"
                            binding.tvRight.isEnabled = true
                            binding.tvRight.alpha = 1f
                        } else {

                            binding.tvRight.text = "已抢光"
                            binding.tvRight.isEnabled = false
                            binding.tvRight.alpha = 0.4f
                        }
                    }
                }
            }

            else -> {

                // Ordinary goods: goodsType 0 uses the cart and buy pair, and any other goodsType,
                // null included, uses the single buy button.
                binding.tvLeft.visible()
                binding.tvRight.visible()
                binding.tvOnlyOne.gone()
                binding.tvLeft.text = "加入购物车"
                binding.tvRight.text = "立即购买"
                binding.tvLeft.setBackgroundResource(R.drawable.bg_goods_bottom_left)
                binding.tvRight.setBackgroundResource(R.drawable.bg_goods_bottom_right)
                if (data.goods?.goodsType == 0) {

                    // Non-empty errorTips dims both buttons to 0.4 and disables them; otherwise
                    // both are restored.
                    if (!data.goods?.errorTips.isNullOrEmpty() && data.goods?.errorTips!!.isNotEmpty()) {

                        binding.tvLeft.alpha = 0.4f
                        binding.tvRight.alpha = 0.4f
                        binding.tvLeft.isEnabled = false
                        binding.tvRight.isEnabled = false
                    } else {

                        binding.tvLeft.alpha = 1f
                        binding.tvRight.alpha = 1f
                        binding.tvLeft.isEnabled = true
                        binding.tvRight.isEnabled = true
                    }
                } else {
                    binding.tvLeft.gone()
                    binding.tvRight.gone()
                    binding.tvOnlyOne.visible()
                    binding.tvOnlyOne.text = "立即购买"

                    // The single button is dimmed and disabled under the same errorTips rule as
                    // the pair.
                    if (!data.goods?.errorTips.isNullOrEmpty()) {

                        binding.tvOnlyOne.alpha = 0.4f
                        binding.tvOnlyOne.isEnabled = false
                    } else {

                        binding.tvOnlyOne.alpha = 1f
                        binding.tvOnlyOne.isEnabled = true
                    }
                }
            }
        }

        // Runs after every branch, so a delivery error overrides any state chosen above and
        // disables all three buttons, whichever are visible.
        if (!data.goods?.deliverErrorTips.isNullOrEmpty()) {
            binding.tvLeft.alpha = 0.4f
            binding.tvRight.alpha = 0.4f
            binding.tvLeft.isEnabled = false
            binding.tvRight.isEnabled = false
            binding.tvOnlyOne.alpha = 0.4f
            binding.tvOnlyOne.isEnabled = false
        }
    }


    private fun goodsSoldOut() {
        binding.tvOnlyOne.setTextColor(ContextCompat.getColor(context, R.color.color_66ffffff))
        binding.tvOnlyOne.text = "商品已下架"
        binding.tvOnlyOne.isEnabled = false
    }


    override fun onClick(v: View?) {

        // Matches the clicked view by reference against the bound children and calls the matching
        // callback.
        if (v == binding.llService) {

            listener?.onClickService()

        } else if (v == binding.llShopCar) {

            listener?.onShopCart()
        } else if (v == binding.tvLeft) {

            listener?.onLeft()
        } else if (v == binding.tvRight) {

            listener?.onRight()
        } else if (v == binding.tvOnlyOne) {

            listener?.onOnlyOne()
        } else if (v == binding.llStore) {

            listener?.onStore()
        }

    }

    /**
     * onLeft, onRight and onOnlyOne carry no fixed meaning: for example, onLeft is "加入购物车" for
     * ordinary goods but "单独购买" in a group buy, so the receiver must know which state loadData
     * set.
     */
    interface GoodsBottomMenuClickListener {

        fun onClickService()

        fun onLeft()

        fun onRight()

        fun onOnlyOne()

        fun onStore()

        fun onShopCart()
    }

}
