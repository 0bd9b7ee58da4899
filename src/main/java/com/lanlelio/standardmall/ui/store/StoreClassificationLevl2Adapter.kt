/*
 * Renders each second-level classification as a titled block with a three-column grid of its
 * children. A tap on a child sends that child to itemClick. A tap on the block's right view sends
 * the whole group.
 */
package com.lanlelio.standardmall.ui.store

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.ui.classification.ClassificationAdapter

class StoreClassificationLevl2Adapter :
    BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item__store_classification_level2) {

    var itemClick: ((Classification) -> Unit)? = null


    override fun convert(helper: BaseViewHolder, item: Classification) {
        // Hidden only for the item equal to mData's first element. A row is bound only while mData
        // has items, so first() does not hit an empty list here.
        helper.setGone(R.id.topview, item == mData.first())
        helper.setText(R.id.item_store_classification_title, item.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // group's click handler.
        val adapter = ClassificationAdapter()
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        adapter.setOnItemClickListener { _, _, position ->
            item.children?.get(position)?.let {
                itemClick?.invoke(it)
            }
        }
        adapter.setNewData(item.children)
        recyclerView.adapter = adapter
        adapter.setNewData(item.children)
        helper.getView<View>(R.id.item_store_classification_right).setOnClickListener {
            itemClick?.invoke(item)
        }
    }
}
