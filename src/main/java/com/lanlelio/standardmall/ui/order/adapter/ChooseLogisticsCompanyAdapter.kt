/*
 * Binds a logistics company row: its name, plus a checked or unchecked checkbox image chosen from
 * isCheck. A null item passes a null name and gets the unchecked image, because item?.isCheck ==
 * true is then false.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.ChooseLogisticsCompanyBean

class ChooseLogisticsCompanyAdapter :BaseQuickAdapter<ChooseLogisticsCompanyBean,BaseViewHolder>(R.layout.item_choose_logistics_company) {
    override fun convert(helper: BaseViewHolder?, item: ChooseLogisticsCompanyBean?) {
        helper?.setText(R.id.tvName, item?.name)
        if (item?.isCheck == true) {
            helper?.getView<ImageView>(R.id.ivCheck)?.setImageResource(R.mipmap.ic_checkbox_checked)
        } else {
            helper?.getView<ImageView>(R.id.ivCheck)?.setImageResource(R.mipmap.ic_checkbox_normal)
        }
    }
}
