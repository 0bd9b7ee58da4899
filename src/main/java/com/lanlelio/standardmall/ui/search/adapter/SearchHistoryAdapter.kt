/*
 * Binds each SearchHistoryBean to a row: the title goes into tvTag, and isShowClose controls
 * whether ivDelete is shown. Clicks on ivDelete go to the adapter's child-click listener.
 */
package com.lanlelio.standardmall.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.search.bean.SearchHistoryBean

class SearchHistoryAdapter(layoutResId: Int, data: MutableList<SearchHistoryBean>) : BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: SearchHistoryBean?) {
        helper?.addOnClickListener(R.id.ivDelete)
        helper?.setText(R.id.tvTag,item?.title);
        // setGone's flag means visible, so true shows the delete icon and false removes it from
        // the layout; a null item throws here.
        if (item!!.isShowClose)
            helper?.setGone(R.id.ivDelete,true)
        else
            helper?.setGone(R.id.ivDelete,false)
    }
}
