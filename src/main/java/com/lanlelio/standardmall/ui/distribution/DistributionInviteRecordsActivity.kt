/*
 * Shows a paged, searchable list of invite records and lets the user edit each record's note in an
 * input popup. The page number and keyword live in fields. Pull-to-refresh, load-more, the search
 * key and the clear button each set them and then call initData, which fetches 20 records and
 * either replaces or appends the adapter's data. listAdapter is assigned in initView, so
 * initListener and initData depend on that having run first.
 */
package com.lanlelio.standardmall.ui.distribution

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityDistributionInviteRecordsBinding
import com.lanlelio.standardmall.popu.InputWindowParams
import com.lanlelio.standardmall.popu.SingleInputPopuWindow
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.TitleView
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

class DistributionInviteRecordsActivity : BaseFullScreenActivity<DistributionViewModel, ActivityDistributionInviteRecordsBinding>(),
    RxView.Action1<View> {

    companion object {
        /**
         * Opens this screen through its router path.
         */
        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/inviteRecords").navigation()
        }
    }


    /**
     * Assigned in initView; reading it before then throws.
     */
    lateinit var listAdapter: DistributionInviteRecordsListAdapter

    /**
     * 1-based page index; load-more increments it before requesting and the failure callback rolls
     * it back.
     */
    private var curPage = 1
    /**
     * Trimmed search text sent with every request; it changes only on the search action or the
     * clear button, so typing alone does not refetch.
     */
    private var keyWord = ""
    private var lastInputStr = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        val adapter = DistributionInviteRecordsListAdapter()
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivModify){
                //设置备注
                val params = InputWindowParams().apply {
                    title = "设置备注"
                    enptyConfirm = true
                    hintText = "请输入备注信息"
                    maxLength = 50
                    gravity = Gravity.CENTER
                    // The popup is prefilled only when the record already has a note.
                    if (!TextUtils.isEmpty(listAdapter.data.get(position).note)) {
                        contentText = listAdapter.data.get(position).note
                    }
                    // A null result saves nothing; otherwise the text is trimmed, e.g. "  vip " is
                    // saved as "vip".
                    confirmClick = {
                        it?.let {
                            val note: String = it.toString().trim()
                            // On success the same trimmed note is written into the local record
                            // and only that row is redrawn, with no refetch; position is the one
                            // captured when the icon was tapped.
                            mViewModel.setInviteRecordsNote(listAdapter.data.get(position).id, note, { code ->
                                listAdapter.data.get(position).note = note
                                listAdapter.notifyItemChanged(position)
                            }, {
                                ToastUtils.showShort("备注保存失败")
                            })
                        }
                    }
                }
                SingleInputPopuWindow(this, params).showPopuWindow()
            }
        }
        listAdapter = adapter
        mViewBind.rvList.layoutManager = LinearLayoutManager(this)
        mViewBind.rvList.adapter = listAdapter
    }

    override fun initData() {
        // Page 1 replaces the list, as after a refresh or a new search; later pages are appended.
        mViewModel.getInviteRecords(curPage,20,keyWord,{
            mViewBind.smartRefresh.finishRefresh()
            if (curPage == 1) {
                listAdapter.setNewData(it.records)
            } else {
                listAdapter.addData(it.records)
            }
            // The empty view is set only when the first page comes back empty; its top block is
            // shifted up by 34dp.
            if (curPage == 1 && it.records.isEmpty()){
                val emptyView = EmptyView(this, EmptyParams("暂无数据", R.mipmap.icon_empty_no_order))
                val params = emptyView.binding.llTop.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = SizeUtils.dp2px(-34f)
                listAdapter.emptyView = emptyView
            }
            // Load-more stops once the current page reaches the page count, e.g. current 3 of
            // pages 3.
            mViewBind.rvList.loadEnd(it.current >= it.pages)
        },{
            mViewBind.smartRefresh.finishRefresh()
            // When a later page fails, step back so the next load-more retries the same page; a
            // page-1 failure only shows the toast.
            if (curPage > 1) {
                curPage--
                listAdapter.loadMoreFail()
            }
            ToastUtils.showShort("加载失败")
        })
    }

    override fun initListener() {
        listAdapter.setLoadMoreView(AdapterLoadMoreView())
        listAdapter.setOnLoadMoreListener({
            // Advances the page before initData reads curPage.
            curPage++
            mIsShowProgressDialog = true
            initData()
        }, mViewBind.rvList)
        mViewBind.smartRefresh.setOnRefreshListener {
            // Refresh restarts at page 1 with the current keyWord and clears
            // mIsShowProgressDialog, unlike the other reload paths, which set it.
            curPage = 1
            mIsShowProgressDialog = false
            initData()
        }
        RxView.setOnClickListeners(this, mViewBind.delPhoneLayout)
        mViewBind.etKey.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Search takes the trimmed text as the keyword, restarts at page 1 and hides
                    // the keyboard; returning true consumes the action, while other actions pass
                    // through.
                    keyWord = mViewBind.etKey.text.toString().trim()
                    curPage = 1
                    mIsShowProgressDialog = true
                    initData()
                    KeyboardUtils.hideSoftInput(this)
                    true
                }
                else -> false
            }
        }
        mViewBind.etKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear button is visible whenever the field has any text.
                if (TextUtils.isEmpty(s)) {
                    mViewBind.delPhoneLayout.visibility = View.GONE
                } else {
                    mViewBind.delPhoneLayout.visibility = View.VISIBLE
                }
            }
        })
        mViewBind.etKey.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On focus the button shows only if the text has non-space characters, so "  "
                // leaves it hidden; losing focus always hides it.
                if (mViewBind.etKey.text.toString().replace(" ", "").length > 0)
                    mViewBind.delPhoneLayout.visibility = View.VISIBLE
            } else {
                mViewBind.delPhoneLayout.visibility = View.GONE
            }
        }
    }

    override fun getTitleView(): TitleView {
        return mViewBind.titleView
    }

    override fun onClick(v: View?) {
        if (v == mViewBind.delPhoneLayout) {
            // Empties the field, so keyWord becomes empty and page 1 is reloaded with no search
            // text.
            mViewBind.etKey.text = Editable.Factory.getInstance().newEditable("");
            keyWord = mViewBind.etKey.text.toString().trim()
            curPage = 1
            mIsShowProgressDialog = true
            initData()
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
