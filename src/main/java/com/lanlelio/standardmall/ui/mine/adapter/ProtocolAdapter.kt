/*
 * Lists protocol names with a divider under each row except the last one.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Protocols

class ProtocolAdapter(layoutResId: Int, data: MutableList<Protocols>) :
    BaseQuickAdapter<Protocols, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: Protocols?) {

        helper?.setText(R.id.tvTitle, item?.name)
        // layoutPosition is compared with the data size, so with 4 items only position 3 hides its
        // divider.
        if (helper?.layoutPosition == data.size - 1) {
            helper.setGone(R.id.viewLine, false)
        } else {
            helper?.setGone(R.id.viewLine, true)
        }
    }
}
