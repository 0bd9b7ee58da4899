/*
 * Binds one product row of a transaction: the thumbnail, with a default image, under 12 dp rounded
 * corners, then the name, sku, quantity as "×" plus the number, and the price restyled by
 * SpanUtils in #222222.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoGoodsBean
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils

class TransactionPhotoAdapter(data: List<TransactionPhotoGoodsBean>) : BaseQuickAdapter<TransactionPhotoGoodsBean, BaseViewHolder>(R.layout.item_transaction_photo, data) {
    override fun convert(helper: BaseViewHolder?, item: TransactionPhotoGoodsBean?) {
        if (helper == null || item == null) return
        val thumbnail = item.goodsThumbnail
        val mView = helper.getView<ImageView>(R.id.ivGoodsImg)
        GlideUtils.LoadImage(thumbnail, mView, R.mipmap.ic_goods_default)
        ViewUtils.setRoundCorner(helper.getView<View>(R.id.ivGoodsImg), SizeUtils.dp2px(12.toFloat()))
        helper.setText(R.id.tvGoodsName, item.goodsName)
        helper.setText(R.id.tvGoodsSpecs, item.sku)
        helper.setText(R.id.tvGoodsNum, "×" + item.num)
        helper.setText(R.id.tvGoodsPrice, item.markPrice)
        SpanUtils.updatePriceUI(helper.getView(R.id.tvGoodsPrice), item.markPrice, "#222222", null)
    }
}
