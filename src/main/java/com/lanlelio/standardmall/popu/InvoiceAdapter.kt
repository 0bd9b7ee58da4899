/*
 * Shows invoice types as tappable text rows: the selected row is orange, rows that isEnableItem
 * approves get grey text, and all others get dark text. Selection goes through onSelected. A click
 * commits a row only when onSelected returns true. Assigning selectedItem directly notifies
 * onSelected without checking its answer.
 */
package com.lanlelio.standardmall.popu

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.InvoiceType
import com.lanlelio.standardmall.ext.getCompatColor
import com.lanlelio.standardmall.widget.MTextView
import com.lanlelio.standardmall.widget.extension.click

class InvoiceAdapter(val onSelected: (type: InvoiceType) -> Boolean) :
    BaseQuickAdapter<InvoiceType, BaseViewHolder>(R.layout.item_invoce_type) {

    /**
     * Optional check for each row. A true result gives an unselected row the grey text colour,
     * while null or false keeps it dark. It does not block clicks.
     */
    var isEnableItem: ((type: InvoiceType) -> Boolean)? = null

    /**
     * Flag read by the selectedItem setter. The click path clears it so that onSelected, already
     * asked, is not called a second time.
     */
    private var callOnSelected = true

    var selectedItem: InvoiceType? = null
        set(value) {
            // A non-null assignment made outside a click also calls onSelected, ignoring its result.
            // Every assignment redraws all rows.
            field = value
            if (value != null && callOnSelected) {
                onSelected(value)
            }
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder?, item: InvoiceType?) {
        holder?.getView<MTextView>(R.id.tvTitle)?.let {
            it.text = item?.typeStr
            // Compared with ==, so which row is highlighted depends on how InvoiceType defines
            // equality.
            if (item == selectedItem) {
                it.setBackgroundResource(R.drawable.shpe_invoice_selected)
                it.setTextColor(mContext.getCompatColor(R.color.color_ff5100))
            } else {
                if (item == null) {
                    it.setBackgroundResource(R.drawable.shpe_invoice_un_selected)
                    it.setTextColor(mContext.getCompatColor(R.color.color_222222))
                } else {
                    if (isEnableItem?.invoke(item) == true) {
                        it.setBackgroundResource(R.drawable.shpe_invoice_un_selected)
                        it.setTextColor(mContext.getCompatColor(R.color.color_999999))
                    } else {
                        it.setBackgroundResource(R.drawable.shpe_invoice_un_selected)
                        it.setTextColor(mContext.getCompatColor(R.color.color_222222))
                    }
                }
            }
            it.click {
                if (item != null) {
                    // Here onSelected acts as a veto. A false result leaves the current selection
                    // and styling unchanged.
                    if (onSelected(item)) {
                        callOnSelected = false
                        selectedItem = item
                        callOnSelected = true
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }
}
