/*
 * Binds invoice-title rows inside swipe-to-reveal layouts and reports whether another special
 * title may be added. On each bind, the row's swipe layout is registered with the shared
 * ViewBinderHelper. Status, tax number, reject reason and edit views are then shown or hidden from
 * verifyStatus and taxNo. The delete and edit buttons are forwarded as child clicks to the host's
 * item-child listener.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean

class InvoiceTitleListAdapter(private val viewBinderHelper: ViewBinderHelper, layoutResId: Int, data: MutableList<InvoiceTitleBean>) :
    BaseQuickAdapter<InvoiceTitleBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: InvoiceTitleBean?) {
        helper?.addOnClickListener(R.id.mDelete)?.addOnClickListener(R.id.mIvEdit)
        // Swipe open/closed state is keyed by the id text, so a recycled view takes on the state
        // of the row now bound to it.
        viewBinderHelper.bind(helper?.getView(R.id.mSwipeRefreshLayout), item?.id.toString())
        // With this on, opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
        viewBinderHelper.lockSwipe(item?.taxNo)
        item?.let {
            // The status label shows unless verifyStatus is 1. The divider and reject reason show
            // only for status 2. Edit stays visible for every status except 0, and a null status
            // counts as not 0.
            helper?.setGone(R.id.tvStatus, it.verifyStatus == null || it.verifyStatus != 1)
                ?.setText(R.id.tvStatus, it.verifyStatusStr)
                ?.setText(R.id.tvTitle, it.invoiceFlagStr)
                ?.setText(R.id.tvCompany, it.invoiceVerify)
                ?.setGone(R.id.tvTaxNo, !it.taxNo.isNullOrBlank())
                ?.setText(R.id.tvTaxNo, it.taxNo)
                ?.setGone(R.id.vLine, it.verifyStatus != null && it.verifyStatus == 2)
                ?.setGone(R.id.tvRejectReason, it.verifyStatus != null && it.verifyStatus == 2)
                ?.setText(R.id.tvRejectReason, it.verifyReason)
                ?.setGone(
                    R.id.mIvEdit,
                    !(it.verifyStatus != null && it.verifyStatus == 0)
                )
        }
    }

    /**
     * Returns false once any title has invoiceFlag 1 with verifyStatus 0 or 1. For example, a
     * flag-1 row with status 2 does not block adding, and an empty list allows it.
     */
    fun canAddSpecial(): Boolean {
        val canAdd = data.any {
            it.invoiceFlag != null && it.invoiceFlag == 1 && (it.verifyStatus == 0 || it.verifyStatus == 1)
        }
        return !canAdd
    }
}
