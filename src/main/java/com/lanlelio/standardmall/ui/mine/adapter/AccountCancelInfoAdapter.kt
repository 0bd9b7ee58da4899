/*
 * Binds each Tips entry to a row of the caller-supplied layout. Its title and content go into two
 * text views, and a null item passes null text to both.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.Tips

class AccountCancelInfoAdapter(layoutResId: Int, data: MutableList<Tips>) :
        BaseQuickAdapter<Tips, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: Tips?) {
        helper?.setText(R.id.tv_cancel_account_title, item?.title)
        helper?.setText(R.id.tv_cancel_account_content, item?.content)
    }
}
