/*
 * Search page: a text field, a search button and a wrapping list of saved search history. When the
 * user submits typed text, it is saved to history and SearchResultActivity opens directly. When
 * the field is empty, the hint text is sent through GoodsViewModel, and createObserver either
 * opens results or follows the returned redirect route. History lives in SearchHistoryUtil; each
 * onResume copies it into the adapter's list.
 */
package com.lanlelio.standardmall.ui.search.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.uinew.housenew.SearchHistoryUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivitySearchBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.goods.bean.GoodsRequestParams
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.ui.search.adapter.SearchHistoryAdapter
import com.lanlelio.standardmall.ui.search.bean.SearchHistoryBean
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * Description:搜索页
 */
@Route(path = "/search/SearchActivity")
class SearchActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivitySearchBinding>(), RxView.Action1<View> {

    private var searchHistoryAdapter: SearchHistoryAdapter? = null

    /**
     * Backing list handed to the adapter; initAdapter clears and refills this same instance so the
     * adapter keeps its reference.
     */
    private var historyList = mutableListOf<SearchHistoryBean>()

    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * Keyword for hint-based searches: set just before toSearchOrToRouter and read again when the
     * search result arrives, so it must not change in between.
     */
    var mHint = ""

    // Filled in by SearchActivity$$ARouter$$Autowired
    @JvmField
    var keyWord: String = ""

    /**
     * Stays -1 when the caller passes no store; it is forwarded unchanged to every
     * SearchResultActivity launch.
     */
    @JvmField
    var storeId: Int = -1

