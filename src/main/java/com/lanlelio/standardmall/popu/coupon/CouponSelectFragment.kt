/*
 * Lists coupons in one of two fixed modes chosen by canUse. In the usable mode one coupon can be
 * ticked. In the other mode rows are greyed and show their unavailableReason. nowSelectedCouponId
 * is the only mutable state, and the row binder both reads and writes it. initView attaches the
 * adapter and loads list. Each row bind then styles the row, fills a nested tips list, marks the
 * recommended coupon and sets the checkbox from the current selection.
 */
package com.lanlelio.standardmall.popu.coupon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentCouponSelectBinding
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlelio.standardmall.R

class CouponSelectFragment(
    val canUse: Boolean,
    val list: List<Coupon>,
    val recommendCouponId: String,
    var nowSelectedCouponId: String,
) :
    BaseFragment<BaseViewModel, FragmentCouponSelectBinding>() {

    /**
     * The row binder reads canUse, recommendCouponId and nowSelectedCouponId from the fragment and
     * calls requireContext, so it must only run while the fragment is attached.
     */
    private val adapter = object : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_view_coupon_select) {
        override fun convert(helper: BaseViewHolder, item: Coupon) {
            val cardView = helper.getView<View>(R.id.item_cardview)
            val layoutParams = cardView.layoutParams as RecyclerView.LayoutParams
            // Only the row equal to the first element gets a 10dp top gap. The else branch resets
            // the margin to 0 so that a view recycled from the first row does not keep the gap.
            if (item == data.first()) {
                layoutParams.topMargin = SizeUtils.dp2px(10f)
            } else {
                layoutParams.topMargin = SizeUtils.dp2px(0f)
            }
            cardView.layoutParams = layoutParams
            // In the unusable mode all four texts use the same grey, and the nested list shows
            // only when unavailableReason is non-empty. The usable mode checks couponTips instead
            // and uses the accent and secondary colors.
            if (!canUse) {
                helper.getView<TextView>(R.id.tv_coupon_price)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ccc))
                helper.getView<TextView>(R.id.tv_coupon_type)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ccc))
                helper.getView<TextView>(R.id.tv_coupon_content)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ccc))
                helper.getView<TextView>(R.id.tv_coupon_time)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ccc))
                helper.setGone(R.id.recycler_tips, item.unavailableReason.isNotEmpty())
                helper.setGone(R.id.view_coupon_line, item.unavailableReason.isNotEmpty())
            } else {
                helper.setGone(R.id.recycler_tips, item.couponTips.isNotEmpty())
                helper.setGone(R.id.view_coupon_line, item.couponTips.isNotEmpty())
                helper.getView<TextView>(R.id.tv_coupon_price).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ff5100
                    )
                )
                helper.getView<TextView>(R.id.tv_coupon_type).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ff5100
                    )
                )
                helper.getView<TextView>(R.id.tv_coupon_content).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_999999
                    )
                )
                helper.getView<TextView>(R.id.tv_coupon_time).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_999999
                    )
                )
            }
            SpanUtils.minString14(helper.getView(R.id.tv_coupon_price), item.couponAmount, 0, 1)
            helper.getView<TextView>(R.id.tv_coupon_type).text = item.couponType
            helper.getView<TextView>(R.id.tv_coupon_content).text = item.couponDesc
            helper.getView<TextView>(R.id.tv_coupon_time).text = item.couponExpiryDate
            // Each bind builds a fresh layout manager and adapter for the nested list. When
            // usable, it shows two columns of couponTips. Otherwise it shows one column holding
            // the single unavailableReason string.
            helper.getView<RecyclerView>(R.id.recycler_tips).layoutManager =
                if (canUse) GridLayoutManager(this@CouponSelectFragment.context, 2) else LinearLayoutManager(this@CouponSelectFragment.context)
            val tipsAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_coupon_tips) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    helper.setText(R.id.tv_coupon_tips, item)
                    helper.setTextColor(
                        R.id.tv_coupon_tips,
                        if (!canUse) ContextCompat.getColor(
                            requireContext(),
                            R.color.color_ccc
                        ) else ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }
            }
            helper.getView<RecyclerView>(R.id.recycler_tips).adapter = tipsAdapter
            tipsAdapter.setNewData(
                if (canUse) item.couponTips else arrayListOf(
                    item.unavailableReason
                )
            )
            // The recommend badge is visible only on the row whose couponId equals
            // recommendCouponId.
            helper.setGone(
                R.id.item_iv_coupon_recommend,
                item.couponId == recommendCouponId
            )
            helper.getView<ImageView>(R.id.iv_item_coupon_check).run {
                // Passes canUse.not() to the gone extension, so the checkbox visibility follows
                // the mode.
                gone(canUse.not())
                // Tapping the check toggles a single selection, and taps do nothing when canUse is
                // false. For example, with "A" selected, tapping A stores "-1" so that no id
                // matches, while tapping B stores "B".
                click {
                    if (canUse) {
                        if (nowSelectedCouponId == item.couponId) {
                            nowSelectedCouponId = "-1"
                        } else {
                            nowSelectedCouponId = item.couponId
                        }
                        // Rebinds every row so that the old row loses its tick and the new row
                        // gains it, because each bind reads nowSelectedCouponId below.
                        notifyDataSetChanged()
                    }
                }
            }
            // Set on every bind so that recycled views always match the current selection rather
            // than an earlier one.
            helper.getView<ImageView>(R.id.iv_item_coupon_check).setImageResource(
                if (nowSelectedCouponId == item.couponId) R.mipmap.ic_checkbox_checked
                else R.mipmap.ic_checkbox_normal
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.recyclerView.adapter = adapter
        // When list is empty, the adapter shows this empty view with a fixed message and coupon
        // image instead of rows.
        adapter.setEmptyView(EmptyView(requireContext(), EmptyParams("暂无优惠卷", R.mipmap.image_coupon_empty)))
        adapter.setNewData(list)
    }
}
