/*
 * Draws one delivery-address row per entry, with the street address on one line and province,
 * city, area and street joined on another. When disabled, every row gets grey text and the same
 * unavailable icon, and selectId is ignored. Otherwise text is dark, and the row whose id equals
 * selectId gets the selected icon.
 */
package com.lanlelio.standardmall.popu.goods

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.getCompatColor
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

class DeliverAddressAdapter(

    val disabled: Boolean = false,
    var selectId: String

) : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_deliver_address) {

    override fun convert(helper: BaseViewHolder?, item: AddressEntity?) {
        helper?.setText(R.id.tvAddress, item?.address)
        val area = "${item?.province}${item?.city}${item?.area}${item?.street}"
        helper?.setText(R.id.tvArea, area)

        if (disabled){
            helper?.setTextColor(R.id.tvAddress, mContext.getCompatColor(R.color.color_999999))
            helper?.setTextColor(R.id.tvArea, mContext.getCompatColor(R.color.color_999999))
            helper?.setImageResource(R.id.ivState, R.mipmap.image_deliver_location_false)
        } else {
            helper?.setTextColor(R.id.tvAddress, mContext.getCompatColor(R.color.color_222222))
            helper?.setTextColor(R.id.tvArea, mContext.getCompatColor(R.color.color_222222))
            // A null item has a null id, which never equals the non-null selectId, so it gets the
            // plain icon.
            if (item?.id == selectId){
                helper?.setImageResource(R.id.ivState, R.mipmap.image_deliver_location_selected)
            } else {
                helper?.setImageResource(R.id.ivState, R.mipmap.image_deliver_location_true)
            }

        }

    }
}
