/*
 * Coupon list inside GoodsDetailsMaxOutPopupWindow. convert fills each row from its Coupon and
 * toggles the claim and use labels by whether the coupon is still UNGET. It also wires the claim
 * label to the popup's getCouponCallback with the coupon number.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.fragment.CouponType

/**
 * 商品详情“优惠”弹窗中的优惠券列表：未领取的券显示“领取”，点击后交给弹窗的 getCouponCallback
 */
class GoodsDetailsMaxOutAdapter(
    context: Context,
    private val popupWindow: GoodsDetailsMaxOutPopupWindow
) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_goods_del_max_out_coupon) {

    override fun convert(helper: BaseViewHolder?, item: Coupon?) {
        if (helper == null || item == null) return
        // Only a coupon still in the UNGET state can be claimed; a claimed one shows "use".
        val canGet = item.couponState == CouponType.UNGET.key
        // For view_line, setGone gets false only on the last row, where layoutPosition equals
        // data.size - 1.
        helper.setText(R.id.tv_coupon_price, item.couponAmount)
            .setText(R.id.tvTag, item.couponType)
            .setText(R.id.tvDesc, item.couponDesc)
            .setText(R.id.tvDesc2, item.storeCouponRule)
            .setText(R.id.tvTime, item.couponExpiryDate)
            .setGone(R.id.tvGet, canGet)
            .setGone(R.id.tvUse, !canGet)
            .setGone(R.id.view_line, helper.layoutPosition < data.size - 1)
        // Each bind of a recycled row replaces the previous listener, so a click sends the
        // couponNo of the item currently shown.
        helper.getView<android.view.View>(R.id.tvGet).setOnClickListener {
            popupWindow.getCouponCallback(item.couponNo)
        }
    }
}
