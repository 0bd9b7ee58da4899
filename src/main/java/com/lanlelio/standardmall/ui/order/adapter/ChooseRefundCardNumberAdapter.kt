/*
 * Binds a gift card choice row: its card number, plus a checkbox image that reflects isCheck. The
 * item is declared non-null here, so the state comes straight from the bean. This adapter never
 * toggles the flag or refreshes the row itself.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean

class ChooseRefundCardNumberAdapter : BaseQuickAdapter<GetGiftCardBean,BaseViewHolder>(R.layout.item_choose_refund_card_number){
    override fun convert(helper: BaseViewHolder?, item: GetGiftCardBean) {
        helper?.setText(R.id.tvCardNumber,item.cardNo)
        if(item.isCheck)
            helper?.getView<ImageView>(R.id.ivCheck)?.setImageResource(R.mipmap.ic_checkbox_checked)
        else
            helper?.getView<ImageView>(R.id.ivCheck)?.setImageResource(R.mipmap.ic_checkbox_normal)
    }

}
