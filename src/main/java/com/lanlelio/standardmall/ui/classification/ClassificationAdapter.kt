/*
 * Binds each Classification to an item_classification row, showing its title and loading its icon
 * into the cover image.
 */
package com.lanlelio.standardmall.ui.classification

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.util.GlideUtils

class ClassificationAdapter :
    BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item_classification) {
    override fun convert(helper: BaseViewHolder, item: Classification) {
        helper.setText(R.id.tv_cate_2_title, item.title)
        val imageView = helper.getView<ImageView>(R.id.iv_cate_cover)
        // The image view's own context is used for loading, so the adapter holds no context of its
        // own.
        GlideUtils.loadLongImage(imageView.context, item.icon, imageView)
    }
}
