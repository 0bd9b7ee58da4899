/*
 * Shows a paged list of distribution commission records for one record type, which is passed in
 * through the fragment arguments. initView reads the type, builds the multi-layout adapter and
 * wires load-more. initData then fetches the page held in curPage, 20 records per page, through
 * the view model. Page 1 replaces the list and later pages are appended. Load-more raises curPage
 * before fetching, and a failed later page lowers it again; refreshData starts over from page 1.
 */
package com.lanlelio.standardmall.ui.distribution.detail

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentDistributionDetailBinding
import com.lanlelio.standardmall.ui.distribution.DistributionViewModel
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

/**
 * Bundle key under which newInstance stores the record type that initView reads back.
 */
private const val ARG_ID = "arg_id"

/**
 * A simple [Fragment] subclass.
 * Use the [DistributionDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

//佣金明细
class DistributionDetailFragment :
    BaseFragment<DistributionViewModel, FragmentDistributionDetailBinding>(),
    RxView.Action1<View> {


    override fun onClick(t: View) {
    }

    /**
     * Record type taken from the arguments; it goes to both the adapter and every records request.
     */
    private var type = 0

    /**
     * 1-based number of the most recently requested page.
     */
    private var curPage = 1

    private lateinit var listAdapter: DistributionDetailListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The !! throws when the fragment has no arguments Bundle, so create it through
        // newInstance.
        type = arguments?.getInt(ARG_ID)!!
        RxView.setOnClickListeners(this)

        listAdapter = DistributionDetailListAdapter(type, ArrayList())
        listAdapter.setOnItemChildClickListener { adapter, view, position ->

        }
        mViewBind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.rvList.adapter = listAdapter
        initListener()
    }

    private fun initListener() {
        listAdapter.loadMoreView = AdapterLoadMoreView()
        listAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The page is advanced before the request so that initData picks up the new number;
            // the error callback in initData undoes this if the request fails.
            ++curPage
            mIsShowProgressDialog = true
            initData()
        }, mViewBind?.rvList)
    }

    override fun initData() {
        super.initData()
        // Captures the page at request time. For example, a page-2 response that arrives after
        // refreshData has reset curPage to 1 is dropped by the check below.
        val page = curPage
        mViewModel.getDistributionRecordsList(page, 20, type, {
            if (page != curPage) return@getDistributionRecordsList
            if (page == 1) {
                listAdapter.setNewData(it!!.records)
            } else {
                listAdapter.addData(it!!.records)
            }
            // The empty view is set only when the first page has no records; an empty later page
            // just ends loading.
            if (page == 1 && it.records.isEmpty()) {
                val emptyView =
                    EmptyView(requireContext(), EmptyParams("暂无数据", R.mipmap.icon_empty_no_order))
                val layoutParams = emptyView.binding.llTop.layoutParams
                layoutParams as ConstraintLayout.LayoutParams
                // The negative top margin pulls the empty view's top block up by 126dp inside its
                // ConstraintLayout.
                layoutParams.topMargin = SizeUtils.dp2px(-126f)
                listAdapter.emptyView = emptyView
            }
            // Passes true once current is no longer below pages. For example, current 3 of 3 gives
            // true, while current 2 of 3 gives false.
            mViewBind.rvList.loadEnd(if (it.current < it.pages) false else true)
        }, {
            // Only a failure of a later page that is still current rolls back the page number and
            // marks load-more as failed; a page-1 failure leaves curPage at 1.
            if (page == curPage && page > 1) {
                curPage--
                listAdapter.loadMoreFail()
            }
        })
    }

    /**
     * Refetches from the first page without the progress dialog; the page-1 result replaces the
     * whole list.
     */
    fun refreshData() {
        mIsShowProgressDialog = false
        curPage = 1
        initData()
    }

    companion object {
        @JvmStatic
        fun newInstance(argId: Int) =
            DistributionDetailFragment().apply {
                // Stores argId under ARG_ID, where initView reads it as the type.
                arguments = Bundle().apply {
                    putInt(ARG_ID, argId)
                }
            }
    }
}
