/*
 * Shows bank cards, one activity_mine_bank_card_item row each, and writes only the card's
 * cardNoStr into the number view. The list passed in is also kept as a public property.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.BankCard

class BankCardAdapter(val list: MutableList<BankCard>) :
    BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.activity_mine_bank_card_item, list) {

    override fun convert(helper: BaseViewHolder?, item: BankCard?) {
        helper?.setText(R.id.mBankCardNo, item?.cardNoStr)
    }
}
