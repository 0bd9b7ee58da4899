/*
 * Drives an evaluation image-picker grid whose layout is chosen by the caller. Each PhotoBean's
 * type decides whether its cell is an upload tile or a chosen photo with a close button. Clicks on
 * the close button are routed to the adapter's child-click listener, where the host reacts to
 * them.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.PhotoBean

/**
 * The given layout must contain ivUpload, llUpload and ivUploadClose.
 */
class EvaluateSelectImgAdapter(data: MutableList<PhotoBean>, layout: Int) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(layout, data) {

    override fun convert(helper: BaseViewHolder?, item: PhotoBean?) {
        if (helper != null) {
            // This is registered before the item null check, so close clicks are reported even for
            // cells whose item is null.
            helper.addOnClickListener(R.id.ivUploadClose)
            if (item != null) {
                ViewUtils.setRoundCorner(
                    helper.getView(R.id.ivUpload),
                    SizeUtils.dp2px(12f).toFloat()
                )
                ViewUtils.setRoundCorner(
                    helper.getView(R.id.llUpload),
                    SizeUtils.dp2px(12f).toFloat()
                )
                // Type 1 shows only the llUpload tile. Types 0 and 2 get identical handling: the
                // photo and close button are shown and the tile is hidden. Any other type changes
                // nothing, so a recycled cell keeps the visibility from its last bind.
                when (item.type) {
                    1 -> {
                        helper.setVisible(R.id.ivUploadClose, false)
                        helper.setVisible(R.id.ivUpload, false)
                        helper.setVisible(R.id.llUpload, true)
                    }
                    0 -> {
                        helper.setVisible(R.id.ivUploadClose, true)
                        helper.setVisible(R.id.ivUpload, true)
                        helper.setVisible(R.id.llUpload, false)
                        // A null path skips the load and leaves whatever the ImageView currently
                        // shows.
                        if (item.path != null) {
                            Glide.with(mContext).load(item.path).apply(RequestOptions())
                                .into(helper.getView<ImageView>(R.id.ivUpload))
                        }
                    }
                    2 -> {
                        helper.setVisible(R.id.ivUploadClose, true)
                        helper.setVisible(R.id.ivUpload, true)
                        helper.setVisible(R.id.llUpload, false)
                        if (item.path != null) {
                            Glide.with(mContext).load(item.path).apply(RequestOptions())
                                .into(helper.getView<ImageView>(R.id.ivUpload))
                        }
                    }
                }
            }
        }
    }
}
