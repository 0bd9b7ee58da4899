/*
 * Binds each activity banner from a StoreInfoBean to a row's ImageView, loading the image as a
 * long image and rounding the view's corners.
 */
package com.lanlelio.standardmall.ui.store

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils

class ActivityBannerAdapter(
    layoutResId: Int,
    data: MutableList<StoreInfoBean.ActivityBanner>
) : BaseQuickAdapter<StoreInfoBean.ActivityBanner, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: StoreInfoBean.ActivityBanner?) {
//        加载长图
        val imageView = helper?.getView<ImageView>(R.id.img)
        // Lets the view's height follow the loaded image's aspect ratio instead of staying at a
        // fixed size.
        imageView?.adjustViewBounds = true

        GlideUtils.loadLongImage(mContext, item?.image, imageView)
        ViewUtils.setRoundCorner(imageView, SizeUtils.dp2px(12f).toFloat())
    }

}
