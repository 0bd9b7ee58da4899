/*
 * Binds one product thumbnail per row for an order goods list. Each bind loads the goods image
 * with 12 rounded corners through GlideUtils and also clips the view to 12dp corners. Rows whose
 * holder or item is null are left unchanged.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.GoodsListBean
import com.lanlelio.standardmall.util.GlideUtils

class OrderGoodsListAdapter(data: MutableList<GoodsListBean>) : BaseQuickAdapter<GoodsListBean, BaseViewHolder>(
    R.layout.item_order_list_goods,data) {

    override fun convert(holder: BaseViewHolder?, item: GoodsListBean?) {
        holder?.let {
            item?.let {
                //加载图片
                val img = holder.getView<ImageView>(R.id.ivGoodsListImgOrder)
                // adjustViewBounds lets the view's bounds follow the loaded picture's aspect
                // ratio.
                img.adjustViewBounds = true//支持长宽
                GlideUtils.LoaderImgCornersCenterCrop(mContext,it.goodsImage,holder.getView(R.id.ivGoodsListImgOrder),12)
                val ivGoodsListImgOrder = holder.getView<ImageView>(R.id.ivGoodsListImgOrder)
                ViewUtils.setRoundCorner(ivGoodsListImgOrder,SizeUtils.dp2px(12f))
            }

        }
    }
}
