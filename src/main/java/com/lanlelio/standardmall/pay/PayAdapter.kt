/*
 * Pay-way list for PayPopuWindow. Rows use a layout chosen by their enable value, and tapping an
 * enabled row passes it to the popup's selectedPayWay. convert picks the check icon from whether
 * the row is disabled or equal to the popup's current selection.
 */
package com.lanlelio.standardmall.pay

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R

/**
 * 支付方式列表：可用（enable == 1）与不可用的支付方式各用一种布局，点击可用项即选中
 */
class PayAdapter(private val listener: PayPopuWindow, list: MutableList<IPay>) :
    BaseMultiItemQuickAdapter<IPay, BaseViewHolder>(list) {

    init {
        // IPay.itemType is its enable value.
        addItemType(1, R.layout.item_pay)
        addItemType(0, R.layout.item_pay_max_disabled)
        setOnItemClickListener { _, _, position ->
            val payWay = data[position]
            // Taps on disabled rows are ignored, so a disabled row cannot become the selection.
            if (payWay.enable == 1) {
                listener.selectedPayWay(payWay)
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: IPay?) {
        if (helper == null || item == null) return
        val checkRes = when {
            item.enable != 1 -> R.mipmap.ic_checkbox_disabled
            // Disabled is tested first, so a disabled item equal to the selection still shows the
            // disabled icon.
            listener.selectedPayWay == item -> R.mipmap.ic_checkbox_checked
            else -> R.mipmap.ic_checkbox_normal
        }
        // The last setGone gets false only on the last row. With 3 items, positions 0 and 1 pass
        // true and position 2 passes false.
        helper.setImageResource(R.id.item_iv_pay_iamge, item.image)
            .setText(R.id.item_iv_pay_title, item.name)
            .setText(R.id.item_iv_pay_desc, item.desc)
            .setGone(R.id.item_iv_pay_desc, item.desc.isNotEmpty())
            .setImageResource(R.id.item_iv_pay_check, checkRes)
            .setGone(R.id.view_bottom_line, helper.layoutPosition < data.size - 1)
    }
}
