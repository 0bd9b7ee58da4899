/*
 * Shows a paged list of integral records grouped under month header rows, with a pinned header
 * that follows the month of the topmost visible row and a date dialog that filters the list by
 * month. Arguments from newInstance set the record type and the date range. initData asks
 * MineViewModel for page curPage, and the observer in createObserver merges each page into the
 * adapter's list, rebuilds the month headers with updateData and replaces the adapter data.
 * Load-more raises curPage, a failed load lowers it again, and refreshData or a confirmed dialog
 * resets it to 1.
 */
package com.lanlelio.standardmall.ui.integral.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentIntegralDetailBinding
import com.lanlelio.standardmall.ui.integral.adapter.IntegralDetailListAdapter
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailBean
import com.lanlelio.standardmall.ui.integral.bean.IntegralRecords
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.dialog.IntegralDetailsDateDialog
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

/**
 * Bundle keys shared by newInstance, which writes them, and initView, which reads them back.
 */
private const val ARG_ID = "arg_id"
private const val ARG_START_DATE = "start_date"
private const val ARG_END_DATE = "end_date"

class IntegralDetailFragment : BaseFragment<MineViewModel, FragmentIntegralDetailBinding>(),
    RxView.Action1<View> {
    lateinit var integralDetailListAdapter: IntegralDetailListAdapter
    private var mFirstVisiblePosition = 0
    private var mIsShowHeader = false
    /**
     * Record type from the arguments. It is passed to every list request, and the pinned month
     * header only updates while it is 0; a confirmed header-dialog choice resets it to 0.
     */
    private var type = 0
    /**
     * Title and bill of the month shown in the pinned header, cached by the scroll listener so the
     * header can be redrawn on a tab switch and the dialog can open on that month.
     */
    private var month = ""
    private var value = ""

    /**
     * Month filter sent with each list request; it stays empty until the date dialog is confirmed.
     */
    var monthDesc = ""

    private var startDate = ""
    private var endDate = ""

    companion object {

        @JvmStatic
        fun newInstance(argId: Int, startDate: String, endDate: String) = IntegralDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, argId)
                putString(ARG_START_DATE, startDate)
                putString(ARG_END_DATE, endDate)
            }
        }
    }

    /**
     * Page to request, starting at 1; page 1 replaces the list, and any later page is merged after
     * the rows already shown.
     */
    var curPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The first load runs without the progress dialog; only a confirmed date choice turns it
        // on.
        mIsShowProgressDialog = false
        // The !! calls throw if the fragment was not built through newInstance and so has no
        // arguments.
        type = arguments?.getInt(ARG_ID)!!
        startDate = arguments?.getString(ARG_START_DATE)!!
        endDate = arguments?.getString(ARG_END_DATE)!!
        RxView.setOnClickListeners(this, mViewBind.rlHeaderIntegral)
        integralDetailListAdapter = IntegralDetailListAdapter(type, mutableListOf())
        integralDetailListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llMonth -> {
                    // Only the first row's month view opens the dialog, preset to that row's month
                    // title.
                    if (position == 0) {
                        val dialog = IntegralDetailsDateDialog(
                            startDate,
                            endDate,
                            integralDetailListAdapter.type,
                            mViewModel,
                            integralDetailListAdapter.data[0].monthTitle,
                            requireActivity()
                        ) { monthDesc, isOKClick ->
                            if (isOKClick) {
                                this.monthDesc = monthDesc
                                // Resets the adapter's type, not the fragment's, and restarts from
                                // page 1 with the chosen month.
                                integralDetailListAdapter.type = 0
                                curPage = 1
                                mIsShowProgressDialog = true
                                initData()
                            }
                        }
                        dialog.show()
                    }
                }
            }

        }
        mViewBind.rvIntegral.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.rvIntegral.adapter = integralDetailListAdapter
        initListener()
    }


    override fun initData() {
        super.initData()
        // Pages hold 20 records; monthDesc and type narrow the query.
        mViewModel.getIntegralList(curPage, 20, monthDesc, type)
    }

    /**
     * Scratch list reused by updateData; it is cleared at the start of each call.
     */
    private var originalRecords = mutableListOf<IntegralRecords>()

    override fun createObserver() {
        super.createObserver()
        mViewModel.getIntegralListResult.observe(this, Observer {
            it.loadSuccess { data ->


                if (curPage != 1) {
                    // Prepends everything already shown, headers included, so the page is merged
                    // into one full list. Example: 22 shown rows (20 records and 2 headers) plus a
                    // new page of 20 give 42 rows before new headers are added.
                    data!!.records.addAll(0, integralDetailListAdapter.data)
                }

                // Headers are built before setNewData so the adapter receives the grouped list.
                updateData(data!!)
                integralDetailListAdapter.setNewData(data.records)
                if (data.records.isNullOrEmpty()) {
                    integralDetailListAdapter.emptyView = EmptyView(
                        requireContext(),
                        EmptyParams("暂无数据", R.mipmap.icon_empty_no_order)
                    )
                }
                // Ends load-more once the returned current page has reached the page count.
                mViewBind.rvIntegral.loadEnd(data.current >= data.pages)
            }
            it.loadError {
                // A failed later page undoes the increment from the load-more listener, so the
                // next attempt asks for the same page; a failed first page leaves the list as it
                // is.
                if (curPage > 1) {
                    curPage--
                    integralDetailListAdapter.loadMoreFail()
                }


            }
        })
    }


    // Inserts a month header (dataType 2) for each month that lacks one and marks the item before each header
    fun updateData(data: IntegralDetailBean) {
        // Collects only the plain records: headers are dropped from this copy, while data.records
        // keeps them, so a month that already has a header is not given a second one.
        originalRecords.clear()
        originalRecords.addAll(data.records)
        originalRecords.filter { it.dataType == 2 }.forEach {
            originalRecords.remove(it)
        }
        // These are the same objects as in data.records, so the records there become type 1 as
        // well.
        originalRecords.forEach { it.dataType = 1 }

        var endIndex = 0
        for (item in 0 until originalRecords.size) {

            // The copy keeps the record's month fields but is a new object, so the identity search
            // below still finds the record and not its header.
            var dataItem = originalRecords[item].copy()
            dataItem.dataType = 2


            if (data.records.filter { it.month == dataItem.month && it.dataType == dataItem.dataType }
                    .isEmpty()) {
                // The header goes in right before the record's current position, which already
                // counts every header in the list. Example: A(Jan), B(Jan), C(Feb) becomes
                // HJan, A, B, HFeb, C; C's header goes in at 1 + 2 = 3.
                data.records.add(data.records.indexOfFirst { it === originalRecords[item] }, dataItem)
                endIndex++
            }
        }

        // Must run in ascending order: each row is first reset to 0, then set to 1 when the next
        // row turns out to be a header. Example: HJan, A, B, HFeb, C leaves A at 0, B at 1 and C
        // at 0.
        for (index in 0 until data.records.size) {
            var down = data.records[index]
            if (index != 0 && down.dataType == 2) {
                data.records[index - 1].down = 1
            } else
                data.records[index].down = 0
        }
    }


    /**
     * Reloads the first page quietly, without the progress dialog.
     */
    fun refreshData() {
        mIsShowProgressDialog = false
        curPage = 1
        initData()
    }

    private fun initListener() {
        integralDetailListAdapter.setLoadMoreView(AdapterLoadMoreView())
        // Raises curPage before loading; the error branch in createObserver lowers it again on
        // failure.
        integralDetailListAdapter.setOnLoadMoreListener({
            curPage++
            initData()
        }, mViewBind.rvIntegral)
        mViewBind.rvIntegral.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager.let {
                    // The pinned header is only kept up to date for type 0.
                    if (it is LinearLayoutManager && type == 0) {
                        mFirstVisiblePosition = it.findFirstVisibleItemPosition()
                        if (integralDetailListAdapter.data.isNotEmpty()) {
                            if (integralDetailListAdapter.data[mFirstVisiblePosition].dataType != 2) {

                                // Walks back from the first visible row to the nearest header,
                                // whose month and bill describe that row.
                                for (index in mFirstVisiblePosition downTo 0) {
                                    if (integralDetailListAdapter.data[index].dataType == 2) {
                                        month = integralDetailListAdapter.data[index].monthTitle
                                        value = integralDetailListAdapter.data[index].monthBill

                                        mViewBind.tvMonth.text = month
                                        mViewBind.tvGet.text = SpanUtils.getIMSpanText(
                                            value,
                                            ContextCompat.getColor(requireContext(), R.color.sh_red)
                                        )
                                        break
                                    }
                                }
                            } else {
                                // The first visible row is itself a header, so its own values are
                                // shown.
                                month = integralDetailListAdapter.data[mFirstVisiblePosition].monthTitle
                                value = integralDetailListAdapter.data[mFirstVisiblePosition].monthBill

                                mViewBind.tvMonth.text = month
                                mViewBind.tvGet.text = SpanUtils.getIMSpanText(
                                    value,
                                    ContextCompat.getColor(requireContext(), R.color.sh_red)
                                )
                            }

                        }
                    }
                }
            }
        })
    }

    fun tabCurrentIndexAndIsShowHead(index: Int, isShowHeader: Boolean) {
        this.mIsShowHeader = isShowHeader
        // The header shows only on tab 0, when asked for, and when the list has rows; otherwise it
        // becomes INVISIBLE, which keeps its layout space.
        if (index == 0 && mIsShowHeader && integralDetailListAdapter.data.isNotEmpty()) {
            if (mViewBind.rlHeaderIntegral != null){
                mViewBind.rlHeaderIntegral.visibility = View.VISIBLE
                mViewBind.tvMonth.text = month
                mViewBind.tvGet.text = SpanUtils.getIMSpanText(
                    value,
                    ContextCompat.getColor(requireContext(), R.color.sh_red)
                )
            }
        } else {
            if (mViewBind.rlHeaderIntegral != null){
                mViewBind.rlHeaderIntegral.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Click handler registered for the pinned header in initView through RxView.
     */
    override fun onClick(t: View?) {
        when (t) {
            mViewBind.rlHeaderIntegral -> {
                // Opens the date dialog on the cached month. Unlike the row click, confirming
                // resets the fragment's own type to 0, which also lets the scroll listener drive
                // the header.
                val dialog = IntegralDetailsDateDialog(
                    startDate,
                    endDate,
                    type,
                    mViewModel,
                    month,
                    requireActivity()
                ) { monthDesc, isOKClick ->
                    if (isOKClick) {
                        this.monthDesc = monthDesc
                        type = 0
                        curPage = 1
                        mIsShowProgressDialog = true
                        initData()
                    }
                }
                dialog.show()
            }
        }

    }

}
