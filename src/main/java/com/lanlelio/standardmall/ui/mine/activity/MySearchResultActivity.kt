/*
 * Shows search results in the mine section for one of three lists, chosen by storeId: footprints
 * (-2), collected goods (-3) or followed stores (-4). initView attaches the adapter for that list,
 * initListener wires edit mode, select-all, item selection, delete and paging, and initData
 * fetches a 20-item page using the search box text. Footprint and collect selection is kept on the
 * entity objects in recordsFootprint and recordsCollect, while store selection is kept in the
 * store adapter's selectedIds. Refresh, load-more, search and post-delete reloads all share the
 * page field: each sets or bumps it before calling initData, and initData starts the list over
 * when page is 1.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.uinew.housenew.SearchHistoryUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMySearchResultBinding
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectAdapter
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectListEntity
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintListEntity
import com.lanlelio.standardmall.ui.mine.mine_footprint.MyFootprintAdapter
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.ui.search.bean.SearchHistoryBean
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

/**
 * Description: 我的模块下的搜索结果(我的足迹,收藏的商品,关注的店铺)
 */
@Route(path = "/mine/MySearchResultActivity")
class MySearchResultActivity :
    BaseFullScreenActivity<MineViewModel, ActivityMySearchResultBinding>() {


    //我的页面编辑--true为编辑状态
    private var isEdit = false

    //是否全选
    private var isSelectAll = false

    /**
     * All three adapters are created, but only the one matching storeId is attached to the
     * RecyclerView.
     */
    var mAdapterFootprint = MyFootprintAdapter()
    var mAdapterCollect = MineCollectAdapter()
    var mAdapterStoreCollect = FollowStoreActivity.FollowStoreListAdapter()
    /**
     * Selection counting and deletion read these lists, and item clicks index them by adapter
     * position, which relies on their order matching the adapter's rows.
     */
    private val recordsCollect: MutableList<MineCollectListEntity> = mutableListOf()
    private val recordsFootprint: MutableList<MineFootprintListEntity> = mutableListOf()

    //当前页数
    private var page = 1

    /**
     * 需要展示的列表 -2为足迹 -3为收藏 -4为关注店铺
     */
    @JvmField
    var storeId = -2

    /*搜索内容*/
    @JvmField
    var str = ""


    /**
     * Opens this screen through the route declared on the class, with storeId defaulting to the
     * footprint list; the Autowired injector class reads both extras back into storeId and str.
     */
    companion object {
        fun launch(
             storeId: Int = -2,str: String) {
            ARouter.getInstance().build("/mine/MySearchResultActivity")
                .withInt("storeId", storeId)
                .withString("str", str)
                .navigation()
        }
    }


    override fun getTitleView(): View? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Puts the list type and this activity on the shared SearchHistoryUtil instance before any
        // search on this screen is saved through it.
        SearchHistoryUtil.getInstance().mStoreId = storeId
        SearchHistoryUtil.getInstance().mActivity = this
        // Load-more on the refresh layout is switched off; paging comes from each adapter's own
        // load-more view, registered in initListener.
        mViewBind.srl.setEnableLoadMore(false)
        mAdapterCollect.apply {
            setEmptyView(
                EmptyView(
                    this@MySearchResultActivity,
                    EmptyParams(
                        "没有搜索结果",
                        R.mipmap.icon_empty_no_goods,
                        "没有找到相关的搜索结果"
                    )
                ))
            setLoadMoreView(AdapterLoadMoreView())
            // A preload number of 10 lets the adapter request the next page before the user
            // reaches the last row.
            setPreLoadNumber(10)
        }
        mAdapterFootprint.apply {
            setEmptyView(
                EmptyView(
                    this@MySearchResultActivity,
                    EmptyParams(
                        "没有搜索结果",
                        R.mipmap.icon_empty_no_goods,
                        "没有找到相关的搜索结果"
                    )
                ))
            setLoadMoreView(AdapterLoadMoreView())
            setPreLoadNumber(10)
        }

        mAdapterStoreCollect.apply {
            setEmptyView(
                EmptyView(
                    this@MySearchResultActivity,
                    EmptyParams(
                        "没有搜索结果",
                        R.mipmap.icon_empty_no_goods,
                        "没有找到相关的搜索结果"
                    )
                ))
            setLoadMoreView(AdapterLoadMoreView())
            setPreLoadNumber(10)
        }
        // The when has no else branch, so a storeId other than -2, -3 or -4 leaves the list
        // without an adapter.
        mViewBind.rv.apply {
            layoutManager = LinearLayoutManager(this@MySearchResultActivity)
            when (storeId) {
                -2 -> adapter = mAdapterFootprint
                -3 -> adapter = mAdapterCollect
                -4 -> {
                    // Only the store list gets a 20dp top padding, converted to pixels by dp2px.
                    setPadding(0, dp2px(20f), 0, 0)
                    adapter = mAdapterStoreCollect
                }
            }
        }
        // Prefills the search box with the passed text; initData reads the query from this box
        // rather than from str, so an edit by the user changes what is fetched.
        mViewBind.etSearch.text = Editable.Factory.getInstance().newEditable(str)
    }

    override fun initListener() {
        super.initListener()
        mViewBind.tvBack.setOnClickListener {
            finish()
        }

        // The header button toggles edit mode and switches its label and the bottom action bar
        // between the two states.
        mViewBind.tvEnd.setOnClickListener {
            isEdit = !isEdit
            if (isEdit) {
                mViewBind.tvEnd.text = "完成"
                mViewBind.bottomLayout.visible()
                // Entering edit mode always starts with nothing selected and the counter hidden.
                // Store selections live in selectedIds and are cleared here too.
                isSelectAll = false
                when (storeId) {
                    -2 -> recordsFootprint.forEach {
                        it.isSelected = isSelectAll
                    }
                    -3 -> recordsCollect.forEach {
                        it.isSelected = isSelectAll
                    }
                    -4 -> mAdapterStoreCollect.selectedIds.clear()
                }

                mViewBind.ivSelectAll.setImageResource(R.mipmap.ic_select_date)
                mViewBind.selectNum.text = "0"
                mViewBind.llSelectNum.visibility = View.INVISIBLE
            } else {
                mViewBind.tvEnd.text = "编辑"
                mViewBind.bottomLayout.gone()
            }
            // Runs on both entering and leaving edit mode, so the active adapter redraws in its
            // new edit state.
            when (storeId) {
                -2 -> {
                    mAdapterFootprint.isEdit = isEdit
                    mAdapterFootprint.notifyDataSetChanged()
                }
                -3 -> {
                    mAdapterCollect.isEdit = isEdit
                    mAdapterCollect.notifyDataSetChanged()
                }
                -4 -> {
                    mAdapterStoreCollect.isEdit = isEdit
                    mAdapterStoreCollect.notifyDataSetChanged()
                }
            }
        }

        mViewBind.allSelect.setOnClickListener {
            // Select-all flips the stored flag rather than checking the current selections;
            // selectNum counts every loaded record, so with 5 footprints loaded, selecting all
            // shows 5 and deselecting shows 0.
            isSelectAll = !isSelectAll
            var selectNum = 0
            when (storeId) {
                -2 -> recordsFootprint.forEach {
                    it.isSelected = isSelectAll
                    selectNum++
                }
                -3 -> recordsCollect.forEach {
                    it.isSelected = isSelectAll
                    selectNum++
                }
            }

            when (storeId) {
                -2 -> mAdapterFootprint.notifyDataSetChanged()
                -3 -> mAdapterCollect.notifyDataSetChanged()
            }
            mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
            mViewBind.selectNum.text = if (isSelectAll) selectNum.toString() else "0"
            mViewBind.llSelectNum.visibility = if (isSelectAll && selectNum > 0) View.VISIBLE else View.INVISIBLE

            // The store list has no records list: select-all fills selectedIds with the id of
            // every loaded row, turning null ids into empty strings, and rewrites the icon, count
            // and counter visibility that were set just above.
            if (storeId == -4) {
                if (isSelectAll) {
                    mAdapterStoreCollect.selectedIds.clear()
                    mAdapterStoreCollect.selectedIds.addAll(mAdapterStoreCollect.data.map { it.id ?: "" })
                } else {
                    mAdapterStoreCollect.selectedIds.clear()
                }
                mAdapterStoreCollect.notifyDataSetChanged()
                mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                mViewBind.selectNum.text = if (isSelectAll) mAdapterStoreCollect.selectedIds.size.toString() else "0"
                mViewBind.llSelectNum.visibility = if (mAdapterStoreCollect.selectedIds.size > 0) View.VISIBLE else View.INVISIBLE

            }
        }

        // Deleting first refuses with a toast when nothing is selected, then shows a confirmation
        // popup; the deletion itself happens only in the popup's confirm callback.
        mViewBind.delete.setOnClickListener {
            //数量校验
            when (storeId) {
                -2 -> {
                    val count = recordsFootprint.count { it.isSelected }
                    if (count == 0) {
                        ToastUtil.showShort(this,"请先选择商品")
                        return@setOnClickListener
                    }
                }
                -3 -> {
                    val count = recordsCollect.count { it.isSelected }
                    if (count == 0) {
                        ToastUtil.showShort(this,"请先选择商品")
                        return@setOnClickListener
                    }
                }
                -4 -> {
                    if (mAdapterStoreCollect.selectedIds.isEmpty()) {
                        ToastUtil.showShort(this,"请先选择店铺")
                        return@setOnClickListener
                    }
                }
            }


            // The else branch gives an empty title only for a storeId outside -2 to -4.
            val title = when (storeId) {
                -2 -> "确定删除所选我的足迹？"
                -3 -> "确定删除所选收藏的商品？"
                -4 -> "确定删除所选关注的店铺？"
                else -> ""
            }
            val params = PopuWindowParams()
            params.title = title
            params.confirmClick = click@{
                // Builds a comma-terminated id string: selected ids 7 and 9 give "7,9,", and the
                // trailing comma is cut off further down.
                val selectIds = StringBuilder()
                if (storeId == -2) {
                    recordsFootprint.forEach {
                        if (it.isSelected) {
                            selectIds.append(it.id)
                            selectIds.append(",")
                        }
                    }
                } else if (storeId == -3) {
                    recordsCollect.forEach {
                        if (it.isSelected) {
                            selectIds.append(it.id)
                            selectIds.append(",")
                        }
                    }
                } else if (storeId == -4) {
                    // Store ids are joined with commas into a single unfollow call. Both callbacks
                    // flip the adapter's edit flag, which takes the screen out of edit mode. They
                    // then sync isEdit, the header text and the bottom bar, reload page 1 and
                    // reset the counter. Only the success path also clears isSelectAll first.
                    val replace = mAdapterStoreCollect.selectedIds
                    val join: String = TextUtils.join(",", replace)
                    mViewModel.unFollowStore(join, {
                        isSelectAll = false
                        mAdapterStoreCollect.selectedIds.clear()//取消已选择
                        mAdapterStoreCollect.isEdit = !mAdapterStoreCollect.isEdit
                        isEdit = mAdapterStoreCollect.isEdit
                        mViewBind.tvEnd.text = if (mAdapterStoreCollect.isEdit) "完成" else "编辑"
                        mViewBind.bottomLayout.visibility = if (mAdapterStoreCollect.isEdit) View.VISIBLE else View.GONE
                        page = 1
                        initData()
                        updateSelectCount()

                    }, {
                        mAdapterStoreCollect.isEdit = !mAdapterStoreCollect.isEdit
                        isEdit = mAdapterStoreCollect.isEdit
                        mViewBind.tvEnd.text = if (mAdapterStoreCollect.isEdit) "完成" else "编辑"
                        mViewBind.bottomLayout.visibility = if (mAdapterStoreCollect.isEdit) View.VISIBLE else View.GONE
                        page = 1
                        initData()
                        mAdapterStoreCollect.selectedIds.clear()
                        updateSelectCount()
                    })
                    // Stores return here, so the id trimming below runs only for footprints and
                    // collects.
                    return@click
                }

                val d1 = selectIds.toString()
                // Drops the trailing comma, so "7,9," becomes "7,9".
                val d2 = d1.substring(0, selectIds.toString().length - 1)

                if (d2.isEmpty()) {
                    // 提示用户选择商品
                    ToastUtil.showShort(this@MySearchResultActivity,"请先选择商品")
                    return@click
                }

                // For footprints, edit mode is left by simulating a header tap before the request
                // is sent. For collects the same tap happens only in the success callback, so a
                // failed collect delete keeps edit mode and the selection.
                if (storeId == -2) {
                    if(isEdit){
                        mViewBind.tvEnd.performClick()
                    }
                    mViewModel.delFootprint(d2, {
                        page = 1
                        initData()
                    }) {
                        ToastUtil.showShort(this@MySearchResultActivity,it.errorMsg)
                    }
                } else if (storeId == -3) {
                    mViewModel.delCollect(d2, {
                        if(isEdit){
                            mViewBind.tvEnd.performClick()
                        }
                        page = 1
                        initData()
                    }) {
                        ToastUtil.showShort(this@MySearchResultActivity,it.errorMsg)
                    }
                }
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }
        // In edit mode a pull-to-refresh only stops the spinner, so a page-1 reload cannot wipe
        // the current selection.
        mViewBind.srl.setOnRefreshListener {
            if (!isEdit) {
                page = 1
                initData()
            } else {
                mViewBind.srl.finishRefresh()

            }
        }
        // Each list registers load-more, and later pages load through initData.
        mAdapterStoreCollect.setOnLoadMoreListener({
            // Load-more bumps page before fetching; only the store list's error callback in
            // initData steps it back on failure.
            page++
            initData()
        }, mViewBind.rv)
        mAdapterFootprint.setOnLoadMoreListener({
            page++
            initData()
        }, mViewBind.rv)
        mAdapterCollect.setOnLoadMoreListener({
            page++
            initData()
        }, mViewBind.rv)
        // Item taps are wired only for the active list type.
        when (storeId) {
            -2 ->{
                //footprint
                mAdapterFootprint.setOnItemClickListener { _, _, position ->
                    if (!isEdit) {
                        // Outside edit mode a tap opens the goods detail only when saleStatus is
                        // 1; other rows ignore the tap.
                        if (mAdapterFootprint.getItem(position)?.saleStatus == 1) {
                            GoodsDetailActivity.launch(
                                mAdapterFootprint.data[position].goodsId,
                                false
                            )
                        }
                    } else {
                        // In edit mode the tap toggles that record and recounts. isSelectAll stays
                        // true only if no record is left unselected: 3 of 4 selected gives a count
                        // of 3 with select-all off.
                        var selectCount = 0
                        if (storeId == -2) {
                            recordsFootprint[position].isSelected =
                                !recordsFootprint[position].isSelected
                            //判断是否是全选
                            isSelectAll = true
                            selectCount = 0
                            recordsFootprint.forEach {
                                if (it.isSelected) {
                                    selectCount++
                                } else {
                                    isSelectAll = false
                                }
                            }
                        }

                        mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                        mViewBind.selectNum.text = selectCount.toString()
                        mViewBind.llSelectNum.visibility =
                            if (selectCount > 0) View.VISIBLE else View.INVISIBLE
                        mAdapterFootprint.notifyDataSetChanged()
                    }
                }
            }
            -3 ->{
                //collect
                mAdapterCollect.setOnItemClickListener { _, _, position ->
                    if (!isEdit) {
                        if (mAdapterCollect.getItem(position)?.saleStatus == 1) {
                            GoodsDetailActivity.launch(
                                mAdapterCollect.data[position].goodsId,
                                false
                            )
                        }
                    } else {
                        // Same toggle and recount as the footprint list, run over recordsCollect.
                        var selectCount = 0
                        if (storeId == -3) {
                            recordsCollect[position].isSelected =
                                !recordsCollect[position].isSelected
                            //判断是否是全选
                            isSelectAll = true
                            selectCount = 0
                            recordsCollect.forEach {
                                if (it.isSelected) {
                                    selectCount++
                                } else {
                                    isSelectAll = false
                                }
                            }
                        }

                        mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                        mViewBind.selectNum.text = selectCount.toString()
                        mViewBind.llSelectNum.visibility =
                            if (selectCount > 0) View.VISIBLE else View.INVISIBLE
                        mAdapterCollect.notifyDataSetChanged()
                    }
                }
            }
            -4 ->{
                //StoreCollect
                mViewBind.tvNumberEnd.text = "个店铺"
                // A tap on the tvStoreId child opens the store in either mode when saleStatus is
                // 1, passing storeId converted with toInt.
                mAdapterStoreCollect.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tvStoreId) {
                        if (mAdapterStoreCollect.getItem(position)?.saleStatus == 1) {
                            mAdapterStoreCollect.getItem(position)?.storeId?.let { it1 ->
                                StoreActivity.launch(it1.toInt(), 0
                                )
                            }
                        }
                    }
                }

                mAdapterStoreCollect.setOnItemClickListener { _, _, position ->
                    if (!isEdit) {
                        if (mAdapterStoreCollect.getItem(position)?.saleStatus == 1) {
                            mAdapterStoreCollect.getItem(position)?.storeId?.let { it1 ->
                                StoreActivity.launch(it1.toInt(), 0
                                )
                            }
                        }
                    } else {
                        // Toggles the row's id in selectedIds; a row with a null id is never
                        // added.
                        if (mAdapterStoreCollect.selectedIds.contains(mAdapterStoreCollect.getItem(position)?.id)) {
                            mAdapterStoreCollect.getItem(position)?.id?.let { it1 ->
                                mAdapterStoreCollect.selectedIds.remove(
                                    it1
                                )
                            }
                        } else {
                            mAdapterStoreCollect.getItem(position)?.id?.let { it1 ->
                                mAdapterStoreCollect.selectedIds.add(
                                    it1
                                )
                            }
                        }
                        // After the toggle, select-all is on only when selectedIds holds as many
                        // entries as there are loaded rows, as with 4 of 4.
                        mAdapterStoreCollect.notifyDataSetChanged()
                        //点击后判断是否全选
                        isSelectAll = mAdapterStoreCollect.selectedIds.size == mAdapterStoreCollect.data.size
                        mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)
                        mViewBind.selectNum.text = mAdapterStoreCollect.selectedIds.size.toString()
                        mViewBind.llSelectNum.visibility = if (mAdapterStoreCollect.selectedIds.size > 0) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }

        // On the search key, blank input gets a toast and is refused. Otherwise the trimmed query
        // is saved to store history, page is reset to 1 and initData fetches using the untrimmed
        // box text. Returning false lets the editor's default action handling continue.
        mViewBind.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return@OnEditorActionListener if (TextUtils.isEmpty(mViewBind.etSearch.text.toString().trim())) {
                    ToastUtils.showShort("搜索内容不能为空")
                    false
                } else {
                    //保存搜索记录
                    SearchHistoryUtil.getInstance().saveStoreHistory(
                        SearchHistoryBean(
                            mViewBind.etSearch.text.toString().trim(),
                            false
                        )
                    )
                    page = 1
                    initData()
                    false
                }
            }
            false
        })



    }

    /**
     * Fetches the current page, 20 items at a time, with the box text for the active list.
     * Footprint and collect results accumulate in their records lists, which are cleared on page
     * 1, and the whole list is set on the adapter. Store results replace the adapter data on page
     * 1 and are appended on later pages. loadEnd is signalled once current reaches pages, for
     * example current 3 of 3.
     */
    override fun initData() {
        super.initData()
        when (storeId) {
            -2 -> mViewModel.getFootprintList(
                page,
                20,
                mViewBind.etSearch.text.toString(),
                {
                    mViewBind?.srl?.finishRefresh()
                    // A null result only stops the refresh and leaves the list unchanged.
                    it?.let {
                        if (page == 1) {
                            recordsFootprint.clear()
                        }
                        recordsFootprint.addAll(it.records)

                        mAdapterFootprint.setNewData(recordsFootprint)
                        mViewBind?.rv?.loadEnd(it.current >= it.pages)

                    }

                })
            -3 -> mViewModel.getCollectList(page, 20, mViewBind.etSearch.text.toString(), {

                mViewBind?.srl?.finishRefresh()
                it?.let {
                    if (page == 1) {
                        recordsCollect.clear()
                    }
                    recordsCollect.addAll(it.records)

                    mAdapterCollect.setNewData(recordsCollect)

                    mViewBind?.rv?.loadEnd(it.current >= it.pages)
                }
            })
            -4 ->{
                mViewModel.getFollowStores(page, 20, mViewBind.etSearch.text.toString(),
                    success = {
                        mViewBind.srl.finishRefresh()
                        if (page == 1) {
                            mAdapterStoreCollect.setNewData(it!!.records)
                        } else {
                            mAdapterStoreCollect.addData(it!!.records)
                        }
                        mViewBind.rv.loadEnd(it.current >= it.pages)
                    })
                { msg ->
                    mViewBind.srl.finishRefresh()
                    // When a store load-more fails, page steps back so the next attempt asks for
                    // the same page again; a failed page-1 load only shows a toast.
                    if (page > 1) {
                        page--
                        mAdapterStoreCollect.loadMoreFail()
                    }
                    ToastUtils.showShort(msg.errorMsg)
                }
            }
        }


    }
    /**
     * Sets the counter to 0, hides it, and picks the select-all icon from isSelectAll using the
     * shop-cart icon pair.
     */
    private fun updateSelectCount() {
        mViewBind.selectNum.text = "0"
        mViewBind.llSelectNum.visibility = View.INVISIBLE
        mViewBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.ic_shop_cart_selected else R.mipmap.ic_shop_cart_unselect)
    }
}
