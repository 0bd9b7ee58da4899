/*
 * Supplies pages for the store's top banner: each page inflates the home banner item layout and
 * loads the TopBanner image URL into it with a centre crop, and a null entry loads an empty
 * string.
 */
package com.lanlelio.standardmall.ui.store

import android.view.View
import android.widget.ImageView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class StoreTopBannerAdapter<T> : BaseBannerAdapter<StoreInfoBean.TopBanner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<StoreInfoBean.TopBanner>,
        data: StoreInfoBean.TopBanner?,
        position: Int,
        pageSize: Int
    ) {
        val ivBanner = holder.findViewById<View>(R.id.ivBanner) as ImageView
        ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtils.LoaderImg(data?.image ?: "", ivBanner)
    }

}
