/*
 * Draws each DeliveryType as a text chip in one of three styles: grey when isEnable is 1, orange
 * when it equals selectType, dark otherwise.
 */
package com.lanlelio.standardmall.popu.goods

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.DeliveryType

class SpecificationDeliverTypeAdapter : BaseQuickAdapter<DeliveryType, BaseViewHolder>(R.layout.item_sh_specs_item){

    /**
     * Read only inside convert, so a new value shows only after rows are rebound, for example
     * through a notify call.
     */
    var selectType: DeliveryType? = null

    override fun convert(helper: BaseViewHolder, item: DeliveryType) {
        val itemTv = helper.getView<TextView>(R.id.tvItem)
        itemTv.text = item.title

        // This branch is checked first, so an item with isEnable 1 stays grey even when it equals
        // selectType.
        if (item.isEnable == 1){
            itemTv.setTextColor(Color.parseColor("#cccccc"))
            itemTv.setBackgroundResource(R.drawable.item_specification_un_selected)
        } else {
            // Uses equals, so a null selectType matches no item and every enabled chip is drawn
            // unselected.
            if (item == selectType){
                itemTv.setTextColor(Color.parseColor("#FF5100"))
                itemTv.setBackgroundResource(R.drawable.item_specification_selected)
            } else {
                itemTv.setTextColor(Color.parseColor("#222222"))
                itemTv.setBackgroundResource(R.drawable.item_specification_un_selected)
            }
        }
    }

}
