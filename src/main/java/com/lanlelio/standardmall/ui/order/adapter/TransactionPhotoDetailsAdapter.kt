/*
 * Binds each GoodsImageBean to an item_transaction_photo_img row. The row's image view keeps its
 * aspect ratio and gets the item's image URL, with a default mipmap, through GlideUtils.LoadImage.
 * It then gets corners of 12dp, converted to pixels, through ViewUtils.setRoundCorner.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.GoodsImageBean
import com.lanlelio.standardmall.util.GlideUtils

class TransactionPhotoDetailsAdapter(data: MutableList<GoodsImageBean>) :
    BaseQuickAdapter<GoodsImageBean, BaseViewHolder>(R.layout.item_transaction_photo_img, data) {
    override fun convert(helper: BaseViewHolder?, item: GoodsImageBean?) {
        // The holder and item are nullable here, so if either is null the row is left unbound.
        if (helper != null && item != null) {
            helper.getView<ImageView>(R.id.ivGoodsListImgOrder).adjustViewBounds = true

            var imgUrl = item.image
            GlideUtils.LoadImage(
                imgUrl,
                helper.getView<View>(R.id.ivGoodsListImgOrder) as ImageView,
                R.mipmap.ic_goods_default
            )
            ViewUtils.setRoundCorner(
                helper.getView(R.id.ivGoodsListImgOrder),
                SizeUtils.dp2px(12f)
            )
        }
    }
}
