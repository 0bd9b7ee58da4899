/*
 * Binds each invite record to a row showing its name, mobile, date and note, with a marker visible
 * only for userType 1. The modify icon is registered as a child click so the activity's listener
 * can open the note editor.
 */
package com.lanlelio.standardmall.ui.distribution

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.distribution.DistributionInviteRecords.Record

class DistributionInviteRecordsListAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_distribution_invite_records) {

    override fun convert(helper: BaseViewHolder, item: Record) {
        helper.addOnClickListener(R.id.ivModify)
        helper.setText(R.id.tvName, item.name)
        helper.setText(R.id.tvPhone, item.mobile)
        helper.setText(R.id.tvDate, item.date)
        helper.setText(R.id.tvNote, item.note)
        helper.setVisible(R.id.ivDistributorMarker, item.userType == 1)
    }
}
