/*
 * Renders each classification as a titled section that holds a three-column grid of its children,
 * built with a nested ClassificationAdapter. A tap inside any grid reports the tapped child and
 * its index within that section through itemClick.
 */
package com.lanlelio.standardmall.ui.classification

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification

class ClassificationLevel3Adapter :
    BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item_classification_level3) {

    var itemClick: ((Classification, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Classification) {

        helper.setText(R.id.tvShCate4Title, item.title)

        val mRvCate4 = helper.getView<RecyclerView>(R.id.rvShCate4)

        // A new inner adapter is made on every bind, so a recycled section view always gets a grid
        // wired to the current item's children.
        val mClassificationAdapter = ClassificationAdapter()

        mRvCate4?.layoutManager = GridLayoutManager(mContext, 3)

        // position indexes this section's children. If children is null, the lookup yields null
        // and itemClick is not called.
        mClassificationAdapter.setOnItemClickListener { _, _, position ->

            val classification: Classification? = item.children?.get(position)

            classification?.run {

                itemClick?.invoke(this, position)

            }

        }

        mRvCate4?.adapter = mClassificationAdapter

        mClassificationAdapter.setNewData(item.children)

    }


}
