/*
 * Binds recommended group-buy goods by passing each GoodsItem to the row's GoodsItemView, which
 * does all the rendering.
 */
package com.lanlelio.standardmall.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.widget.GoodsItemView

class GroupBuyRecommendAdapter(layoutResId: Int) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: GoodsItem) {
        val view = helper?.getView<GoodsItemView>(R.id.itemGoodsView)
        // Throws if the row layout has no itemGoodsView.
        view!!.loadData(true, item)

    }

}
