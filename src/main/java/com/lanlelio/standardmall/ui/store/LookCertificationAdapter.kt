/*
 * Binds one certification image URL per row to the item's ImageView, loading it as a long image
 * and letting the view's height follow the image.
 */
package com.lanlelio.standardmall.ui.store

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils

class LookCertificationAdapter: BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_look_certification) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imageView = helper?.getView<ImageView>(R.id.iv)
        imageView?.adjustViewBounds = true

        GlideUtils.loadLongImage(mContext, item, imageView)
    }
}
