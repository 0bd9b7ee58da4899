/*
 * Shows a sectioned list of banks and returns the one the user picks as an activity result.
 * initData loads sections through the view model, flattens every section's entries into mList, and
 * gives the index bar extra head characters. Scrolling to rest syncs the index bar with the sticky
 * header's section, and picking a letter scrolls the list to that section. Pressing Enter filters
 * mList by name into a second list. Selecting an entry puts its name in the result and finishes.
 */
package com.lanlelio.standardmall.ui.bankcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivitySelectBankBinding
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.CharIndexView
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.StickyHeaderDecoration

import me.hgj.jetpackmvvm.network.AppException

class SelectBandActivity : BaseFullScreenActivity<BankCardViewModel, ActivitySelectBankBinding>(),
    RxView.Action1<View> {
    /**
     * Flat list of all entries in server order, shared by the main adapter, index scrolling,
     * search and selection, so its positions are adapter positions.
     */
    private val mList = mutableListOf<BankCardListBean.ListElement>()
    lateinit var bankLayoutManager: LinearLayoutManager
    /**
     * The adapter holds this same list instance, so refilling mList and calling
     * notifyDataSetChanged is enough to update it.
     */
    private val mAdapter = BankListAdapter(mList)
    private var mSearchAdapter: SearchAdapter? = null

    /**
     * Sectioned response from the last successful load.
     */
    private var mData: List<BankCardListBean>? = null

    companion object {
        /**
         * requesyCode is passed straight through as the request code of the routed navigation.
         */
        fun launch(activity: Activity, requesyCode: Int = -1) {
            ARouter.getInstance()
                .build("/bankCard/activity/selectBank")
                .navigation(activity, requesyCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_NOTHING stops the window resizing or panning when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun initData() {
        super.initData()
        // First lambda handles success and second handles failure; both end any refresh state.
        mViewModel.getBankCardList({
            mViewBind.smartRefresh.finishRefresh()
            mData = it
            // Clearing first keeps repeated loads from appending duplicates.
            mList.clear()
            val cs = CharArray(10)
            // Counts how many head chars have been written into cs.
            var i = 0
            // Sections outside "A".."Z" are collected as extra head chars for the index bar
            mData?.forEach { bill ->
                mList.addAll(bill.list)
                // The range test is a lexicographic string comparison: "#" falls outside and adds
                // '#' with i becoming 1, while "B" or even "Ba" counts as inside.
                if (bill.section !in "A".."Z") cs[i++] = bill.section[0]
            }
            // Only the first i entries of cs are meaningful.
            mViewBind.charIndex.setHeadChars(cs, i)
            mAdapter.notifyDataSetChanged()


        }, {
            mViewBind.smartRefresh.finishRefresh()
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.smartRefresh.setEnableRefresh(false)
        mViewBind.smartRefresh.setEnableLoadMore(false)
        bankLayoutManager = LinearLayoutManager(this)
        mViewBind.recyclerview.layoutManager = bankLayoutManager
        mViewBind.recyclerview.adapter = mAdapter
        // Added first, so it is decoration index 0, which the scroll listener reads back.
        mViewBind.recyclerview.addItemDecoration(StickyHeaderDecoration(mAdapter))
        mViewBind.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Updating only at rest avoids changing the index selection on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val findFirstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    // The decoration maps the first visible position to its section tag.
                    var currentTag =
                        (recyclerView.getItemDecorationAt(0) as StickyHeaderDecoration).getIndexStr(
                            findFirstVisibleItemPosition,
                            recyclerView
                        )
                    mViewBind.charIndex.selected(currentTag)
                }
            }
        })
        // Search results hold names only; the empty view shows when a filter matches nothing.
        mSearchAdapter = SearchAdapter(R.layout.item_search_bank)
        mSearchAdapter?.setEmptyView(
            EmptyView(
                this,
                EmptyParams(
                    "\u62b1\u6b49\uff0c\u6ca1\u6709\u627e\u5230\u8be5\u94f6\u884c\uff0c\n\u6362\u4e2a\u8bcd\u8bd5\u8bd5\u770b\u5427",
                    R.mipmap.icon_empty_no_order
                )
            )
        )
        mViewBind.recyclerviewSearch.layoutManager =
            LinearLayoutManager(mViewBind.recyclerviewSearch.context)
        mViewBind.recyclerviewSearch.adapter = mSearchAdapter

    }

    override fun initListener() {
        super.initListener()
        mViewBind.smartRefresh.setOnRefreshListener {
            initData()
        }
        mAdapter.setListener(object : BankListAdapter.OnSelectListener {
            override fun onSelect(bankId: Int, cardType: Int) {
                // bankId is used as a position into mList.
                setResult(mList[bankId].bankName)
            }
        })
        mViewBind.charIndex.setOnCharIndexChangedListener(object :
            CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexSelected(currentIndex: String) {
            }

            override fun onCharIndexChanged(currentIndex: Char) {
                // Linear scan for the first entry whose section starts with the chosen char; if
                // none matches, the list does not move.
                for (i in 0 until mList.size) {
                    if (mList[i].section.startsWith(currentIndex)) {
                        // Offset 0 puts that entry at the very top.
                        bankLayoutManager.scrollToPositionWithOffset(
                            i,
                            0
                        )
                        break
                    }
                }
            }
        })
        mViewBind.edtSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                val bankName = mViewBind.edtSearch.text.toString().trim()
                // Input that is blank after trimming leaves the current results as they are.
                if (bankName.isNotEmpty()) {
                    searchData(bankName)
                }
            }
            // Returning false lets the key event continue to the default handling.
            false
        }
        mViewBind.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the text hides the results; typing alone never starts a search.
                if (s.toString().isEmpty()) {
                    mViewBind.recyclerviewSearch.visibility=View.GONE
                }
            }
        })
    }

    override fun onClick(t: View) {
    }

    /**
     * Case-sensitive substring match on bankName over the whole flat list; the matching names
     * replace the search adapter's data.
     */
    private fun searchData(cityName: String) {
        mViewBind.recyclerviewSearch.visibility = View.VISIBLE
        var inViewTemp = mList.filter {
            it.bankName.contains(cityName)
        }
        mSearchAdapter?.setNewData(inViewTemp.map {
            it.bankName
        })
    }
    /**
     * Returns the name under the "bankName" extra with RESULT_OK and closes the screen.
     */
    private fun setResult(bankName: String?) {
        Log.d(TAG, "setResult bankName $bankName")
        val intent = Intent()
        intent.putExtra("bankName",bankName)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    private class SearchAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvTitle, item)
        }
    }
}
