/*
 * Renders gift cards in item_gift_card rows and hands card display to GiftCardItemView along with
 * the adapter's type and canSelect flag. Tapping a row's record area opens the consumption popup
 * for that card's id.
 */
package com.lanlelio.standardmall.ui.giftcard

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.popu.GiftCardConsumptionPopuWindow
import com.lanlelio.standardmall.widget.extension.click

class GiftCardAdapter(val activity: FragmentActivity, val type: Int, val canSelect: Boolean = false) : BaseQuickAdapter<GiftCardListBean.Card, BaseViewHolder>(R.layout.item_gift_card) {

    override fun convert(helper: BaseViewHolder, item: GiftCardListBean.Card) {
        helper.getView<GiftCardItemView>(R.id.viewGiftCard).loadData(type, item, canSelect)
        helper.getView<View>(R.id.llGiftCardRecord).click {
            GiftCardConsumptionPopuWindow(activity, item.id).showPopuWindow()
        }
    }

    companion object {
        /**
         * Held in the companion, so a single set is shared by every GiftCardAdapter instance.
         */
        var ids = HashSet<String>()
    }
}
