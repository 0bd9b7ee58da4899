/*
 * Saves an entered remark on both the optional StoreNote and the cart store item, then redraws the
 * whole store list so the new text appears.
 */
package com.lanlelio.standardmall.ui.cart

class RemarkInputListener(
        private val note: StoreNote?,
        private val item: CartInfoBean.Store,
        private val activity: CreateOrderActivity
) : (String) -> Unit {
    override fun invoke(remark: String) {
        note?.note = remark
        item.remark = remark
        activity.storeAdapter.notifyDataSetChanged()
    }
}
