/*
 * Renders one gift card row. loadData copies a Card's fields into the inflated layout and styles
 * the row by the card's state. The select icon toggles the card's id in the shared
 * GiftCardAdapter.ids collection. Selection lives in that collection and not in the view, so
 * updateSelectPic reads it back each time, and a reloaded view shows whatever is currently
 * selected.
 */
package com.lanlelio.standardmall.ui.giftcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewGiftCardItemBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.giftcard.GiftCardListBean.Card
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.extension.click

class GiftCardItemView(context: Context,
                       attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    /**
     * Inflating with this view as the parent attaches the layout to this view and returns it, so
     * the binding is built over this view itself.
     */
    val binding = ViewGiftCardItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_gift_card_item, this))
    var data: Card? = null
    var type: Int? = null
    init {
        elevation = 0f
    }

    fun loadData(type: Int, data: Card, canSelect: Boolean = false) {

        // The card is stored before loadUI runs because loadUI reads the field, not the argument;
        // calling loadUI first would style the row by the previously loaded card.
        this.data = data
        this.type = type

        loadUI()

        SpanUtils.scaleTextBeforeRMB(binding.tvGiftCardBalance, data.balance, 0.5f)
        binding.tvGiftCardName.text = data.name
        binding.tvGiftCardFaceValue.text = data.faceValue
        binding.tvValidityDate.text = data.validityDate
        // The select icon shows only for state 1 in a selectable list. The record area is hidden
        // in a selectable list and shows for every state otherwise.
        binding.ivSelect.visibility = if (data.state == 1 && canSelect) View.VISIBLE else View.GONE
        binding.llGiftCardRecord.visibility = if (canSelect) View.GONE else View.VISIBLE

        // Each tap flips the id's membership, so tapping twice returns the card to unselected; the
        // icon is then redrawn from the collection.
        binding.ivSelect.click {
            if (GiftCardAdapter.ids.contains(data.id)) {
                GiftCardAdapter.ids.remove(data.id)
            } else {
                GiftCardAdapter.ids.add(data.id)
            }
            updateSelectPic(data)
        }
        // The icon is drawn once now so it matches the shared selection before any tap, for
        // example when a view is loaded for a card that is already chosen.
        updateSelectPic(data)
    }

    private fun updateSelectPic(data: Card) {
        if (GiftCardAdapter.ids.contains(data.id)) {
            binding.ivSelect.setImageResource(R.mipmap.ic_shop_cart_selected)
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_shop_cart_unselect)
        }
    }

    private fun loadUI() {

        data?.let {
            // State 1 gets red styling and no badge. States 2 and 3 share the frozen badge, and 4
            // and 5 each get their own badge. Any other value leaves the earlier styling and badge
            // in place.
            when(it.state) {
                1 -> {
                    loadRed()
                    binding.ivGiftCardState.gone()
                }
                2, 3 -> {
                    loadGray()
                    binding.ivGiftCardState.visible()
                    binding.ivGiftCardState.setImageResource(R.mipmap.ic_gift_card_state_frozen)
                }
                4 -> {
                    loadGray()
                    binding.ivGiftCardState.visible()
                    binding.ivGiftCardState.setImageResource(R.mipmap.ic_gift_card_state_passdate)
                }
                5 -> {
                    loadGray()
                    binding.ivGiftCardState.visible()
                    binding.ivGiftCardState.setImageResource(R.mipmap.ic_gift_card_state_used)
                }
            }
        }
    }

    /**
     * loadGray and loadRed set the same four views, so each fully overwrites the other's styling
     * when the view is reloaded with a card in another state.
     */
    private fun loadGray() {
        binding.ivGiftCardIC.setImageResource(R.mipmap.ic_gift_card_avatar_disable)
        binding.tvGiftCardBalanceHint.setTextColor(ContextCompat.getColor(context, R.color.color_ccc))
        binding.tvGiftCardBalance.setTextColor(ContextCompat.getColor(context, R.color.color_ccc))

        binding.llGiftCard.background = ContextCompat.getDrawable(context, R.mipmap.ic_gift_card_item_bg_grey)
    }

    private fun loadRed() {
        binding.ivGiftCardIC.setImageResource(R.mipmap.ic_gift_card_avatar_enable)
        binding.tvGiftCardBalanceHint.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
        binding.tvGiftCardBalance.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))

        binding.llGiftCard.background = ContextCompat.getDrawable(context, R.mipmap.ic_gift_card_item_bg)
    }
}
