/*
 * Shows each store center banner as a banner page, inflating item_home_banner and loading the
 * item's image into ivBanner with center-crop scaling.
 */
package com.lanlelio.standardmall.ui.store

import android.view.View
import android.widget.ImageView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class StoreCenterBannerAdapter<T> :
    BaseBannerAdapter<StoreInfoBean.CenterBanner>(){
    override fun bindData(
        holder: BaseViewHolder<StoreInfoBean.CenterBanner>,
        data: StoreInfoBean.CenterBanner?,
        position: Int,
        pageSize: Int
    ) {
        val ivBanner= holder.findViewById<View>(R.id.ivBanner) as ImageView
        ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null item or null image is passed to the loader as an empty string instead of being
        // skipped.
        GlideUtils.LoaderImg(data?.image?:"",ivBanner)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}
