/*
 * Shows the user's followed stores as a paged list, 20 per request, loaded through
 * MineViewModel.getFollowStores with curPage as a 1-based page counter. Page 1 is reloaded on
 * every resume, on pull-to-refresh and after each delete; load-more advances the page. The edit
 * button switches the adapter into a selection mode that shows check icons and the bottom bar. In
 * that mode taps collect record ids in the adapter's selectedIds. Delete joins those ids and,
 * after a confirmation popup, sends them to unFollowStore, then leaves edit mode and reloads.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityFollowStoreBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.mine.entity.FollowStoreBean
import com.lanlelio.standardmall.ui.mine.view.FollowStoreTitleView
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpannableUtils.buildSpannableString
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

/**
 * 我的关注
 */
class FollowStoreActivity : BaseFullScreenActivity<MineViewModel, ActivityFollowStoreBinding>(), RxView.Action1<View> {

    /**
     * Passed as the keyword argument of every getFollowStores request.
     */
    private var keyWord: String? = null

    companion object {
        /**
         * Opens this screen through its ARouter route and takes no arguments.
         */
        fun launch() {
            ARouter.getInstance()
                .build("/mineModule/FollowStore")
                .navigation()
        }
    }

    /**
     * 1-based page counter; a failed load-more rolls it back, so the next attempt asks for the
     * same page.
     */
    var curPage = 1
    lateinit var listAdapter: FollowStoreListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paging is done by the adapter's load-more instead, so the refresh layout only handles
        // pull-to-refresh.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        listAdapter = FollowStoreListAdapter()
        // This child-click handler returns at once unless edit mode is on; in edit mode the
        // store-id view still opens the store when saleStatus is 1.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!listAdapter.isEdit) return@setOnItemChildClickListener
            if (view.id == R.id.tvStoreId) {
                if (listAdapter.getItem(position)?.saleStatus == 1) {
                    listAdapter.getItem(position)?.storeId?.let {
                        StoreActivity.launch(it.toInt(), 0)
                    }
                }
            }
        }
        // Outside edit mode a tap opens the store, but only when saleStatus is 1. In edit mode it
        // toggles the record id: with selectedIds ["a"], tapping record "a" empties the list, and
        // tapping it again adds it back.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (!listAdapter.isEdit) {
                if (listAdapter.getItem(position)?.saleStatus == 1) {
                    listAdapter.getItem(position)?.storeId?.let {
                        StoreActivity.launch(it.toInt(), 0)
                    }
                }
                return@setOnItemClickListener
            }
            if (listAdapter.selectedIds.contains(listAdapter.getItem(position)?.id)) {
                listAdapter.getItem(position)?.id?.let {
                    listAdapter.selectedIds.remove(it)
                }
            } else {
                listAdapter.getItem(position)?.id?.let {
                    listAdapter.selectedIds.add(it)
                }
            }
            // Refreshes the counter and the select-all icon; the next line redraws every row's
            // check icon.
            updateSelectCount()
            listAdapter.notifyDataSetChanged()
        }
        mViewBind.rvList.layoutManager = LinearLayoutManager(this)
        mViewBind.rvList.adapter = listAdapter
    }

    override fun initData() {
        // The success callback receives the page result and the failure callback receives an
        // object with errorMsg.
        mViewModel.getFollowStores(curPage, 20,keyWord, {
            mViewBind.smartRefresh.finishRefresh()
            // Page 1 replaces the list, so a refresh drops stale rows; later pages are appended.
            if (curPage == 1) listAdapter.setNewData(it!!.records) else listAdapter.addData(it!!.records)
            updateSelectCount()
            // The empty view is set only when the first page comes back empty.
            if (curPage == 1 && it.records.isEmpty()) {
                val emptyView = EmptyView(
                    this,
                    EmptyParams(
                        title = "您还没有关注的店铺",
                        image = R.mipmap.icon_empty_no_goods,
                        content = "没有找到相关的结果"
                    )
                )
                val layoutParams = emptyView.binding.llTop.layoutParams as ConstraintLayout.LayoutParams
                // A negative top margin of 34dp moves the empty view's top block upward.
                layoutParams.topMargin = SizeUtils.dp2px(-34f)
                listAdapter.setEmptyView(emptyView)
            }
            // Passes whether the last page is reached: current 3 with pages 3 gives true.
            mViewBind.rvList.loadEnd(it.current >= it.pages)
        }, {
            mViewBind.smartRefresh.finishRefresh()
            // A failed page 1 only stops the refresh spinner; later pages also restore the counter
            // and mark load-more as failed.
            if (curPage > 1) {
                curPage--
                listAdapter.loadMoreFail()
            }
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun initListener() {
        listAdapter.setLoadMoreView(AdapterLoadMoreView())
        // Load-more turns the progress-dialog flag on, while pull-to-refresh turns it off.
        listAdapter.setOnLoadMoreListener({
            curPage++
            mIsShowProgressDialog = true
            initData()
        }, mViewBind.rvList)
        mViewBind.smartRefresh.setOnRefreshListener {
            curPage = 1
            mIsShowProgressDialog = false
            initData()
        }
        // All four views go to this activity's onClick, which tells them apart by reference.
        RxView.setOnClickListeners(
            this, mViewBind.titleView.binding.ivSearch,
            mViewBind.titleView.binding.tvEdit,
            mViewBind.llSelectAll,
            mViewBind.tvDelete
        )
    }

    override fun getTitleView(): FollowStoreTitleView {
        return mViewBind.titleView
    }

    override fun onResume() {
        super.onResume()
        // Resets to page 1, so coming back from search or a store page shows a fresh first page.
        curPage = 1
        initData()
    }

    override fun onClick(v: View?) {
        if (v == mViewBind.titleView.binding.ivSearch) {
            // Edit mode is left first through the edit button's own handler, so its title, bottom
            // bar and refresh state are all reset.
            if (listAdapter.isEdit) {
                mViewBind.titleView.binding.tvEdit.performClick()
            }
            MineSearchActivity.launch(-4)
        } else if (v == mViewBind.titleView.binding.tvEdit) {
            // Refresh is disabled while editing, so a pull cannot replace the rows being selected;
            // the bottom bar shows only in edit mode.
            listAdapter.isEdit = !listAdapter.isEdit
            mViewBind.titleView.binding.tvEdit.text = if (listAdapter.isEdit) "完成" else "编辑"
            mViewBind.smartRefresh.setEnableRefresh(!listAdapter.isEdit)
            mViewBind.llBottom.visibility = if (listAdapter.isEdit) View.VISIBLE else View.GONE
            listAdapter.notifyDataSetChanged()
        } else if (v == mViewBind.llSelectAll) {
            // Acts as a toggle: if every loaded row is selected it clears all, otherwise it
            // replaces the selection with every loaded id.
            if (isSelectAll()) {
                listAdapter.selectedIds.clear()
            } else {
                listAdapter.selectedIds.clear()
                listAdapter.data.forEach {
                    listAdapter.selectedIds.add(it.id!!)
                }
            }
            updateSelectCount()
            listAdapter.notifyDataSetChanged()
        } else if (v == mViewBind.tvDelete) {
            // Captured before the popup, so the callbacks act on the selection as it was when
            // delete was tapped.
            val isSelectAll = isSelectAll()
            // Ids become one comma-separated string, e.g. ["7","9"] gives "7,9"; an empty
            // selection gives an empty string and only a toast.
            val ids = TextUtils.join(",", listAdapter.selectedIds)
            if (ids.isNullOrEmpty()) {
                ToastUtil.showShort(this, "请先选择店铺")
                return
            }
            val params = PopuWindowParams()
            params.title = "确定删除所选关注的店铺？"
            params.cancelText = "取消"
            params.confirmText = "确定"
            params.cancelClick = { }
            params.confirmClick = {
                mViewModel.unFollowStore(ids, {
                    // After deleting everything, edit mode is flipped directly and the bar, title
                    // and refresh are restored; otherwise the edit button's click is simulated if
                    // still editing.
                    if (isSelectAll) {
                        listAdapter.isEdit = !listAdapter.isEdit
                        mViewBind.titleView.binding.tvEdit.text = if (listAdapter.isEdit) "完成" else "编辑"
                        mViewBind.llBottom.visibility =
                            if (listAdapter.isEdit) View.VISIBLE else View.GONE
                        mViewBind.smartRefresh.setEnableRefresh(!listAdapter.isEdit)
                        updateSelectCount()
                        curPage = 1
                        initData()
                    } else {
                        if (listAdapter.isEdit) {
                            mViewBind.titleView.binding.tvEdit.performClick()
                        }
                        curPage = 1
                        initData()
                    }
                    // The selection is cleared in both branches, since the deleted ids no longer
                    // belong to any row.
                    listAdapter.selectedIds.clear()
                }, {
                    // On failure the list is still reloaded and the selection cleared; only the
                    // select-all case leaves edit mode here.
                    if (isSelectAll) {
                        listAdapter.isEdit = !listAdapter.isEdit
                        mViewBind.titleView.binding.tvEdit.text = if (listAdapter.isEdit) "完成" else "编辑"
                        mViewBind.llBottom.visibility =
                            if (listAdapter.isEdit) View.VISIBLE else View.GONE
                        mViewBind.smartRefresh.setEnableRefresh(!listAdapter.isEdit)
                        curPage = 1
                        initData()
                    } else {
                        curPage = 1
                        initData()
                    }
                    listAdapter.selectedIds.clear()
                    updateSelectCount()
                })
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }
    }

    /**
     * True only when the list is non-empty and every loaded record's id is selected; extra ids in
     * selectedIds do not change the result.
     */
    private fun isSelectAll(): Boolean {
        var isAll = listAdapter.data.size > 0
        listAdapter.data.forEach {
            if (!listAdapter.selectedIds.contains(it.id)) {
                isAll = false
            }
        }
        return isAll
    }

    /**
     * Builds "已选中N个店铺" with N drawn in the accent colour. INVISIBLE at zero keeps the counter's
     * layout space, and the select-all icon follows isSelectAll.
     */
    fun updateSelectCount() {
        mViewBind.tvSelectedCount.buildSpannableString {
            addText("已选中")
            addText(listAdapter.selectedIds.size.toString()) {
                setForegroundColor(R.color.color_ff5100)
            }
            addText("个店铺")
        }
        mViewBind.tvSelectedCount.visibility =
            if (listAdapter.selectedIds.size > 0) View.VISIBLE else View.INVISIBLE
        mViewBind.ivSelectAll.setImageResource(if (isSelectAll()) R.mipmap.ic_shop_cart_selected else R.mipmap.ic_shop_cart_unselect)
    }

    /**
     * Holds the edit flag and selected ids; the activity changes them and then calls
     * notifyDataSetChanged, so every row is redrawn from them.
     */
    class FollowStoreListAdapter() : BaseQuickAdapter<FollowStoreBean.Record, BaseViewHolder>(R.layout.item_follow_store) {

        var isEdit = false
        var selectedIds: MutableList<String> = mutableListOf()

        override fun convert(holder: BaseViewHolder, item: FollowStoreBean.Record) {
            // setGone's flag here means visible, so the check icon is shown only in edit mode.
            holder.setGone(R.id.ivSelect, isEdit)
            holder.setImageResource(
                R.id.ivSelect,
                if (selectedIds.contains(item.id)) R.mipmap.ic_shop_cart_selected else R.mipmap.ic_shop_cart_unselect
            )
            GlideUtils.loadNetCircleCornersPlaceholder(item.storeLogo, holder.getView(R.id.ivStoreLogo), R.mipmap.ic_default_store)
            holder.setText(R.id.tvStoreName, item.storeName)
            holder.setText(R.id.tvStoreTag,item.storeTag)
            // The tag view is shown only when storeTag is non-empty.
            holder.setGone(R.id.tvStoreTag,!TextUtils.isEmpty(item.storeTag))
            // saleStatus 1 gets the accent style with the out-of-stock layer hidden; any other
            // value is greyed out with the layer shown. Both branches set every style, because
            // holders are reused between rows.
            if (item.saleStatus == 1) {
                holder.getView<TextView>(R.id.tvStoreId).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5100))
                holder.getView<TextView>(R.id.tvStoreId).setBackgroundResource(R.drawable.bg_s_ff5100_r16)
                holder.getView<TextView>(R.id.tvStoreName).setTextColor(ContextCompat.getColor(mContext,R.color.color_040404))
                holder.setGone(R.id.layout_out_of_stock,false)
                holder.getView<TextView>(R.id.tvStoreTag).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ff5100))
            } else {
                holder.getView<TextView>(R.id.tvStoreId).setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                holder.getView<TextView>(R.id.tvStoreId).setBackgroundResource(R.drawable.bg_s_999999_r16)
                holder.getView<TextView>(R.id.tvStoreName).setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                holder.setGone(R.id.layout_out_of_stock,true)
                holder.getView<TextView>(R.id.tvStoreTag).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        }
    }
}
