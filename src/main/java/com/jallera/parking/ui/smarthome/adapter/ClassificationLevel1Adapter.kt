/*
 * Recycler adapter for the first level of a category list with a single selection. Calling select
 * stores the chosen position, passes that category's children to onSelected, and redraws. convert
 * then styles the selected row in orange at 15sp with its tag visible, and the other rows in dark
 * grey at 13sp.
 */
package com.jallera.parking.ui.smarthome.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.feima.pro.R
import com.lanlelio.standardmall.bean.Classification

class ClassificationLevel1Adapter :
    BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item_classification_level1) {

    /**
     * Receives the children of the newly chosen category, so that the next level can be shown.
     */
    var onSelected: ((list: List<Classification>) -> Unit)? = null

    /**
     * Position of the highlighted row; -1 means nothing is selected yet.
     */
    var index = -1

    /**
     * The callback fires only when the position changes, but the list is redrawn either way. The
     * position must be inside data, or data[position] throws.
     */
    fun select(position: Int) {
        if (index != position) {
            index = position
            onSelected?.let {
                it(data[position].children)
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Classification) {
        holder.setText(R.id.tv_title, item.title)
        val textView = holder.getView<TextView>(R.id.tv_title)
        if (textView != null) {
            // indexOf finds the first element equal to the item, so if two categories are equal
            // only the first one can be highlighted.
            if (data.indexOf(item) == index) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5100))
                holder.getView<View>(R.id.v_tag).visibility = View.VISIBLE
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
                holder.getView<View>(R.id.v_tag).visibility = View.GONE
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }
    }
}
