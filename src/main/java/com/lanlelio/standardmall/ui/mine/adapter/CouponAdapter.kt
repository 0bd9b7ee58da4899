/*
 * Renders coupons grouped by store. A store header appears only when a coupon's storeId differs
 * from the row above, and CouponItemView draws each coupon body with the adapter's type and click
 * listener. A rule icon, shown for some coupon types, opens the store's coupon rule page in a web
 * view.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.fragment.CouponType
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.CouponItemView
import com.lanlelio.standardmall.widget.CouponItemViewButtonClickListener
import com.lanlelio.standardmall.widget.extension.click

class CouponAdapter(
        val type: CouponType,
        val listener: CouponItemViewButtonClickListener
) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon) {

    override fun convert(helper: BaseViewHolder, item: Coupon) {

        // A header shows on row 0 and wherever storeId changes; for example, storeIds A, A, B get
        // headers on rows 0 and 2. Grouping depends on each store's coupons being adjacent in the
        // list, or the header repeats.
        if (helper.adapterPosition != 0) {
            if (item.storeId == getItem(helper.adapterPosition - 1)?.storeId) {
                helper.setGone(R.id.rv_item_coupon_title, false)
            } else {
                helper.setGone(R.id.rv_item_coupon_title, true)
            }
        } else {
            helper.setGone(R.id.rv_item_coupon_title, true)
        }
        helper.setText(R.id.tv_item_store_name, item.storeName)
        helper.getView<CouponItemView>(R.id.view_coupon).apply {
            // The type is passed with each item so the view can lay out the coupon for the current
            // list kind.
            loadData(this@CouponAdapter.type, item)
            listener = this@CouponAdapter.listener
        }

        // The rule icon is visible only for UNGET and SHOPCAR lists. It is set to gone for every
        // other type.
        if (type == CouponType.UNGET || type == CouponType.SHOPCAR) {
            helper.setGone(R.id.iv_coupon_rule, true)
        } else {
            helper.setGone(R.id.iv_coupon_rule, false)

        }
        // The tap handler is attached on every bind, but a gone icon cannot be tapped. It opens
        // storeCouponRule with toolbarType 1.
        helper.getView<View>(R.id.iv_coupon_rule).click{
            RouterWebViewActivity.launch(WebParameter(item.storeCouponRule, toolbarType = 1))
        }
    }
}
