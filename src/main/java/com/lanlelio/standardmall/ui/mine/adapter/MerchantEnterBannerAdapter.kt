/*
 * Banner-pager adapter that uses one image layout for every page and loads each Banner's image
 * center-cropped through GlideUtils.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import android.widget.ImageView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.Banner
import com.lanlelio.standardmall.util.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MerchantEnterBannerAdapter<T> : BaseBannerAdapter<Banner>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun bindData(holder: BaseViewHolder<Banner>, data: Banner?, position: Int, pageSize: Int) {
        val iv: ImageView = holder.findViewById<ImageView>(R.id.ivBanner)
        iv.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        // A null banner or a null image is passed to the loader as an empty string rather than
        // null.
        GlideUtils.LoaderImg(data?.image ?: "", iv)
    }
}
