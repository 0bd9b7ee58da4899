/*
 * Binds gift-card rows, using the card state to choose which of the copy group, bind button and
 * status label are visible. The state also decides whether the secret or "-" is shown. Image,
 * name, face value, card number and validity date are filled for every row. Copy and bind clicks
 * go to the adapter's child-click listener.
 */
package com.lanlelio.standardmall.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean
import com.lanlelio.standardmall.util.GlideUtils

class LookCardPasswordAdapter(data: MutableList<GetGiftCardBean>) :
    BaseQuickAdapter<GetGiftCardBean, BaseViewHolder>(R.layout.item_look_card_password, data) {
    override fun convert(helper: BaseViewHolder?, item: GetGiftCardBean?) {
        helper?.addOnClickListener(R.id.tvCopy)
        helper?.addOnClickListener(R.id.tvBind)
        // setGone(id, true) makes a view visible and false makes it gone. A null item, or a state
        // outside 1 to 4, matches no branch. The row then keeps the visibility and password text
        // from its previous bind.
        when (item?.state) {
            1 -> {
                // Any non-zero bindState takes the bound branch. That branch hides copy and bind
                // and shows the label instead.
                if (item.bindState==0) {
                    //没有绑定
                    helper?.setText(R.id.tvCardPassword, item.secret)
                    helper?.setGone(R.id.llCopy,true)
                    helper?.setGone(R.id.tvBind,true)
                    helper?.setGone(R.id.tvNoUse,false)
                } else {
                    //已绑定
                    helper?.setText(R.id.tvCardPassword, item.secret)
                    helper?.setGone(R.id.llCopy,false)
                    helper?.setGone(R.id.tvBind,false)
                    helper?.setGone(R.id.tvNoUse,true)
                    helper?.setText(R.id.tvNoUse, "已绑定")
                }
            }
            // State 2 is the only state that hides the secret, replacing it with "-". It also
            // hides both copy and bind.
            2 -> {
                //冻结
                helper?.setGone(R.id.tvNoUse, true)
                helper?.setGone(R.id.llCopy,false)
                helper?.setGone(R.id.tvBind,false)
                helper?.setText(R.id.tvNoUse, "已冻结")
                helper?.setText(R.id.tvCardPassword, "-")
            }
            // States 3 and 4 set the same views and differ only in the label text. Copy stays
            // available, bind is hidden and the secret is shown.
            3 -> {
                helper?.setGone(R.id.tvNoUse, true)
                helper?.setGone(R.id.llCopy,true)
                helper?.setGone(R.id.tvBind,false)
                helper?.setText(R.id.tvNoUse, "已作废")
                helper?.setText(R.id.tvCardPassword, item.secret)

            }
            4 -> {

                helper?.setGone(R.id.tvNoUse, true)
                helper?.setGone(R.id.llCopy,true)
                helper?.setGone(R.id.tvBind,false)
                helper?.setText(R.id.tvNoUse, "已过期")
                helper?.setText(R.id.tvCardPassword, item.secret)
            }
        }
        if (helper != null) {
            GlideUtils.LoaderImgCornersCenterCrop(
                mContext, item?.img, helper.getView(R.id.iv), 12
            )
        }
        // These fields are filled for every state, including states that match no branch above.
        helper?.setText(R.id.tvTitle, item?.name)
        helper?.setText(R.id.tvPrice, item?.face)
        helper?.setText(R.id.tvCardNumber, item?.cardNo)
        helper?.setText(R.id.tvDate, item?.validityDate)
    }
}
