/*
 * Shows the photo and video picker grid: type 1 is the add tile with its close icon hidden, type 0
 * a picked image with 8 dp rounded corners, and type 2 a video loaded through Glide. A null path
 * leaves the image view as it was, and close taps are routed to the item-child click listener.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.PhotoBean
import com.lanlelio.standardmall.util.GlideUtils

class SelectImgAdapter(data: List<PhotoBean>, layout: Int) : BaseQuickAdapter<PhotoBean, BaseViewHolder>(layout, data) {
    override fun convert(helper: BaseViewHolder?, item: PhotoBean?) {
        if (helper == null) return
        helper.addOnClickListener(R.id.ivUploadClose)
        item?.let {
            when (it.type) {
                1 -> {//添加
                    helper.setVisible(R.id.ivUploadClose, false)
                    helper.getView<ImageView>(R.id.ivUpload).setImageResource(R.mipmap.selectImg)
                }
                0 -> {//图片
                    helper.setVisible(R.id.ivUploadClose, true)
                    it.path?.also { path ->
                        GlideUtils.LoaderImgCorners(mContext, path, helper.getView<ImageView>(R.id.ivUpload), 8)
                    }
                }
                2 -> {//视频
                    helper.setVisible(R.id.ivUploadClose, true)
                    it.path?.also { path ->
                        Glide.with(mContext).load(path).apply(RequestOptions()).into(helper.getView<ImageView>(R.id.ivUpload))
                    }
                }
            }

        }
    }

}
