/*
 * Shows a right-hand drawer of filter rows and tracks which option ids the user has picked in each
 * row. FilterAdapter draws one row per FilterEntity, and each row holds a grid run by a cached
 * FilterItemAdapter. Taps in a grid update the shared selectedArray and then refresh every row.
 * The grid highlighting and the row subtitle are both read back from that same map. An option with
 * id "-1" does not change the selection; it sends the entity to showAllFilter instead.
 */
package com.lanlelio.standardmall.popu.filter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.FilterEntity
import com.lanlelio.standardmall.bean.FilterItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class FilterAdapter : BaseQuickAdapter<FilterEntity, BaseViewHolder>(R.layout.item_filter) {

    /**
     * Set by the host. It is called with the row's entity when its "-1" option is tapped.
     */
    var showAllFilter: ((entity: FilterEntity) -> Unit)? = null
    /**
     * Holds one FilterItemAdapter per entity, built on first bind and reused later, so the click
     * and selection closures from getAdapter are attached only once per entity.
     */
    private val adapterMap = HashMap<FilterEntity, FilterItemAdapter>()


    /**
     * Holds the selected option ids for each entity. Child grids query it through their selected
     * callback, and getSelectText builds the row subtitle from it.
     */
    val selectedArray = HashMap<FilterEntity, MutableList<String>>()

    /**
     * Copies each incoming list into a new ArrayList, so later taps change only the copies and
     * leave the caller's map untouched.
     */
    fun setLastSelected(map: HashMap<FilterEntity, MutableList<String>>) {
        selectedArray.clear()
        for (entry in map) {
            val key = entry.key
            val value = entry.value
            val valueArray = ArrayList<String>()
            valueArray.addAll(value)
            selectedArray[key] = valueArray
        }
        notifyDataSetChanged()
    }

    /**
     * Stores the given list itself rather than a copy, then redraws all rows.
     */
    fun setSelectedArrary(entity: FilterEntity, array: MutableList<String>) {
        selectedArray[entity] = array
        notifyDataSetChanged()
    }
    /**
     * Empties each list in place and keeps every key, so rows stay registered with no selection.
     */
    fun resetSelected() {
        for (entry in selectedArray) {
            entry.value.clear()
        }
        notifyDataSetChanged()
    }


    private fun getAdapter(entity: FilterEntity): FilterItemAdapter {
        return if (adapterMap.containsKey(entity)) {
            adapterMap[entity]!!
        } else {
            val adapter = FilterItemAdapter(entity)
            adapterMap[entity] = adapter
            // Makes sure the entity has a list before the first bind reads it.
            selectedArray.getOrPut(entity) { ArrayList() }
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position] as FilterItem
                //点击更多
                if (item.id == "-1") {
                    showAllFilter?.invoke(entity)
                } else {//选择筛选
                    if (!selectedArray.containsKey(entity)) {
                        selectedArray[entity] = ArrayList()
                    }
                    val selectedList = selectedArray[entity]!!

                    // optionType 1 means single choice: tapping the chosen id clears it, and
                    // tapping another id replaces it. Any other type toggles the id in or out of
                    // the list.
                    if (entity.optionType == 1) {//单选
                        if (selectedList.contains(item.id)) {
                            // 如果当前项是已选中项，则取消选中
                            selectedList.clear()
                        } else {
                            // 如果当前项不是已选中项，则将其设置为已选中项
                            selectedList.clear()
                            selectedList.add(item.id)
                        }
                    } else {//多选
                        if (selectedList.contains(item.id)) {//取消选中
                            selectedList.remove(item.id)
                        } else {
                            selectedList.add(item.id)
                        }
                    }
                    // Refreshes the outer list so each row rebinds its subtitle and grid to the
                    // new selection.
                    notifyDataSetChanged()
                }
            }
            // The lambda's entity parameter shadows the outer one. An unknown entity gets an empty
            // list, so the answer is false.
            adapter.selected = { entity, id ->
                if (!selectedArray.containsKey(entity)) {
                    selectedArray[entity] = ArrayList()
                }
                val selectedList = selectedArray[entity]!!
                selectedList.contains(id)
            }
            adapter
        }
    }


    override fun convert(helper: BaseViewHolder, item: FilterEntity) {
        helper.setText(R.id.item_tv_filer_title, item.title)
        helper.setText(R.id.tv_select_type, getSelectText(item))
        val itemAdapter = getAdapter(item)

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // A recycled row view already has an adapter set, so the divider is added only on the
        // view's first bind and does not stack up.
        if (recyclerView.adapter == null) {
            recyclerView.addItemDecoration(DefaultItemDecoration(Color.WHITE, 12, 1))
        }
        recyclerView.adapter = itemAdapter
        val item_parent = helper.getView<View>(R.id.item_layout)
        // Rows are matched with ==. The first row gets the bottom-rounded background and the
        // others the fully rounded one, and only the last row drops its 10dp bottom margin.
        if (item == data.first()) {
            item_parent.setBackgroundResource(R.drawable.bg_bottom_12dp_radius_white)
        } else {
            item_parent.setBackgroundResource(R.drawable.bg_12dp_radius_white)
        }
        item_parent.layoutParams = (item_parent.layoutParams as RecyclerView.LayoutParams).apply {
            if (item == mData.last()) {
                bottomMargin = 0
            } else {
                bottomMargin = SizeUtils.dp2px(10f)
            }
        }
    }


    /**
     * Walks optionList in its own order and joins the titles of selected ids with commas. For
     * example, ids ["3","1"] over options 1 "A" and 3 "B" give "A,B"; ids missing from optionList
     * are left out.
     */
    private fun getSelectText(entity: FilterEntity): String {
        val array = ArrayList<String>()
        val selectedList = selectedArray[entity] ?: ArrayList()
        for (filterItem in entity.optionList) {
            if (selectedList.contains(filterItem.id)) {
                array.add(filterItem.title)
            }
        }
        return TextUtils.join(",", array)
    }
}
