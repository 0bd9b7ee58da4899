/*
 * Binds each CommonAttributes entry to one row of the item_invoice_del_common layout, showing its
 * title in tvTitle and its content in tvValue.
 */
package com.lanlelio.standardmall.ui.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.CommonAttributes

class InvoiceInfoAdapter: BaseQuickAdapter<CommonAttributes, BaseViewHolder>(R.layout.item_invoice_del_common) {
    override fun convert(helper: BaseViewHolder?, item: CommonAttributes?) {
        helper?.setText(R.id.tvTitle,item?.title)
        helper?.setText(R.id.tvValue,item?.content)
    }
}