    override fun getTitleView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs before any history is read or saved on this screen, so SearchHistoryUtil works with
        // the caller's store id.
        SearchHistoryUtil.getInstance().mStoreId = storeId
        // The keyword goes into the hint, not the text, so submitting an empty field searches with
        // it through the hint branch.
        if (keyWord.isNotEmpty()) mViewBind.etSearch.hint = keyWord
        // Seeds the preference with a fixed value only when nothing is stored yet; an existing
        // value is left alone.
        if (TextUtils.isEmpty(SpUtil.getLocalSearchHistory(this))) {
            SpUtil.saveLocalSearchHistory(this, "localSearchHistory")
        }
        SearchHistoryUtil.getInstance().mActivity = this
        RxView.setOnClickListeners(this, mViewBind.ivBack, mViewBind.ivDelete, mViewBind.tvSearchBtn)
        searchHistoryAdapter = SearchHistoryAdapter(R.layout.item_search_history, historyList)
        // Tapping an entry saves its title as a new history entry, opens results for it with -1 as
        // the second argument, then closes this page.
        searchHistoryAdapter?.setOnItemClickListener { adapter, _, position ->
            //保存本地搜索历史
            val historyBean = SearchHistoryBean(
                searchHistoryAdapter?.data?.get(position)?.title.orEmpty(),
                false
            )
            SearchHistoryUtil.getInstance().saveStoreHistory(historyBean)
            SearchResultActivity.launch(
                searchHistoryAdapter?.data?.get(position)?.title ?: "",
                -1,
                storeId
            )
            finish()
        }
        // Removes the entry from the adapter and then by the same position from SearchHistoryUtil;
        // both lists have the same order because initAdapter copies it directly.
        searchHistoryAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    searchHistoryAdapter?.remove(position)
                    searchHistoryAdapter?.notifyDataSetChanged()
                    SearchHistoryUtil.getInstance().deleteOneHistory(position)
                }
            }
        }
        // Long press reveals the close icon on that entry only; returning true consumes the long
        // press.
        searchHistoryAdapter?.setOnItemLongClickListener { adapter, view, position ->
            searchHistoryAdapter?.data?.get(position)?.isShowClose = true
            searchHistoryAdapter?.notifyItemChanged(position)
            true
        }
        val layoutManger = FlexboxLayoutManager(this)
        // Row direction lays the history entries out horizontally, one after another.
        layoutManger.flexDirection = FlexDirection.ROW
        mViewBind.rvHistory.apply {
            layoutManager = layoutManger
            adapter = searchHistoryAdapter
        }
    }

    override fun initListener() {
        super.initListener()
        // Search key on the keyboard follows the same three cases as the search button in onClick.
        mViewBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Empty input: the hint is used unless it is still the fixed placeholder,
                        // in which case a toast reports that the search text is empty.
                        if (TextUtils.isEmpty(mViewBind.etSearch.text.toString().trim())) {
                            if (mViewBind.etSearch.hint.toString() != "请输入名称") {
                                mHint = mViewBind.etSearch.hint.toString().trim()
                                toSearchOrToRouter()
                            } else {
                                ToastUtils.showShort("搜索内容不能为空")
                            }
                        } else {
                            SearchResultActivity.launch(
                                mViewBind.etSearch.text.toString().trim(),
                                -1,
                                storeId
                            )
                            SearchHistoryUtil.getInstance().saveStoreHistory(
                                SearchHistoryBean(
                                    mViewBind.etSearch.text.toString().trim(),
                                    false
                                )
                            )
                            finish()
                        }
                        // Returns false in both branches, so the event is not marked as consumed.
                        return false
                    }
                    else -> {
                        return false
                    }
                }
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // Success saves mHint to history, then opens results when no redirect route came back, or
        // follows the route otherwise; the page closes in both cases. Failure only shows the error
        // message.
        goodsViewModel.searchGoodsResult.observe(this) {
            it.loadSuccess { itData ->
                //保存本地搜索历史
                val bean = SearchHistoryBean(
                    mHint,
                    false
                )
                SearchHistoryUtil.getInstance().saveStoreHistory(bean)
                if (itData?.redirectRouter.isNullOrEmpty()) {
                    SearchResultActivity.launch(mHint, -1, storeId)
                } else {
                    // Non-empty redirectRouter guarantees itData is non-null here.
                    RouterUtils.navigationTo(this@SearchActivity, itData!!.redirectRouter)
                }
                finish()
            }
            it.loadError { error ->
                ToastUtils.showShort(error.errorMsg)
            }
        }
    }

    private fun toSearchOrToRouter() {
        //搜索
        val params = GoodsRequestParams().apply {
            keyword = mHint
            sortType = 0
        }
        // Requests page 1 with 20 items; the reply arrives through searchGoodsResult in
        // createObserver.
        goodsViewModel.searchGoods(params, 1, 20)
    }

    companion object {
        /**
         * Extra keys must match the names read in SearchActivity$$ARouter$$Autowired.
         */
        fun launch(keyWord: String, storeId: Int = -1) {
            ARouter.getInstance().build("/search/SearchActivity")
                .withString("keyWord", keyWord)
                .withInt("storeId", storeId)
                .navigation()
        }
    }

    override fun layoutId() = R.layout.activity_search

    override fun onDestroy() {
        // The field takes focus first so that hiding the keyboard targets it.
        mViewBind.etSearch.requestFocus()
        EditUtil.hideKeyboard(mViewBind.etSearch)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After a 200 ms delay the field is focused, the keyboard shown and history reloaded; this
        // runs on every resume, so returning to this page refreshes the list.
        mViewBind.etSearch.postDelayed({
            mViewBind.etSearch.requestFocus()
            EditUtil.showKeyboard(mViewBind.etSearch)
            initAdapter()
        }, 200)
    }

    private fun initAdapter() {
        // Hides the history section when the list is empty.
        val historyList = SearchHistoryUtil.getInstance().getHistoryList()
        if (historyList.isNotEmpty()) {
            mViewBind.llHistory.visible()
        } else {
            mViewBind.llHistory.gone()
        }
        // Clears any close icon left from an earlier long press.
        for (i in historyList) {
            i.isShowClose = false
        }
        this.historyList.clear()
        this.historyList.addAll(historyList)
        searchHistoryAdapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        when (view) {
            mViewBind.ivBack -> {
                finish()
            }
            mViewBind.ivDelete -> {
                // Everything is deleted only after the popup is confirmed; initAdapter then hides
                // the now empty section.
                ConfirmPopuWindow(this, PopuWindowParams().apply {
                    title = "确认删除全部历史记录？"
                    confirmClick = {
                        SearchHistoryUtil.getInstance().deleteAllHistory()
                        initAdapter()
                    }
                }).showPopuWindow()
            }
            // Empty input uses the hint unless it is the placeholder; typed text opens results
            // directly and is saved to history.
            mViewBind.tvSearchBtn -> {
                if (TextUtils.isEmpty(mViewBind.etSearch.text.toString().trim())) {
                    if (mViewBind.etSearch.hint.toString() != "请输入名称") {
                        mHint = mViewBind.etSearch.hint.toString().trim()
                        toSearchOrToRouter()
                    } else {
                        ToastUtils.showShort("搜索内容不能为空")
                    }
                } else {
                    SearchResultActivity.launch(mViewBind.etSearch.text.toString().trim(), -1, storeId)
                    SearchHistoryUtil.getInstance().saveStoreHistory(
                        SearchHistoryBean(
                            mViewBind.etSearch.text.toString().trim(),
                            false
                        )
                    )
                    finish()
                }
            }
        }
    }
}
