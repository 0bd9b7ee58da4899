/*
 * List adapter that shows each MineModelBean's title and loads its image through GlideUtils; no
 * click handling is set up here.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.MineModelBean
import com.lanlelio.standardmall.util.GlideUtils

class MineMoreServiceAdapter(
    layoutResID : Int,
    list : List<MineModelBean>
) : BaseQuickAdapter<MineModelBean, BaseViewHolder>(layoutResID,list) {
    override fun convert(helper: BaseViewHolder?, item: MineModelBean?) {
        helper?.setText(R.id.tvName,item?.title)
        // A null item or image falls back to an empty string for the loader.
        GlideUtils.LoaderImg(item?.image ?: "", helper?.getView(R.id.iv))
    }
}
