/*
 * Renders balance history grouped into month sections within one flat list. Each row checks its
 * neighbours in list. A month header appears above the first row of a month, and the last row of a
 * month gets a rounded bottom background, so each month reads as one card. Positive changes get
 * their own text color, unlike zero, negative or non-numeric ones.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.UserBalance

class UserBalanceAdapter(val list: List<UserBalance>) :
    BaseQuickAdapter<UserBalance, BaseViewHolder>(R.layout.activity_user_balance_item, list) {
    override fun convert(helper: BaseViewHolder?, item: UserBalance) {
        helper?.run {
            // The header shows at position 0 or when the previous row's monthDesc differs. For
            // example, months A, A, B show headers at positions 0 and 2.
            if (adapterPosition > 0) {
                if (list[adapterPosition - 1].monthDesc == item.monthDesc) {
                    setGone(R.id.mLayoutMonth, false)
                    setText(R.id.mMonth, "")
                } else {
                    setGone(R.id.mLayoutMonth, true)
                    setText(R.id.mMonth, item.monthDesc)
                }
            } else {
                setGone(R.id.mLayoutMonth, true)
                setText(R.id.mMonth, item.monthDesc)
            }
            // The last row overall, or a row whose next neighbour is in another month, closes the
            // card with the rounded shape. Other rows get a plain white background.
            if (adapterPosition < list.size - 1) {
                if (list[adapterPosition + 1].monthDesc != item.monthDesc) {
                    setBackgroundRes(R.id.mLayoutBottom, R.drawable.bottom16_white_shape)
                } else {
                    setBackgroundColor(R.id.mLayoutBottom, mContext.getColor(R.color.white))
                }
            } else {
                setBackgroundRes(R.id.mLayoutBottom, R.drawable.bottom16_white_shape)
            }
            setText(R.id.mType, item.typeDesc)
            setText(R.id.mChanges, item.changes)
            setText(R.id.mDate, item.date)
            setText(R.id.mBalance, item.balance)
            // signum gives 1.0 only for positive values: "12.5" → 1.0, "-3" → -1.0, "0" → 0.0, and
            // a non-number or null → null. Only the first case takes the highlight color.
            val flag = item.changes?.toDoubleOrNull()?.let { Math.signum(it) }
            val colorRes = if (flag == 1.0) {
                R.color.color_ED5130
            } else {
                R.color.color_222222
            }
            setTextColor(R.id.mChanges, mContext.getColor(colorRes))
        }
    }
}
