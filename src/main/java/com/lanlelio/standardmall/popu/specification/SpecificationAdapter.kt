/*
 * Drives a two-level spec picker. Each outer row shows one spec group and hosts a nested flexbox
 * list of that group's values, and the nested adapter asks this class for each value's status
 * through SelectStatusCallback. State lives in nowSelected, which maps a group's specId to its
 * chosen specDetailId, and in allGoodsSpecs, which holds the combinations that exist. loadData
 * sets both before the rows bind; a click on a value updates nowSelected, tells
 * selectedChangeListener and redraws every row.
 */
package com.lanlelio.standardmall.popu.specification

import android.graphics.Paint
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsSpec
import com.lanlelio.standardmall.bean.GoodsSpecDetails

class SpecificationAdapter : BaseQuickAdapter<GoodsSpec, BaseViewHolder>(
    R.layout.item_sh_specs
), SelectStatusCallback {

    var selectedChangeListener: SpecSelectedListener? = null
    /**
     * Each list holds the specDetailIds of one existing combination; a value is offered only if
     * some list also contains the current picks of the other groups.
     */
    private var allGoodsSpecs: Set<List<Int>> = mutableSetOf()

    fun loadData(
        data: MutableList<GoodsSpec>,
        nowSelected: List<Int>?,
        allGoodsSpecs: Set<List<Int>>
    ) {
        this.allGoodsSpecs = allGoodsSpecs
        // The selection is rebuilt from scratch: passed IDs that match no detail in data are
        // dropped, and a null list leaves nothing selected.
        this.nowSelected.clear()
        nowSelected?.let {
            data.forEach {
                it.goodsSpecsDetailList.forEach { details ->
                    if (nowSelected.contains(details.specDetailId)) {
                        // Keyed by group, so if two passed IDs belong to one group, the one that
                        // comes later in data wins.
                        this.nowSelected[details.specId] = details.specDetailId
                    }
                }
            }
        }

        this.nowSelected.forEach { (key, value) ->
            Log.e("spec", "z-----$key----------$value----")
        }

        // Called last because binding the rows calls getStatus, which reads the state set above.
        setNewData(data)
    }

    /**
     * 目前规格的选择情况
     */
    var nowSelected = HashMap<Int, Int>()

    override fun convert(helper: BaseViewHolder, item: GoodsSpec) {
        helper.getView<TextView>(R.id.tvSpecsName).paint.style = Paint.Style.FILL_AND_STROKE
        helper.getView<TextView>(R.id.tvSpecsName).paint.strokeWidth = 0.8F
        helper.setText(R.id.tvSpecsName, item.specName)
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        // A new item adapter and click listener are built on every bind, so each one captures this
        // row's item and specId.
        val specificationItemAdapter =
            SpecificationItemAdapter(item.goodsSpecsDetailList, item.specId, this)
        /**
         *   1、disable 可选     2、enable 不可选     3、已选
         *   nowSelected    目前的选择集合
         *   allGoodsSpecs  总的组合的商品
         *   若当前的点击的G1  先把这一组的已选给去掉  减去该级 如原先是 G1_222_333  现在是G2_222_333  若是G1_444_333不可选
         *   根据组合 选 当前的规格ID+ 其他和目前已选的其他组合
         */
        specificationItemAdapter.setOnItemClickListener { _, _, position ->
            //点击的规格的状态
            val parentId = item.specId
            val specId = item.goodsSpecsDetailList[position].specDetailId
            // Values in status enable match no combination, so clicks on them change nothing,
            // although the list is still redrawn.
            when (getStatus(specId, parentId)) {
                SKUStatus.selected -> {
                    //取消点击
                    // 非此规格直接取消掉
                    if (this.nowSelected.containsKey(parentId))
                        this.nowSelected.remove(parentId)
                    selectedChangeListener?.onSelectedChange()
                }
                SKUStatus.disable -> {
                    // 点击
                    //可点击 直接选中
                    this.nowSelected[parentId] = specId
                    selectedChangeListener?.onSelectedChange()
                }
                else -> {}
            }
            // Every group is redrawn, since one pick changes which values in the other groups
            // still match a combination.
            notifyDataSetChanged()
        }

        helper.getView<RecyclerView>(R.id.rvSpecsItem).layoutManager = flexboxLayoutManager
        helper.getView<RecyclerView>(R.id.rvSpecsItem).adapter = specificationItemAdapter
    }

    /**
     * 当前规格的三种状态
     * 1、disable 可选     2、enable 不可选   3、己选
     */
    override fun getStatus(id: Int, parentId: Int): SKUStatus? {
        //第一次进来为空的时候 有组合的可选 没有组合的不可选
        if (isAllUnselected()) {
            Log.e(TAG, "全部未选中")
            // With nothing picked, a value is available if any combination contains it. For
            // example, ID 11 is disable when a list such as [11, 22, 33] exists.
            var isCanChoose = false
            allGoodsSpecs.forEach {
                if (it.contains(id)) {
                    isCanChoose = true
                }
            }
            if (isCanChoose)
                return SKUStatus.disable
            else return SKUStatus.enable
        } else {
            //有已选中的么
            if (nowSelected[parentId] == id) {
                //本来这类就已经选了的  再点其他就是其他
                return SKUStatus.selected
            } else {
                //如果不存在就是添加进去 如原来是11_22_33  现在选44_22_33 就是排42_22_33  11_22_33
                val alreadySelect: HashMap<Int, Int> = HashMap<Int, Int>()
                // Builds the candidate selection: the other groups' picks plus this value. For
                // example, nowSelected {1: 11, 2: 22} with id 44 in group 1 gives [22, 44], which
                // is disable only if some list, such as [44, 22, 33], contains both.
                alreadySelect.putAll(nowSelected)
                if (alreadySelect.containsKey(parentId)) {
                    alreadySelect.remove(parentId)
                }
                val selectList = java.util.ArrayList<Int>()
                selectList.addAll(alreadySelect.values.toList())
                selectList.add(id)

                // 验证规格相同的list在 选中集合中存不存在
                var status: SKUStatus = SKUStatus.enable
                this.allGoodsSpecs.forEach {
                    if (it.containsAll(selectList)) {
                        //存在对应的组合 可选
                        status = SKUStatus.disable
                    }
                }
                return status
            }
        }
    }


    /**
     * 判断是不是全部都未选中
     */
    private fun isAllUnselected(): Boolean {
        return this.nowSelected.isEmpty()
    }
}
