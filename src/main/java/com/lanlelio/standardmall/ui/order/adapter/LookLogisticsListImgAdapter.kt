/*
 * Binds one product thumbnail per row for a logistics list, skipping rows whose holder or item is
 * null. Each bind loads the item's thumbnail into the image view, falls back to the default goods
 * picture, and rounds the corners of a second image view in the row layout.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsListGoodsBean
import com.lanlelio.standardmall.util.GlideUtils

/**
 * description ：物流商品图片
 */
class LookLogisticsListImgAdapter(data: MutableList<LookLogisticsListGoodsBean>) : BaseQuickAdapter<LookLogisticsListGoodsBean, BaseViewHolder>(
    R.layout.item_look_logistics_list_img,data) {

    override fun convert(holder: BaseViewHolder?, item: LookLogisticsListGoodsBean?) {
        holder?.let {
            item?.let {
                val thumbnail = item.thumbnail
                // GlideUtils shows R.mipmap.ic_goods_default when the thumbnail cannot be shown,
                // so the row never stays blank.
                GlideUtils.LoadImage(thumbnail,holder.getView(R.id.img) as ImageView,R.mipmap.ic_goods_default)

                val ivGoodsListImgOrder = holder.getView<ImageView>(R.id.ivGoodsListImgOrder)
                // The rounding goes on ivGoodsListImgOrder, not on the R.id.img view that receives
                // the thumbnail; 12dp is converted to pixels for the current screen density.
                ViewUtils.setRoundCorner(ivGoodsListImgOrder,SizeUtils.dp2px(12f))

            }

        }
    }
}
