/*
 * Renders one GoodsDetail image per row, loading its image URL through GlideUtils.loadLongImage
 * with the adapter's context.
 */
package com.lanlelio.standardmall.ui.goods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsDetail
import com.lanlelio.standardmall.util.GlideUtils

class GoodsImgAdapter(layoutResId: Int, data: List<GoodsDetail>) : BaseQuickAdapter<GoodsDetail, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder?, item: GoodsDetail?) {
        var view: ImageView? = helper?.getView<ImageView>(R.id.img)
        // Lets the ImageView resize to the picture's aspect ratio, so the row height can follow
        // the image.
        view?.adjustViewBounds = true
        GlideUtils.loadLongImage(mContext, item?.image, view)
    }
}
