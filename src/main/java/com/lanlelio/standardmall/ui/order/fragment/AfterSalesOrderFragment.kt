/*
 * Shows a paged list of after-sales orders and lets the user cancel, delete or follow up an order,
 * view its logistics or open its details. Every reload sets currentPage and then calls getData.
 * Resume, pull-to-refresh, load-more, search, a successful cancel or delete, and activity result
 * 9997 all reload this way. getData runs one of two view-model queries: a lookup by orderNo when
 * that is non-empty, otherwise a query by page, keyword and mStatus. Results build up in mData,
 * which the adapter shows, so page 1 clears it and later pages append to it.
 */
package com.lanlelio.standardmall.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentAfterSalesOrderBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDialogActivity
import com.lanlelio.standardmall.ui.order.adapter.AfterSalesOrderListAdapter
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderListBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView

/**
 * 售后订单列表
 */
class AfterSalesOrderFragment :
    BaseFragment<RequestOrderViewModel, FragmentAfterSalesOrderBinding>() {

    @JvmField
    @Autowired(name = "AfterOrderStatus")
    var mStatus = -2

    /**
     * When non-empty, getData uses the per-order query, which takes no page, keyword or status.
     */
    @JvmField
    @Autowired
    var orderNo: String = ""

    /**
     * Page numbers start at 1. getData compares this with the response's page count to decide
     * whether more pages can load.
     */
    private var currentPage: Int = 1
    private var keyword = ""
    lateinit var mAdapter: AfterSalesOrderListAdapter
    /**
     * The adapter is built on this list, and each successful load hands the same list back through
     * setNewData.
     */
    private val mData: ArrayList<AfterSalesOrderListBean> = ArrayList()
    /**
     * Reloads from page 1 each time the fragment resumes, such as on return from the detail or
     * logistics screens.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        getData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.mSmart.setEnableRefresh(true)
        // The refresh layout's own load-more is off because paging goes through the adapter's
        // load-more listener set in initListener.
        mViewBind.mSmart.setEnableLoadMore(false)
        mAdapter = AfterSalesOrderListAdapter(mData)
        // Must run after mAdapter is assigned, because it registers listeners on the adapter and
        // touching a lateinit property before assignment throws.
        initListener()
        mViewBind.rv.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
    }

    private fun initListener() {
        mViewBind.mSmart.setOnRefreshListener {
            currentPage = 1
            // Pull-to-refresh sets mIsShowProgressDialog to false, while every other reload in
            // this class sets it to true.
            mIsShowProgressDialog = false
            getData()
        }
        //上拉加载
        mAdapter.setOnLoadMoreListener({
            // The page is advanced before the request. The error branch of getData does not undo
            // this; it calls loadEnd(true) instead.
            currentPage++
            mIsShowProgressDialog = true
            getData()
        }, mViewBind.rv)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnGrey -> {
                    // The grey button acts on afterSaleStatus. Status 0 asks to confirm cancelling
                    // the refund, 1 opens OrderDialogActivity with mode 3, and 7 asks to confirm
                    // deletion. Any other status does nothing.
                    when (mAdapter.data[position].afterSaleStatus) {
                        0 -> {
                            val params = PopuWindowParams().apply {
                                title = "确定要取消退单吗？"
                                // The row at position is read again only when the user confirms,
                                // not when the popup opens.
                                confirmClick = {
                                    cancelRefund(mAdapter.data[position].afterSaleOrderNo)
                                }
                                noCancel = false
                            }
                            ConfirmPopuWindow(mActivity, params).showPopuWindow()
                        }
                        1 -> {
                            OrderDialogActivity.launch(
                                mActivity,
                                3,
                                mAdapter.data[position].afterSaleOrderNo
                            )
                        }
                        7 -> {
                            val params = PopuWindowParams().apply {
                                title = "确定要删除订单吗？"
                                confirmClick = {
                                    delAfterOrder(mAdapter.data[position].afterSaleOrderNo)
                                }
                                noCancel = false
                            }
                            ConfirmPopuWindow(mActivity, params).showPopuWindow()
                        }
                    }
                }
                // Passes the order number, express number and company of the tapped row to the
                // refund variant of the logistics screen.
                R.id.btnLookLogistics -> {
                    //查看物流
                    LookLogisticsDetailsActivity.refundLaunch(
                        mAdapter.data[position].afterSaleOrderNo,
                        mAdapter.data[position].expressNo,
                        mAdapter.data[position].company
                    )
                }
                R.id.btnMain -> {
                    AfterSalesOrderDetailsActivity.launch(mAdapter.data[position].afterSaleOrderNo)
                }

            }
        }
        // Tapping the whole row and tapping btnMain both open the same details screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //进入订单详情
            AfterSalesOrderDetailsActivity.launch(mAdapter.data[position].afterSaleOrderNo)
        }
    }

    private fun getData() {
        if (orderNo.isNotEmpty()) {
            mViewModel.getAfterSalesOrderList(orderNo, { list ->
                list?.run {
                    if (currentPage == 1) {
                        mData.clear()
                    }
                    mData.addAll(list.records)
                    mAdapter.setNewData(mData)
                    mViewBind.mSmart.finishRefresh()
                    // Passes true once currentPage reaches the reported page count. For example,
                    // page 3 of 3 gives true and page 2 of 3 gives false.
                    mViewBind.rv.loadEnd(currentPage >= list.pages)
                    // The empty view is set only when the merged list is empty, so a later page
                    // that returns no records leaves earlier rows on screen.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setEmptyView(
                            EmptyView(
                                mActivity,
                                EmptyParams(
                                    "暂无内容",
                                    R.mipmap.orderListEmpty,
                                    ""
                                )
                            )
                        )
                    }
                }
            }, {
                Log.e(tag, "createObserver -> Err：${it.errorMsg}")
                ToastUtil.showCustomShort(mActivity, it.errorMsg)
                // On a failed first page the adapter gets a new empty list while mData keeps its
                // old items. The next successful page-1 load clears mData and shows it again.
                if (currentPage == 1) {
                    mAdapter.setNewData(ArrayList())
                    mViewBind.mSmart.finishRefresh()
                } else {
                    mViewBind.rv.loadEnd(true)
                }
                // The error branch sets the empty view on every failure, whether or not rows are
                // still shown.
                mAdapter.setEmptyView(
                    EmptyView(
                        mActivity,
                        EmptyParams(
                            "暂无内容",
                            R.mipmap.orderListEmpty,
                            ""
                        )
                    )
                )
            })
        } else {
            // Same handling as the per-order branch above, with currentPage, keyword and mStatus
            // sent to the paged query.
            mViewModel.getAfterSalesOrderList(currentPage, keyword, mStatus, { list ->
                list?.run {
                    if (currentPage == 1) {
                        mData.clear()
                    }
                    mData.addAll(list.records)
                    mAdapter.setNewData(mData)
                    mViewBind.mSmart.finishRefresh()
                    mViewBind.rv.loadEnd(currentPage >= list.pages)
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setEmptyView(
                            EmptyView(
                                mActivity,
                                EmptyParams(
                                    "暂无内容",
                                    R.mipmap.orderListEmpty,
                                    ""
                                )
                            )
                        )
                    }
                }
            }, {
                Log.e(tag, "createObserver -> Err：${it.errorMsg}")
                ToastUtil.showCustomShort(mActivity, it.errorMsg)
                if (currentPage == 1) {
                    mAdapter.setNewData(ArrayList())
                    mViewBind.mSmart.finishRefresh()
                } else {
                    mViewBind.rv.loadEnd(true)
                }
                mAdapter.setEmptyView(
                    EmptyView(
                        mActivity,
                        EmptyParams(
                            "暂无内容",
                            R.mipmap.orderListEmpty,
                            ""
                        )
                    )
                )
            })
        }
    }


    fun setSearch(searchStr: String) {
        keyword = searchStr
        // Reloads at once only while the fragment is visible. Otherwise the keyword is just stored
        // and used by the next getData, such as the one in onResume.
        if (this.isVisible) {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }
    }

    //售后单取消售后
    internal fun cancelRefund(afterSaleOrderNo: String) {
        // Success reloads from page 1 so the list shows the new status. Failure only shows the
        // error message and leaves the list as it is.
        mViewModel.refundOrderCancelRefund(afterSaleOrderNo, {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    //删除售后单
    internal fun delAfterOrder(afterSaleOrderNo: String) {
        // Success reloads from page 1 so the deleted entry drops out of the list. Failure only
        // shows the error message.
        mViewModel.refundOrderDelAfterOrder(afterSaleOrderNo, {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9997 triggers a reload, and the result code and returned data are not
        // checked.
        if (requestCode == 9997) {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }
    }
}
