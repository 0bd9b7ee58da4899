package com.lanlelio.standardmall.ui.mine.activity

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

/**
 * Rows of the delivery address list (item_address). The edit icon and the delete text are child
 * clicks that AddressListActivity handles.
 */
class AddressListAdapter(context: Context) :
    BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_address) {

    override fun convert(helper: BaseViewHolder?, item: AddressEntity?) {
        item ?: return
        helper?.setText(R.id.item_address_tv_name, item.receiveName)
            ?.setText(R.id.item_address_tv_moblie, item.receivePhone)
            ?.setText(R.id.item_address_tv_address, item.province + item.city + item.area + item.street + item.detailAddress)
            // The default address carries the selected mark; one the server asks to update shows the lost mark.
            ?.setImageResource(R.id.item_address_iv_select, if (item.isDefault == 1) R.mipmap.img_address_selected else R.mipmap.img_address_un_selected)
            ?.setGone(R.id.item_address_iv_lose, item.needUpdate == 1)
            ?.addOnClickListener(R.id.item_address_iv_change)
            ?.addOnClickListener(R.id.item_address_tv_delete)
    }
}
