/*
 * Binds each Classification row in the second-level popup: it loads the icon through GlideUtils,
 * sets the title, and picks the text colour and backgrounds from isCheck.
 */
package com.lanlelio.standardmall.ui.classification

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.util.GlideUtils

class SecondLevelPopuAdapter(layoutResId: Int, data: MutableList<Classification>) : BaseQuickAdapter<Classification, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Classification?) {
        GlideUtils.loadLongImage(mContext, item?.icon, helper?.getView<ImageView>(R.id.iv))
        helper?.setText(R.id.tv, item?.title)
        val view = helper?.getView<TextView>(R.id.tv)
        val layout = helper?.getView<RelativeLayout>(R.id.rlBg)
        //按选中状态切换样式
        if (item?.isCheck == true) {
            view?.setTextColor(Color.WHITE)
            view?.setBackgroundResource(R.drawable.bg_classification_select)
            layout?.setBackgroundResource(R.drawable.classification_stroke_ff5100)
        } else {
            view?.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
            view?.setBackgroundResource(R.drawable.bg_classification_unselect)
            layout?.setBackgroundResource(R.drawable.classification_stroke_white)
        }
    }
}
