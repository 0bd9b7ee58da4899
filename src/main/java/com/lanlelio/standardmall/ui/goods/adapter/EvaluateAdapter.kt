/*
 * Fills each review row from a Recommend: the avatar loads through GlideUtils with the
 * default-avatar mipmap as placeholder, the nickname and content go into two text views, and the
 * specification view is toggled by whether sku has text.
 */
package com.lanlelio.standardmall.ui.goods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Recommend
import com.lanlelio.standardmall.util.GlideUtils

class EvaluateAdapter(layoutResId: Int, data: List<Recommend>) :
    BaseQuickAdapter<Recommend, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder?, item: Recommend?) {
        GlideUtils.loadNetCircleCornersPlaceholder(
            item?.avatar,
            helper?.getView<ImageView>(R.id.iv),
            R.mipmap.icon_default_avatar
        )
        helper?.setText(R.id.tvName, item?.nickName)
        helper?.setText(R.id.tvContent, item?.content)
        // setGone gets true only for a non-empty sku, and the sku text is set only in that case.
        if (item!!.sku.isNotEmpty()) {
            helper?.setGone(R.id.tvSpecification, true)
            helper?.setText(R.id.tvSpecification, item.sku)
        } else {
            helper?.setGone(R.id.tvSpecification, false)
        }
    }


}
