/*
 * Renders one row per AddressSelect in the region list. It asks the owning SelectAddressView's
 * current addressSelectResult whether the row's item is chosen, and if so shows the selected
 * marker and the main color.
 */
package com.jallera.parking.widget.address

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.feima.pro.R

class SelectAddressAdapter(val selectView: SelectAddressView) :
    BaseQuickAdapter<AddressSelect, BaseViewHolder>(R.layout.item_region) {

    override fun convert(helper: BaseViewHolder?, item: AddressSelect?) {
        // The name and marker are reset first so a recycled row never keeps a previous item's text
        // or highlight, including when item is null.
        helper!!.setText(R.id.tvName, "")
        helper.setVisible(R.id.tvSelected, false)

        item?.let {

            helper.setText(R.id.tvName, it.name())
            helper.getView<TextView>(R.id.tvName)?.let { view ->
                if (selectView.addressSelectResult.isSelect(it)) {
                    helper.setVisible(R.id.tvSelected, true)
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor))
                } else {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
            }
        }
    }
}
