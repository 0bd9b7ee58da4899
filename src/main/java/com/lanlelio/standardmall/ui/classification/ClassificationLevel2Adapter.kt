/*
 * Shows a list of classification titles with one entry highlighted as selected, and gives the
 * first and last rows wider outer margins. Calling select stores the chosen position in index,
 * hands that entry's children to onSelected, and redraws every row. On each redraw, convert
 * compares the row's position with index to pick the selected or unselected style.
 */
package com.lanlelio.standardmall.ui.classification

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification

class ClassificationLevel2Adapter :
    BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item_classification_level2) {

    /**
     * Receives the selected position, that entry's children (which may be null) and the scroll
     * flag given to select. If it is left null, select still moves the highlight.
     */
    var onSelected: ((Int, List<Classification>?, Boolean) -> Unit)? = null

    /**
     * 当前选择位置
     */
    var index = -1

    fun select(position: Int, scroll: Boolean) {

        // On an empty list, index stays as it was and no callback fires, but the rows are still
        // refreshed.
        if (data.isNotEmpty()) {

            index = position
            onSelected?.invoke(position, data[position].children, scroll)

        }


        // A full refresh is needed because both the previously selected row and the newly selected
        // row change style.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Classification) {

        helper.setText(R.id.tv_cate_3_title, item.title)

        // indexOf returns the first equal entry, so the highlight follows the first item that
        // equals the one at index.
        if (data.indexOf(item) == index) {

            helper.getView<LinearLayout>(R.id.ll_cate_3)?.background =
                mContext.resources.getDrawable(R.drawable.classification_level2_selected, null)
            helper.getView<TextView>(R.id.tv_cate_3_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5100))

        } else {

            helper.getView<LinearLayout>(R.id.ll_cate_3)?.background =
                mContext.resources.getDrawable(R.drawable.classification_level2_un_selected, null)
            helper.getView<TextView>(R.id.tv_cate_3_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))

        }

        helper.getView<LinearLayout>(R.id.ll_cate_3)?.run {

            // The cast assumes ll_cate_3 is the row's root view inside a RecyclerView. Its margins
            // are edited in place.
            val param = layoutParams as RecyclerView.LayoutParams

            // Example: with three items, the first gets 16dp left and 0dp right, the middle gets
            // 6dp left and 0dp right, and the last gets 6dp left and 16dp right. A single item is
            // both first and last, so it gets 16dp on both sides.
            if (item == data.first()) {

                param.leftMargin = this@ClassificationLevel2Adapter.mContext.resources.getDimensionPixelSize(R.dimen.size_16dp)
            } else {
                param.leftMargin = this@ClassificationLevel2Adapter.mContext.resources.getDimensionPixelSize(R.dimen.size_6dp)
            }

            if (item == data.last()) {

                param.rightMargin = this@ClassificationLevel2Adapter.mContext.resources.getDimensionPixelSize(R.dimen.size_16dp)
            } else {
                param.rightMargin = this@ClassificationLevel2Adapter.mContext.resources.getDimensionPixelSize(R.dimen.size_0dp)
            }
        }

    }

}
