/*
 * Binds each GoodsItem to the GoodsItemView in its row and passes the adapter-wide isShowIntoStore
 * flag with it.
 */
package com.lanlelio.standardmall.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.widget.GoodsItemView

class SearchListAdapter(layoutResId: Int) : BaseQuickAdapter<GoodsItem, BaseViewHolder>(layoutResId) {
    /**
     * Read at bind time, so a change affects only rows bound afterwards until the list is
     * refreshed.
     */
    var isShowIntoStore : Boolean = false
    override fun convert(helper: BaseViewHolder?, item: GoodsItem) {
        var itemView = helper?.getView<GoodsItemView>(R.id.itemGoodsView)
        itemView!!.loadData(isShowIntoStore,item)
    }
}
