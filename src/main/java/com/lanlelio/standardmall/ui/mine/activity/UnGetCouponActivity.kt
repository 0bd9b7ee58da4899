/*
 * Shows a paged list of coupons the user has not yet claimed and lets the user claim one from the
 * list. Each fetch passes the shared curPage to the view model, and the couponListResult observer
 * reads curPage to decide whether the rows replace the list or are appended. Refresh resets
 * curPage to 1, load-more increments it, and a failed later page decrements it again. Claiming a
 * coupon changes that coupon's state in place and redraws the adapter.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityUnGetCouponBinding
import com.lanlelio.standardmall.ui.mine.adapter.CouponAdapter
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.fragment.CouponType
import com.lanlelio.standardmall.ui.mine.viewmodel.CouponViewModel
import com.lanlelio.standardmall.widget.CouponItemViewButtonClickListener
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

class UnGetCouponActivity : BaseFullScreenActivity<CouponViewModel, ActivityUnGetCouponBinding>() {
    override fun getTitleView(): View {
        return mViewBind.titleView;
    }

    /**
     * The click listener acts only on the UNGET type, which is the type this adapter is built
     * with; it turns on the progress dialog before the claim request.
     */
    private val mAdapter: CouponAdapter by lazy {
        CouponAdapter(CouponType.UNGET, object : CouponItemViewButtonClickListener {
            override fun click(coupon: Coupon, type: CouponType) {
                when (type) {
                    CouponType.UNGET -> {
                        mIsShowProgressDialog = true
                        getCoupon(coupon)
                    }
                    else -> {}
                }

            }

        })
    }
    /**
     * Must be set before each request, because the observer compares it to 1 when the response
     * arrives.
     */
    var curPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.cusRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.cusRecyclerView.adapter = mAdapter
        // Pull-to-refresh turns off the progress dialog, since the refresh header already shows
        // progress, and restarts from page 1 through initData.
        mViewBind.smartRefresh.listener({
            mIsShowProgressDialog = false
            initData()
        })
        mAdapter.setLoadMoreView(AdapterLoadMoreView())
        // The page is incremented before the request. If that page fails, the error branch moves
        // it back, so the next load-more asks for the same page.
        mAdapter.setOnLoadMoreListener({
            mIsShowProgressDialog = true
            curPage++
            requestCoupon()
        }, mViewBind.cusRecyclerView)
    }

    override fun initData() {
        super.initData()
        curPage = 1
        requestCoupon()
    }


    private fun requestCoupon() {
        mViewModel.getCouponList(CouponType.UNGET.key, curPage)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.couponListResult.observe(this, Observer { resultState ->
            resultState.loadSuccess {
                mViewBind.smartRefresh.finishRefresh()
                // Page 1 replaces the adapter data, and later pages append to it.
                if (curPage == 1) {
                    mAdapter.setNewData(it?.records)
                } else {
                    if (it != null) mAdapter.addData(it.records)
                }
                // The empty view is set whenever the returned page has no records, including a
                // later page.
                if (it?.records.isNullOrEmpty()) {
                    mAdapter.setEmptyView(
                        EmptyView(
                            this, EmptyParams(
                                title = "暂无优惠卷",
                                image = R.mipmap.image_coupon_empty
                            )
                        )
                    )
                }
                // Passes true when the response is null or the last page is reached, for example
                // current 3 with pages 3.
                mViewBind.cusRecyclerView.loadEnd(it == null || it.current >= it.pages)
            }
            resultState.loadError {
                ToastUtils.showShort(it.errorMsg)
                mViewBind.smartRefresh.finishRefresh()
                // On a first-page error the list is cleared to empty.
                if (curPage == 1) {
                    mAdapter.setNewData(arrayListOf())
                } else {
                    // Rolls the page back, so a failed page 2 leaves curPage at 1.
                    curPage--
                    mAdapter.loadMoreFail()
                }
            }
        })
    }

    /**
     * 领取优惠卷
     */
    fun getCoupon(coupon: Coupon) {
        // The callback gets a Boolean. On false nothing in the list changes.
        mViewModel.getCoupon(coupon.couponId) {
            if (it) {
                //领取成功将优惠卷更换到 待使用类（位置）
                coupon.couponState = CouponType.WAITING.key
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    companion object {
        /**
         * 跳转未领取优惠卷列表
         */
        fun launch() {
            ARouter.getInstance().build("/mineModule/UnGetCouponActivity").navigation()
        }

    }
}
