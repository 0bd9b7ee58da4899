/*
 * Uses the same selection flow as ClassificationLevel2Adapter but with the
 * item_classification_level2_more layout. select records the position in index, passes that
 * entry's children and the scroll flag to onSelected, and refreshes all rows. convert colours the
 * selected title and background differently from the others. It sets no margins.
 */
package com.lanlelio.standardmall.ui.classification

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification

class ClassificationLevel2MoreAdapter :
    BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item_classification_level2_more) {

    /**
     * Called with the position, that entry's possibly null children and the scroll flag, only when
     * the list is non-empty.
     */
    var onSelected: ((Int, List<Classification>?, Boolean) -> Unit)? = null

    /**
     * 当前选择位置
     */
    var index = -1

    fun select(position: Int, scroll: Boolean) {

        // With no data, index is not changed and the callback is skipped, yet notifyDataSetChanged
        // still runs.
        if (data.isNotEmpty()) {

            index = position
            onSelected?.invoke(position, data[position].children, scroll)

        }


        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Classification) {

        helper.setText(R.id.tv_cate_3_title, item.title)

        // A row counts as selected when the first position equal to the item matches index. At -1,
        // nothing is highlighted.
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

        }

    }

}
