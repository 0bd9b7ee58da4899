/*
 * Binds one member avatar per item, loading it from the network into a circular image with a
 * default placeholder. The first item has its container margins cleared, so the avatar strip
 * starts flush with its parent.
 */
package com.jallera.parking.uinew.housenew.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.feima.pro.R
import com.lanlelio.standardmall.bean.Members
import com.lanlelio.standardmall.util.GlideUtils

class QuickClusterImgAdapter(layoutResId: Int, data: List<Members>) : BaseQuickAdapter<Members, BaseViewHolder>(
    layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Members?) {
        val ivQuickCluster=helper!!.getView<ImageView>(R.id.ivQuickCluster)
        val rlImg=helper.getView<RelativeLayout>(R.id.rlImg)
        GlideUtils.loadNetAvatarCircleCorners(item?.avatar,ivQuickCluster,R.mipmap.icon_default_avatar)
        // Only position 0 is changed; later avatars keep the margins from the item layout.
        if (helper.layoutPosition==0){
            setMargins(rlImg,0,0,0,0)
        }

    }
    private fun setMargins(v: View?, left: Int, top: Int, right: Int, bottom: Int) {
        // Margins can only be set through MarginLayoutParams, so other params types are left
        // alone. requestLayout is what makes the new margins take effect. A null view throws on
        // the !!.
        if (v!!.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            v.requestLayout()
        }
    }

}
