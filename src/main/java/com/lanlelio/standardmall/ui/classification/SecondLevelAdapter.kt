/*
 * Binds classification cards that show an icon and a title. Each card is styled by the item's
 * isCheck flag and spaced by its position in the list. The adapter keeps no selection state of its
 * own and reads isCheck on every bind. The layout id comes from the constructor, and that layout
 * must contain llAll, iv, tv and rlBg.
 */
package com.lanlelio.standardmall.ui.classification

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.util.GlideUtils

class SecondLevelAdapter(layoutResId: Int) :
    BaseQuickAdapter<Classification, BaseViewHolder>(layoutResId) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: Classification?) {

        // The cast assumes llAll sits directly in a RecyclerView. The margins below change this
        // layoutParams object in place.
        val layoutParams: ViewGroup.MarginLayoutParams = helper?.getView<LinearLayout>(R.id.llAll)?.layoutParams as RecyclerView.LayoutParams

        // Position 0 gets 12dp at the start and 23dp at the end. Every later card starts at 0dp.
        if (helper.layoutPosition == 0) {

            layoutParams.marginStart = mContext.dp2px(12f)
            layoutParams.marginEnd = mContext.dp2px(23f)

        } else {

            layoutParams.marginStart = mContext.dp2px(0f)

            // Example: with 6 items, position 5 ends with 45dp and positions 1 to 4 end with 23dp.
            // With 5 or fewer items, the last card also keeps 23dp.
            if (data.size > 5) {

                if (helper.layoutPosition == data.size - 1) {

                    layoutParams.marginEnd = mContext.dp2px(45f)

                } else {

                    layoutParams.marginEnd = mContext.dp2px(23f)

                }
            } else {

                layoutParams.marginEnd = mContext.dp2px(23f)

            }

        }

        GlideUtils.LoaderImgCornersTopCenterCrop(
            item?.icon,
            helper.getView(R.id.iv),
            0
        )

        helper.setText(R.id.tv, item?.title)

        val tv = helper.getView<TextView>(R.id.tv)
        val rlBg = helper.getView<RelativeLayout>(R.id.rlBg)

        // A null item, or an isCheck that is false or null, falls through to the unselected style.
        if (item?.isCheck == true) {

            tv.setTextColor(Color.WHITE)
            tv.setBackgroundResource(R.drawable.bg_classification_select)
            rlBg.setBackgroundResource(R.drawable.classification_stroke_ff5100)

        } else {

            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222))
            tv.setBackgroundResource(R.drawable.bg_classification_unselect)
            rlBg.setBackgroundResource(R.drawable.classification_stroke_white)

        }


    }

}
