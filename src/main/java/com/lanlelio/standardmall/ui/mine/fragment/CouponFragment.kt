/*
 * Shows a paged list of coupons of one CouponType, requesting pages through CouponViewModel and
 * rendering them with CouponAdapter. Initial setup, pull-to-refresh and onResume reset curPage to
 * 1, and load-more increments it before requesting. The observer in createObserver reads the same
 * curPage to decide whether a result replaces the list or is appended, so the counter is shared
 * state between the request side and the result side. Each successful page also passes its
 * CouponInfo summary to numberCallback.
 */
package com.lanlelio.standardmall.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentCouponBinding
import com.lanlelio.standardmall.ui.mine.activity.SearchCouponActivity
import com.lanlelio.standardmall.ui.mine.adapter.CouponAdapter
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.entity.CouponInfo
import com.lanlelio.standardmall.ui.mine.viewmodel.CouponViewModel
import com.lanlelio.standardmall.widget.CouponItemViewButtonClickListener
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

class CouponFragment() : BaseFragment<CouponViewModel, FragmentCouponBinding>() {

    /**
     * type is kept in the arguments, so a fragment the system recreates with the no-argument
     * constructor still has it.
     */
    constructor(type: CouponType) : this() {
        arguments = Bundle().apply { putSerializable("type", type) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments, and the cast throws if the value is missing or of another type.
     */
    val type: CouponType get() = requireArguments().getSerializable("type") as CouponType

    /**
     * Called after every successful page with that page's couponInfo, which may be null.
     */
    var numberCallback: ((CouponInfo?)->Unit)? = null

    /**
     * Lazy, so type is only read on first use in initView, after the arguments have been attached.
     */
    private val mAdapter by lazy {
        CouponAdapter(type,object : CouponItemViewButtonClickListener {
            override fun click(coupon: Coupon, type: CouponType) {
                // Only WAITING coupons react to the button and open the search screen with their
                // coupon number; clicks on every other type are ignored.
                when (type) {
                    CouponType.WAITING -> {
                        SearchCouponActivity.launch(coupon.couponNo)
                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * 1-based page number, written by the request paths and read when the result arrives.
     */
    private var curPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //recyclerView 设置
        mViewBind.cusRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.cusRecyclerView.adapter = mAdapter

        mViewBind.smartRefresh.listener({
            mIsShowProgressDialog = false
            curPage = 1
            requestCoupon()
        })

        mAdapter.loadMoreView = AdapterLoadMoreView()
        // Load-more sets mIsShowProgressDialog to true, while refresh sets it to false.
        mAdapter.setOnLoadMoreListener({
            mIsShowProgressDialog = true
            ++curPage
            requestCoupon()
        }, mViewBind.cusRecyclerView)
        requestCoupon()
    }
    override fun onResume() {
        super.onResume()
        curPage = 1
        requestCoupon()
    }

    private fun requestCoupon() {
        mViewModel.getCouponList(type.key, curPage)
    }

    override fun createObserver() {
        super.createObserver()
        //获取优惠卷结果
        mViewModel.couponListResult.observe(this) { result ->
            result.loadSuccess {
                mViewBind.smartRefresh.finishRefresh()
                // Page 1 replaces the adapter data, even with null records; later pages append and
                // skip a null result.
                if (curPage == 1) {
                    mAdapter.setNewData(it?.records)
                } else {
                    if (it != null) mAdapter.addData(it.records)
                }

                numberCallback?.invoke(it?.couponInfo)
                if (it?.records.isNullOrEmpty()) {
                    mAdapter.setEmptyView(EmptyView(requireContext(),EmptyParams(title = "暂无优惠卷", image = R.mipmap.image_coupon_empty)))
                }
                // Stops load-more when there is no result or the current page has reached the page
                // count; for example, current 3 of 3 pages ends loading, while current 2 of 3 does
                // not.
                mViewBind.cusRecyclerView.loadEnd(it == null || it.current >= it.pages)
            }
            result.loadError {
                ToastUtils.showShort(it.errorMsg)
                mViewBind.smartRefresh.finishRefresh()
                // On a first-page error the list is cleared to empty.
                if (curPage == 1) {
                    mAdapter.setNewData(arrayListOf())
                } else {
                    // Rolls the counter back so the next load-more asks for the same page again;
                    // for example, a failed page 3 sets curPage to 2, and the retry increments it
                    // back to 3.
                    curPage--
                    mAdapter.loadMoreFail()
                }
            }
        }
    }

}
