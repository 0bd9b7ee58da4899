/*
 * Binds each GoodsItem to the PromotionGoodsItemView with id promotionGoodsView, which must exist
 * inside the row layout passed in as layoutResId.
 */
package com.lanlelio.standardmall.ui.distribution

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.widget.PromotionGoodsItemView

class PromotionGoodsAdapter(layoutResId: Int) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: GoodsItem) {
        helper?.getView<PromotionGoodsItemView>(R.id.promotionGoodsView)!!.loadData(item)
    }
}
