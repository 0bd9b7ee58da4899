/*
 * Shows the user's browsing footprint as goods grouped under date headers, loaded 20 at a time
 * through MineViewModel, with an edit mode for selecting and deleting entries. getData merges each
 * page of flat goods records into the date groups held in `records`, and the adapter is rebuilt
 * with notifyDataSetChanged after every change. The tvEnd click listener is the single switch for
 * edit mode; search, a successful delete and an emptied list all reach it through performClick.
 * The bottom bar's count and select-all icon are updated from three places: the select-all
 * listener, the adapter callbacks and getData.
 */
package com.lanlelio.standardmall.ui.mine.mine_footprint

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMineFootprintBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.mine.activity.MineSearchActivity
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView

class MineFootprintActivity: BaseFullScreenActivity<MineViewModel, ActivityMineFootprintBinding>() {
    companion object {
        /**
         * Opens this screen by its ARouter path without passing any extras.
         */
        fun launch() {
            ARouter.getInstance().build("/mineModule/MineFootprintActivity")
                .navigation()
        }
    }

    var mAdapter: MineFootprintAdapter?=null
    /**
     * Handed to the adapter at construction; the code here only changes this list in place and
     * then notifies the adapter, never reassigning it.
     */
    private var records:MutableList<MineFootprintDateListEntity> = mutableListOf()

    /**
     * One-based page number, reset to 1 on refresh, resume and delete, raised by load-more and
     * lowered again when a later page fails.
     */
    var page = 1

    private var isEdit = false
    /**
     * Flips with each select-all tap and is overwritten by the adapter callbacks; getData
     * reapplies it to newly loaded items.
     */
    private var isSelectAll = false

