/*
 * Binds each GoodsItem into a GoodsItemView from the given layout; the adapter is constructed
 * without a data list.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.widget.GoodsItemView

class SearchCouponAdapter (layoutResId: Int):BaseQuickAdapter<GoodsItem, BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder?, item: GoodsItem) {
        val itemGoodsView = helper?.getView<GoodsItemView>(R.id.itemGoodsView)
        // Throws if the row layout has no itemGoodsView.
        itemGoodsView!!.loadData(true,item)
    }

}
