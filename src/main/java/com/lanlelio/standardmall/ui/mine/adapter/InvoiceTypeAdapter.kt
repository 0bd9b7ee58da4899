/*
 * Renders invoice types as selectable chips, with single selection held in selectedItem. A tap on
 * an enabled chip asks onSelected first and commits the selection only when it returns true. The
 * setter then rebinds every row so the old chip loses its selected style. Assigning selectedItem
 * from outside also calls onSelected, while the notifyOnSet flag stops the tap path from calling
 * it twice.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.InvoiceType
import com.lanlelio.standardmall.ext.getCompatColor
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.MTextView
import com.lanlelio.standardmall.widget.extension.click

class InvoiceTypeAdapter(val onSelected: (InvoiceType) -> Boolean) : BaseQuickAdapter<InvoiceType, BaseViewHolder>(R.layout.item_invoce_type) {
    override fun convert(helper: BaseViewHolder?, item: InvoiceType?) {
        helper?.getView<MTextView>(R.id.tvTitle)?.run {
            text = item?.typeStr
            // Compared with equals, so an equal instance from a fresh list still shows as
            // selected.
            if (item == selectedItem) {
                setBackgroundResource(R.drawable.shpe_invoice_selected)
                setTextColor(mContext.getCompatColor(R.color.color_ff5100))
            } else {
                setBackgroundResource(R.drawable.shpe_invoice_un_selected)
                if (item?.enabled == true)
                    setTextColor(mContext.getCompatColor(R.color.color_222222))
                else
                    setTextColor(mContext.getCompatColor(R.color.color_999999))
            }
            click {
                item?.let {
                    if (it.enabled) {
                        // A false result leaves the previous selection and styling untouched.
                        if (onSelected(it)) {
                            // Turned off around the assignment so the setter skips its own
                            // onSelected call, since the callback already ran just above.
                            notifyOnSet = false
                            selectedItem = it
                            notifyOnSet = true
                            notifyDataSetChanged()
                        }
                    } else {
                        // Disabled types can never become selected; tapping one only shows a short
                        // toast.
                        ToastUtil.showShort(mContext, "只可设置一个专用发票抬头")
                    }
                }
            }
        }
    }

    var selectedItem: InvoiceType? = null
        set(value) {
            field = value
            // Setting null clears the highlight without calling onSelected, and the Boolean
            // returned by onSelected is ignored on this path.
            if (notifyOnSet) value?.let {
                onSelected(value)
            }
            notifyDataSetChanged()
        }

    private var notifyOnSet = true
}