    override fun getTitleView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        with(mViewBind) {

            // Paging runs through the adapter's load-more listener, so the refresh layout only
            // handles pull-to-refresh.
            srl.setEnableLoadMore(false)

            mAdapter = MineFootprintAdapter(R.layout.item_mine_footprint_date, records)
            val emptyView = EmptyView(
                this@MineFootprintActivity,
                EmptyParams(
                    title = "您还没有留下足迹",
                    image = R.mipmap.icon_empty_no_goods,
                    content = "赶快去逛逛吧！"
                )
            )
            // The cast only holds while llTop sits directly in a ConstraintLayout; the negative
            // 34dp margin moves the empty content upward.
            val layoutParam = emptyView.binding.llTop.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.topMargin = SizeUtils.dp2px(-34f)
            mAdapter?.setEmptyView(emptyView)

            rv.layoutManager = LinearLayoutManager(this@MineFootprintActivity)
            rv.adapter = mAdapter
        }
    }

    override fun initListener() {
        super.initListener()

        with(mViewBind){
            ivBack.setOnClickListener {
                finish()
            }
            ivSearch.setOnClickListener {
                // Leaves edit mode before opening search, so the list is not still in edit state
                // when the user comes back.
                if (isEdit) {
                    tvEnd.performClick()
                }
                MineSearchActivity.launch(-2)
            }
            tvEnd.setOnClickListener {
                // Entering edit mode clears every goods selection and zeroes the count, and
                // pull-to-refresh is turned off. Leaving edit mode hides the bar and re-enables
                // refresh but leaves the selection flags as they are.
                isEdit=!isEdit
                if (isEdit){
                    //编辑模式
                    tvEnd.text = "完成"
                    bottomLayout.visible()
                    isSelectAll = false
                    records.forEach {
                        it.records.forEach {
                            it.isSelected=isSelectAll
                        }
                    }
                    ivSelectAll.setImageResource(R.mipmap.ic_select_date)
                    selectNum.text = "0"
                    llSelectNum.visibility = View.INVISIBLE
                    srl.setEnableRefresh(false)
                }else{
                    tvEnd.text = "编辑"
                    bottomLayout.gone()
                    srl.setEnableRefresh(true)
                }
                mAdapter?.isEdit=isEdit
                // A full rebind is needed so every visible row picks up the adapter's new isEdit
                // value.
                mAdapter?.notifyDataSetChanged()
            }

            allSelect.setOnClickListener {
                isSelectAll = !isSelectAll
                // Counts every goods item while setting flags. For example, groups of 3 and 2
                // items give 5 when selecting all, and 0 is shown when clearing.
                var selectNumInt = 0
                records.forEach {
                    it.selected = isSelectAll
                    it.records.forEach {
                        it.isSelected = isSelectAll
                        selectNumInt++
                    }
                }
                mAdapter?.notifyDataSetChanged()
                mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                mViewBind.selectNum.text = "${if (isSelectAll) selectNumInt else 0}"
                mViewBind.llSelectNum.visibility = if (!isSelectAll || selectNumInt <= 0) View.INVISIBLE else View.VISIBLE
            }

            delete.setOnClickListener {
                // Joins the ids of selected goods with commas and then drops the trailing comma,
                // so ids 7 and 9 give "7,9". An empty result means nothing was picked.
                var selectIdsString = StringBuilder()
                records.forEach {
                    it.records.forEach {
                        if (it.isSelected){
                            selectIdsString.append(it.id).append(",")
                        }
                    }
                }
                val selectIds: String = if (selectIdsString.isNotEmpty()) selectIdsString.substring(
                    0,
                    selectIdsString.length - 1
                ) else ""

                if (selectIds.isEmpty()){
                    ToastUtil.showShort(this@MineFootprintActivity, "请先选择商品")
                    return@setOnClickListener
                }

                val params = PopuWindowParams().apply {
                    title = "确定删除所选我的足迹？"
                    cancelText = "取消"
                    confirmText = "确定"
                    cancelClick = {

                    }
                    // On success this leaves edit mode and reloads from page 1. On failure only
                    // the error message is shown.
                    confirmClick = {
                        mViewModel.delFootprint(selectIds,{
                            if (mAdapter?.isEdit == true) {
                                tvEnd.performClick()
                            }
                            page = 1
                            initData()
                        },{
                            ToastUtil.showShort(this@MineFootprintActivity, it.errorMsg)
                        })
                    }
                }
                ConfirmPopuWindow(this@MineFootprintActivity, params).showPopuWindow()
            }

            srl.setOnRefreshListener {
                // Refresh is turned off while editing, but if it still fires, the spinner is
                // stopped without loading.
                if (isEdit) {
                    srl.finishRefresh()
                } else {
                    page = 1
                    initData()
                }
            }
            mAdapter?.setOnLoadMoreListener({
                // The next page is requested; getData decrements page again if this load fails.
                page++
                getData()
            }, mViewBind.rv)
            mAdapter?.itemClickCallback = object :
                MineFootprintAdapter.ItemClickCallback {
                override fun itemCallback(
                    selectNum: Int,
                    allSelect: Boolean,
                    itemBean: MineFootprintListEntity
                ) {
                    // In edit mode, a goods tap only copies the adapter's reported count and
                    // all-selected flag into the bottom bar. Outside edit mode it opens the goods
                    // detail only when saleStatus is 1, using an empty id if goodsId is null.
                    if (isEdit) {
                        this@MineFootprintActivity.isSelectAll = allSelect
                        mViewBind.ivSelectAll.setImageResource(if (allSelect) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                        mViewBind.selectNum.text = "${selectNum}"
                        mViewBind.llSelectNum.visibility = if (selectNum <= 0) View.INVISIBLE else View.VISIBLE
                    } else {
                        //跳转详情
                        if (itemBean?.saleStatus == 1) {
                            GoodsDetailActivity.launch(itemBean?.goodsId ?: "", false)
                        }
                    }
                }

                override fun itemDateCallback(
                    selectNum: Int,
                    allSelect: Boolean,
                    itemBean: MineFootprintDateListEntity
                ) {
                    // Date header taps matter only in edit mode and update the bar the same way.
                    if (isEdit) {
                        this@MineFootprintActivity.isSelectAll = allSelect
                        mViewBind.ivSelectAll.setImageResource(if (allSelect) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                        mViewBind.selectNum.text = "${selectNum}"
                        mViewBind.llSelectNum.visibility = if (selectNum > 0) View.VISIBLE else View.INVISIBLE
                    }
                }

            }

        }
    }

    override fun initData() {
        super.initData()

        getData()
    }

    /**
     * 回来刷新数据
     */
    override fun onResume() {
        super.onResume()
        // Reloads from the first page every time the screen comes back to the foreground.
        page = 1
        initData()
    }

    /**
     * Requests page `page` with size 20. Page 1 clears the groups before merging. Each item joins
     * the group whose date equals its time, or else starts a new group: times A, A, B on an empty
     * list give group A with two items and group B with one. Later pages that continue a date
     * extend the existing group.
     */
    fun getData() {
        mViewModel.getFootprintList(page, 20, "",success = {
            if (page == 1) {
                records.clear()
                mViewBind.srl.finishRefresh()
            }
            it?.let {
                for (i in it.records.indices) {
                    // When select-all is on during editing, newly loaded items arrive already
                    // selected.
                    if (isEdit&&isSelectAll){
                        it.records[i].isSelected=true
                    }
                    var isHas = false
                    for (j in records.indices) {
                        if (it.records[i].time == records[j].date) {
                            records[j].records.add(it.records[i])
                            isHas = true
                        }
                    }
                    if (!isHas) {
                        val footprintListEntityList: MutableList<MineFootprintListEntity> =
                            mutableListOf()
                        footprintListEntityList.add(it.records[i])
                        records.add(
                            MineFootprintDateListEntity(
                                false,
                                date = it.records[i].time,
                                records = footprintListEntityList
                            )
                        )
                    }
                }
                // Signals the end of the list once the current page reaches the total page count.
                mViewBind.rv.loadEnd(it.current >= it.pages)
            }
            mAdapter?.notifyDataSetChanged()
            if (isEdit) {
                // Reapplies select-all to every item after a load when it is on; a date stays
                // checked only while all its goods are, and the count is the number selected.
                var selectNumInt = 0
                // A date stays checked only while all of its goods are checked, and the count
                // covers every selected goods item across all groups.
                records.forEach {
                    it.records.forEach {
                        if (isSelectAll) it.isSelected = true
                        if (it.isSelected) selectNumInt++
                    }
                    it.selected = it.records.all { it.isSelected }
                }
                mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                mViewBind.selectNum.text = "${selectNumInt}"
                mViewBind.llSelectNum.visibility = if (selectNumInt <= 0) View.INVISIBLE else View.VISIBLE
                // If editing leaves nothing to show, edit mode is exited through the same toggle.
                if (records.isEmpty()){
                    mViewBind.tvEnd.performClick()
                }
            }
        }, error = {
            if (page == 1) {
                // A failed first page only stops the refresh spinner. A failed later page rolls
                // page back, so the next load-more retries the same page.
                mViewBind.srl.finishRefresh()
            } else {
                mViewBind.srl.finishLoadMore()
                page--
                mAdapter?.loadMoreFail()
            }
        })
    }
}
