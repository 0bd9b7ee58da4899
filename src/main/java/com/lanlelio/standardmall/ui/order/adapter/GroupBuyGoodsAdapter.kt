/*
 * Binds group-buy goods rows. Only the title comes from the item string; the image, specification,
 * prices and count are constants in this code.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils

class GroupBuyGoodsAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        GlideUtils.LoaderImgCornersCenterCrop(
            mContext,
            "https://t7.baidu.com/it/u=2531125946,3055766435&fm=193&f=GIF",
            helper?.getView(R.id.iv),
            12
        )
        helper?.setText(R.id.tvTitle, item)
        helper?.setText(R.id.tvSpecification, "蓝色 白色")
        // The mark price is formatted by SpanUtils with the colour #FF5100.
        SpanUtils.updatePriceUI(helper?.getView(R.id.tvMarkPrice), "¥529.66", "#FF5100", null)
        // The original price is struck through below. The strike-through flag is added to the
        // existing paint flags.
        helper?.setText(R.id.tvOriginalPrice, "¥249")
        helper?.setText(R.id.tvCount, "X2")

        // 给文字添加删除线
        val tvOriginalPrice = helper!!.getView<TextView>(R.id.tvOriginalPrice)
        // OR-ing the flag is idempotent, so binding the same recycled row again leaves the paint
        // flags unchanged.
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
