/*
 * Lists invoice titles and puts a check mark on the row whose id equals selectId. The type fixes
 * the row layout and decides whether a tax code line is shown.
 */
package com.lanlelio.standardmall.popu

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean

class InvoiceTitleSelectAdapter(
    val type: InvoiceTitleSelectType,
    list: MutableList<InvoiceTitleBean>,
    var selectId: Int
) : BaseQuickAdapter<InvoiceTitleBean, BaseViewHolder>(
    when (type) {
        InvoiceTitleSelectType.PERSON -> R.layout.item_invoce_title_select_person
        InvoiceTitleSelectType.COMPANY -> R.layout.item_invoce_title_select_company
    }, list
) {
    override fun convert(holder: BaseViewHolder?, item: InvoiceTitleBean?) {
        holder?.setText(R.id.tvTitle, item?.invoiceVerify)
        if (type == InvoiceTitleSelectType.COMPANY) {
            holder?.setText(R.id.tvCode, "识别码:${item?.taxNo}")
        }

        holder?.getView<ImageView>(R.id.ivCheck)?.let {
            // selectId is mutable, and callers change it and then redraw. A null item or id never
            // equals the Int selectId, so such rows stay unchecked.
            if (item?.id == selectId) {
                it.setImageResource(R.mipmap.ic_shop_cart_selected)
            } else {
                it.setImageResource(R.mipmap.ic_shop_cart_unselect)
            }
        }
    }
}
