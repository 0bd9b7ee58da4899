/*
 * Shows the user's collected goods as a paged list, with an edit mode for picking items and
 * deleting them. initData fetches 20 records per page through mViewModel.getCollectList and fills
 * dataList, which is the list handed to the adapter. Edit mode is held in both isEdit and
 * mAdapter.isEdit. Search, a successful delete and an empty result leave edit mode by simulating a
 * click on tvEnd, so the toggle logic lives in one handler. Selection is stored in each entity's
 * isSelected flag, and the counter and select-all icon are recomputed from dataList.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMineCollectBinding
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
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

class MineCollectActivity : BaseFullScreenActivity<MineViewModel, ActivityMineCollectBinding>() {
    companion object {
        fun launch() {
            ARouter.getInstance().build("/mine/MineCollectActivity").navigation()
        }
    }
    /**
     * Mirrors mAdapter.isEdit; only the tvEnd click handler flips the two together.
     */
    private var isEdit = false
    private var isSelectAll = false
    var mAdapter = MineCollectAdapter()
    /**
     * Cleared on page 1 and appended to on later pages; list positions from adapter clicks index
     * into it.
     */
    private var dataList = mutableListOf<MineCollectListEntity>()
    /**
     * 1-based page index: reset to 1 by resume, refresh and successful delete, and incremented by
     * load-more.
     */
    var page = 1
    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads from the first page, replacing the whole list.
        page = 1
        initData()
    }

    override fun getTitleView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pull-up loading on the refresh layout is off; paging goes through the adapter's
        // load-more listener instead.
        mViewBind.srl.setEnableLoadMore(false)

        mAdapter.apply {
            setLoadMoreView(AdapterLoadMoreView())
            setPreLoadNumber(10)
        }
        mViewBind.rv.apply {
            layoutManager = LinearLayoutManager(this@MineCollectActivity)
            adapter  = mAdapter
        }
    }


    override fun initListener() {
        super.initListener()
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.ivSearch.setOnClickListener {
            if (isEdit){
                // Leaves edit mode first, through the tvEnd handler, so the bottom bar is hidden
                // and the mode is reset.
                mViewBind.tvEnd.performClick()
            }
            MineSearchActivity.launch(-3)//收藏搜索-3
        }
        mViewBind.tvEnd.setOnClickListener {
            isEdit = !isEdit
            mAdapter.isEdit = isEdit
            if (isEdit){
                //点击编辑
                mViewBind.tvEnd.text = "完成"
                mViewBind.bottomLayout.visible()
                // Entering edit mode clears every selection and zeroes the counter, so nothing
                // stays selected from an earlier session.
                isSelectAll = false
                for (item in dataList){
                    item.isSelected = isSelectAll
                }
                mViewBind.ivSelectAll.setImageResource(R.mipmap.ic_select_date)
                mViewBind.selectNum.text= "0"
                mViewBind.llSelectNum.visibility = View.INVISIBLE
            }else{
                //点击完成
                mViewBind.tvEnd.text = "编辑"
                // Leaving edit mode keeps the isSelected flags; the adapter hides the checkboxes,
                // and the flags are cleared on the next entry.
                mViewBind.bottomLayout.gone()
            }
            mAdapter.notifyDataSetChanged()

        }
        mViewBind.allSelect.setOnClickListener {
            // Flips the remembered flag rather than inspecting items; item clicks keep it in sync,
            // so with 5 items the count becomes 5 or 0.
            isSelectAll = !isSelectAll
            var selectedCount = 0
            for (item in dataList){
                item.isSelected = isSelectAll
                if (isSelectAll){
                    selectedCount += 1
                }
            }
            mAdapter.notifyDataSetChanged()
            mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
            mViewBind.selectNum.text = selectedCount.toString()
            mViewBind.llSelectNum.visibility = if (selectedCount > 0) View.VISIBLE else View.INVISIBLE
        }
        //删除
        mViewBind.delete.setOnClickListener {
            // Builds a comma-joined id list, e.g. ids 5 and 9 give "5,9," and trimming the last
            // character leaves "5,9".
            val idStr = StringBuilder()
            dataList.forEach {
                if (it.isSelected){
                    idStr.append(it.id).append(",")
                }
            }
            val ids = if (idStr.isNotEmpty()){
                idStr.substring(0,idStr.length-1)
            }else{
                ""
            }

          // No selected items; the user is told to choose goods and no dialog opens.
          if (ids.isEmpty()){
              ToastUtil.showShort(this,"请先选择商品")
              return@setOnClickListener
          }
            val popuWindowParams = PopuWindowParams()
            popuWindowParams.title = "确定删除所选收藏的商品？"
            popuWindowParams.cancelText = "取消"
            popuWindowParams.confirmText = "确定"
            popuWindowParams.cancelClick = {

            }
            popuWindowParams.confirmClick = {
                mViewModel.delCollect(ids, {
                    // After the delete succeeds, edit mode is closed before page 1 is reloaded, so
                    // the reloaded list shows without checkboxes.
                    if (mAdapter.isEdit){
                        mViewBind.tvEnd.performClick()
                    }
                    page = 1
                    initData()
                },{
                    ToastUtil.showShort(this,it.errorMsg)
                })
            }
            ConfirmPopuWindow(this,popuWindowParams).showPopuWindow()


        }
        mViewBind.srl.setOnRefreshListener {
            // Refresh is ignored while editing, so reloading cannot wipe the current selection;
            // finishRefresh still stops the spinner.
            if (!isEdit){
                page = 1
                initData()
            }else{
                mViewBind.srl.finishRefresh()
            }

        }
        mAdapter.setOnLoadMoreListener({
            // The page is advanced before fetching; initData appends because page is no longer 1.
            page += 1
            initData()
        },mViewBind.rv)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.isEdit){
                // Toggles one item, then rescans the whole list, e.g. 3 items with 2 selected give
                // count 2 and select-all off.
                dataList[position].isSelected = !dataList[position].isSelected
                // This local shadows the field and is copied back into it below.
                var isSelectAll = true
                var selectedCount = 0
                dataList.forEach {
                    if (it.isSelected){
                        selectedCount += 1
                    }else{
                        isSelectAll = false
                    }
                }
                this.isSelectAll = isSelectAll
                mViewBind.ivSelectAll.setImageResource(if (this.isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                mViewBind.selectNum.text = selectedCount.toString()
                mViewBind.llSelectNum.visibility = if (selectedCount>0) View.VISIBLE else View.INVISIBLE
                mAdapter.notifyDataSetChanged()

            }else{
                // Only items with saleStatus 1 open the detail page; others, which the adapter
                // shows as out of stock, ignore taps.
                if (dataList[position].saleStatus == 1){
                    GoodsDetailActivity.launch(mAdapter.data[position].goodsId,false)
                }
            }

        }
    }

    override fun initData() {
        mViewModel.getCollectList(page,20,"",{
            // The spinner is stopped on every response, whichever page was requested.
            mViewBind.srl.finishRefresh()
            it?.let {
                if (page == 1) dataList.clear()
                dataList.addAll(it.records)
                mAdapter.setNewData(dataList)
                if (dataList.isEmpty()){
                    // An empty view is set only when the combined list has no items; the -34dp top
                    // margin shifts its top block upward.
                    val emptyView = EmptyView(this, EmptyParams("数据为空",R.mipmap.icon_empty_no_goods,"当前页面暂无数据~"))
                    val layoutParam = emptyView.binding.llTop.layoutParams as ConstraintLayout.LayoutParams
                    layoutParam.topMargin = SizeUtils.dp2px(-34f)
                    mAdapter.setEmptyView(emptyView)

                }
                // This checks only the current response's records, so an empty later page also
                // ends edit mode.
                if (isEdit && it.records.isEmpty()){
                    mViewBind.tvEnd.performClick()
                }
            }
            // True once the fetched pages cover the total, e.g. total 45 and size 20 give false at
            // page 2 (40) and true at page 3 (60).
            mViewBind.rv.loadEnd(it!!.total<=it.current*it.size)
        })
    }
}
