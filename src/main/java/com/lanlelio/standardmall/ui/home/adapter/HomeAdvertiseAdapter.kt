/*
 * Binds each AdZones entry to a row by loading its image into the ivAdvertise ImageView with
 * Glide, with animations turned off. The caller supplies the row layout, and the router and id
 * fields are not read here.
 */
package com.lanlelio.standardmall.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.home.bean.AdZones

class HomeAdvertiseAdapter(layoutResId: Int, data: List<AdZones>) :
    BaseQuickAdapter<AdZones, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: AdZones?) {
        Glide.with(mContext)
            .load(item?.image)
            .dontAnimate()
            .into(helper?.getView<ImageView>(R.id.ivAdvertise)!!)
    }

}
