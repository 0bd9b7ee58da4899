/*
 * Provides a search box with a per-store search history. storeId arrives through the route, and
 * this screen hands it, together with itself, to the shared SearchHistoryUtil instance that keeps
 * the history. Submitting a query from the keyboard or tapping a history chip saves that term,
 * opens MySearchResultActivity with storeId and the term, and closes this screen. initAdapter
 * reloads the stored list into historyList, which the adapter shows in a wrapping row, and
 * switches between the history section and the empty view. It runs after each resume, each single
 * delete and a confirmed delete-all.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.uinew.housenew.SearchHistoryUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMineSearchBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.ui.search.adapter.SearchHistoryAdapter
import com.lanlelio.standardmall.ui.search.bean.SearchHistoryBean
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.SpUtil

@Route(path = "/mine/MineSearchActivity")
class MineSearchActivity : BaseFullScreenActivity<MineViewModel, ActivityMineSearchBinding>() {

    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    /**
     * The adapter displays this same list, so initAdapter clears and refills it in place rather
     * than replacing it.
     */
    private var historyList: MutableList<SearchHistoryBean> = mutableListOf()
    /**
     * Filled from the "storeId" route extra by the generated injector, and it stays -2 when the
     * extra is missing, matching the default in launch.
     */
    @JvmField
    @Autowired
    var storeId: Int = -2

    companion object {
        fun launch(storeId: Int = -2) {
            ARouter.getInstance().build("/mine/MineSearchActivity")
                .withInt("storeId", storeId)
                .navigation()
        }
    }

    override fun getTitleView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Set on the shared SearchHistoryUtil instance before the listeners below call into it, so
        // history work started from this screen sees this storeId.
        SearchHistoryUtil.getInstance().mStoreId = storeId
        // Seeds the stored history value with a fixed string when it is empty, so it is non-empty
        // from here on.
        if (TextUtils.isEmpty(SpUtil.getLocalSearchHistory(this))) {
            SpUtil.saveLocalSearchHistory(this, "localSearchHistory")
        }
        SearchHistoryUtil.getInstance().mActivity = this
        searchHistoryAdapter = SearchHistoryAdapter(R.layout.item_search_history, historyList).apply {
            // Saves the tapped term with isShowClose false, then opens the result screen and
            // finishes this one.
            setOnItemClickListener { _, view, position ->
                SearchHistoryUtil.getInstance()
                    .saveStoreHistory(SearchHistoryBean(searchHistoryAdapter!!.getItem(position).title, false))
                MySearchResultActivity.launch(storeId,searchHistoryAdapter!!.getItem(position).title)
                finish()
            }

            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    // The same position is passed to deleteOneHistory, so the adapter's order is
                    // taken to match the stored list's order. initAdapter then reloads from
                    // storage, which also clears delete mode on every other chip.
                    searchHistoryAdapter?.remove(position)
                    searchHistoryAdapter?.notifyDataSetChanged()
                    SearchHistoryUtil.getInstance().deleteOneHistory(position)
                    initAdapter()
                }
            }

            setOnItemLongClickListener { adapter, view, position ->
                searchHistoryAdapter!!.getItem(position).isShowClose = true
                searchHistoryAdapter?.notifyItemChanged(position)
                true
            }
        }
        // ROW direction with FlexboxLayoutManager lets chips of differing widths wrap onto new
        // lines.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
        }
        mViewBind.rvHistory.apply {
            this.layoutManager = layoutManager
            this.adapter = searchHistoryAdapter
        }

    }

    override fun initListener() {
        super.initListener()
        mViewBind.tvBack.setOnClickListener {
            finish()
        }
        mViewBind.ivDelete.setOnClickListener {
            PopuWindowParams().apply {
                title = "确认删除全部历史记录？"
                // Runs only when the user confirms, and the reload that follows shows the empty
                // view once storage is cleared.
                confirmClick = {
                    SearchHistoryUtil.getInstance().deleteAllHistory()
                    initAdapter()
                }
            }.let {
                ConfirmPopuWindow(this@MineSearchActivity, it)
            }.showPopuWindow()
        }
        mViewBind.etSearch.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Input is trimmed before the check, so a query of only spaces such as "   "
                    // counts as empty and shows a toast.
                    if (TextUtils.isEmpty(mViewBind.etSearch.text.toString().trim())) {
                        ToastUtils.showShort("搜索内容不能为空")
                    } else {
                        // The same trimmed text goes to the result screen and to the saved history
                        // entry.
                        MySearchResultActivity.launch(storeId, mViewBind.etSearch.text.toString().trim())
                        SearchHistoryUtil.getInstance()
                            .saveStoreHistory(SearchHistoryBean(mViewBind.etSearch.text.toString().trim(), false))
                        finish()
                    }
                    return@setOnEditorActionListener false
                }
            }
            // Other IME actions fall through unhandled.
            return@setOnEditorActionListener false
        }
    }

    override fun onDestroy() {
        // Hides the soft keyboard for the search field before the activity is torn down.
        mViewBind.etSearch.requestFocus()
        EditUtil.hideKeyboard(mViewBind.etSearch)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Focus, the keyboard and the history reload all run 200 ms after each resume, including
        // the first, so the list stays empty until then.
        mViewBind.etSearch.postDelayed({
            mViewBind.etSearch.requestFocus()
            EditUtil.showKeyboard(mViewBind.etSearch)
            initAdapter()
        }, 200)
    }

    override fun initData() {
        super.initData()
    }


    /**
     * With three stored terms, the header and list show and the empty view hides; with zero terms,
     * the reverse happens.
     */
    fun initAdapter() {
        val list = SearchHistoryUtil.getInstance().getHistoryList()
        if (list.isNotEmpty()) {
            mViewBind.llHistory.visible()
            mViewBind.rvHistory.visible()
            mViewBind.tvEmptyView.gone()
        } else {
            mViewBind.llHistory.gone()
            mViewBind.rvHistory.gone()
            mViewBind.tvEmptyView.visible()
        }
        // Resets delete mode on every chip, so a long-pressed chip returns to normal on each
        // reload.
        list.forEach {
            it.isShowClose = false
        }
        historyList.clear()
        historyList.addAll(list)
        searchHistoryAdapter?.notifyDataSetChanged()
    }


}
