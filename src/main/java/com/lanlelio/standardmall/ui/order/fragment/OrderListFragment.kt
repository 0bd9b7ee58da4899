/*
 * Shows one tab of the user's orders, filtered by mOrderStatus and keyword, in a paged
 * RecyclerView with a skeleton placeholder, a recommended-goods footer and an empty view. Every
 * load goes through getData, which asks RequestOrderViewModel for page currentPage. On page 1 it
 * replaces mData, and on later pages it appends to it. onResume, pull-to-refresh, search,
 * countdown expiry and each successful order action reset currentPage to 1 before calling it. Item
 * buttons open confirm popups or other screens and call the matching view-model action. Payment
 * hands the view-model result to PayManager, with a fragment-scoped CartViewModel as its
 * IpayModel.
 */
package com.lanlelio.standardmall.ui.order.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lxj.xpopup.enums.PopupPosition
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.databinding.FragmentOrderListBinding
import com.lanlelio.standardmall.ext.launch
import com.lanlelio.standardmall.pay.IpayModel
import com.lanlelio.standardmall.pay.PayListener
import com.lanlelio.standardmall.pay.PayManager
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.MoreMenuPopupWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.showPopupWindowAtView
import com.lanlelio.standardmall.popu.share.AppSharePopuWindow
import com.lanlelio.standardmall.ui.cart.CartViewModel
import com.lanlelio.standardmall.ui.distribution.DistributionApplyActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.goods.view.RecommendGoodsView
import com.lanlelio.standardmall.ui.invoice.InvoiceDetailsActivity
import com.lanlelio.standardmall.ui.order.OrderUtil
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsActivity
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.OrderEvaluateActivity
import com.lanlelio.standardmall.ui.order.adapter.OrderListAdapter
import com.lanlelio.standardmall.ui.order.bean.OrderListBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

class OrderListFragment : BaseFragment<RequestOrderViewModel, FragmentOrderListBinding>() {

    /**
     * Assigned in initView; onResume, onPause and every listener read it, and a lateinit access
     * before assignment throws.
     */
    internal lateinit var mAdapter: OrderListAdapter
    /**
     * A plain JVM field, so OrderListFragment$$ARouter$$Autowired can assign it from the
     * arguments. The default is 0, and only a value of 0 lets checkShowDistributionDialog show its
     * popup.
     */
    @JvmField
    var mOrderStatus: Int = 0
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    /**
     * True only from showSkeleton until the first hideSkeleton. It guards every later use of
     * skeletonScreen, so showing or hiding after the first response does nothing.
     */
    private var skeletonShowFlag: Boolean = false
    var keyword: String = ""
    /**
     * Pages are 1-based, and page 1 means "replace the list" in getData rather than append.
     */
    private var currentPage: Int = 1
    /**
     * The same list instance is passed to the adapter on every load; it is cleared only when page
     * 1 succeeds.
     */
    private val mData = ArrayList<OrderListBean>()
    /**
     * Footer holding a RecommendGoodsView; getData loads it when the last page is reached or when
     * there are no orders.
     */
    private lateinit var footView: View
    /**
     * Goods id of the first item in the order last sent to payment; showGroupErrorPopuWindow opens
     * that goods page when it is non-empty.
     */
    private var payGoodsId: String = ""
    /**
     * Scoped to this fragment and created only when payOrder first needs it; PayManager receives
     * it cast to IpayModel.
     */
    private val payViewModel: CartViewModel by lazy {
        ViewModelProvider(this)[CartViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, so returning from a detail or action screen shows
        // current statuses. It also restarts the countdown timers paused in onPause.
        currentPage = 1
        getData()
        mAdapter.startTimer()
    }

    override fun onPause() {
        super.onPause()
        mAdapter.pauseTimer()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared before super.initView, so the first load shows the skeleton rather than a
        // progress dialog.
        mIsShowProgressDialog = false
        super.initView(savedInstanceState)
        mViewBind.mSmartOrder.setEnableRefresh(true)
        // The refresh layout's own load-more stays off; paging is driven by the adapter's
        // load-more listener in initListener.
        mViewBind.mSmartOrder.setEnableLoadMore(false)
        mAdapter = OrderListAdapter(mData)
        // The second flag keeps the footer visible together with the empty view, so
        // recommendations still appear under an empty list.
        mAdapter.setHeaderFooterEmpty(false, true)
        footView = LayoutInflater.from(context).inflate(R.layout.item_recommend_goods_footer, null, false)
        mAdapter.addFooterView(footView)
        initListener()
        mViewBind.rvOrder.layoutManager = LinearLayoutManager(mActivity)
        mViewBind.rvOrder.adapter = mAdapter
        // When any item's countdown ends, this waits two seconds inside the view model's launch,
        // then reloads page 1 with the progress dialog.
        mAdapter.itemDownFinish = object : OrderListAdapter.ItemAdapterCountDownFinish {
            override fun onItemCountDownFinish() {
                //延迟两秒刷新页面
                mViewModel.launch({
                    Thread.sleep(2000)
                }, {
                    currentPage = 1
                    mIsShowProgressDialog = true
                    getData()
                })
            }
        }
        // Runs after the adapter is built because Skeleton.bind is given mAdapter to put back when
        // the skeleton hides.
        showSkeleton()
    }

    private fun initListener() {
        // The refresh header already shows progress, so the dialog is turned off for
        // pull-to-refresh.
        mViewBind.mSmartOrder.setOnRefreshListener {
            currentPage = 1
            mIsShowProgressDialog = false
            getData()
        }
        // Increments the page before requesting, so getData appends instead of replacing.
        mAdapter.setOnLoadMoreListener({
            currentPage++
            mIsShowProgressDialog = true
            getData()
        }, mViewBind.rvOrder)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnDetailsOrder -> {// 订单详情
                    OrderDetailsActivity.launch(mAdapter.data[position].orderNo)
                }
                R.id.btnTakeOverOrder -> {// 确认收货
                    ConfirmPopuWindow(mActivity, PopuWindowParams().apply {
                        title = "确定要确认收货吗？"
                        confirmClick = {
                            takeOver(mAdapter.data[position].orderNo)
                        }
                        noCancel = false
                    }).showPopuWindow()
                }
                R.id.btnDeleteOrder -> {// 删除订单
                    ConfirmPopuWindow(mActivity, PopuWindowParams().apply {
                        title = "确定要删除订单吗？"
                        confirmClick = {
                            deleteOrder(mAdapter.data[position].orderNo)
                        }
                        noCancel = false
                    }).showPopuWindow()
                }
                R.id.btnCancelOrder -> {// 取消订单
                    ConfirmPopuWindow(mActivity, PopuWindowParams().apply {
                        title = "确定要取消订单吗？"
                        confirmClick = {
                            cancelOrder(mAdapter.data[position].orderNo)
                        }
                        noCancel = false
                    }).showPopuWindow()
                }
                R.id.btnLookInvoice -> {// 查看发票
                    InvoiceDetailsActivity.launch(mAdapter.data[position].orderNo)
                }
                R.id.btnDeferredReceipt -> {// 延期收货
                    ConfirmPopuWindow(mActivity, PopuWindowParams().apply {
                        title = "确认延长收货时间吗？"
                        content = "每个订单只能延迟一次哦"
                        confirmText = "确定"
                        confirmClick = {
                            postponeOrder(mAdapter.data[position].orderNo)
                        }
                        noCancel = false
                    }).showPopuWindow()
                }
                R.id.btnInviteFriends -> {// 邀请好友拼团
                    // A null groupNo is sent as an empty string. The share data comes back through
                    // inviteFriendsInfo, which createObserver turns into a share popup.
                    mViewModel.getShareFriendCommand(mAdapter.data[position].groupNo ?: "")
                }
                R.id.btnPayOrder -> {// 去付款
                    // first() throws NoSuchElementException when goodsList is empty.
                    payGoodsId = mAdapter.data[position].goodsList.first().goodsId
                    payOrder(mAdapter.data[position].orderNo)
                }
                R.id.btnPick -> {// 取货码
                    OrderUtil.showPickupCode(mActivity, mAdapter.data[position].orderNo)
                }
                R.id.btnLogisticsOrder -> {// 物流信息
                    logisticsInfo(mAdapter.data[position].orderNo)
                }
                R.id.btnEvaluateOrder -> {// 评价
                    // On success the order's goods list is serialized with Gson and passed to the
                    // evaluation screen; a null result opens nothing.
                    mViewModel.goEvaluateInfo(mAdapter.data[position].orderNo, {
                        it?.apply {
                            OrderEvaluateActivity.launch(mAdapter.data[position].orderNo, GsonUtils.toJson(goodsList))
                        }
                    }, {
                        ToastUtil.showCustomShort(mActivity, it.errorMsg)
                    })

                }
                R.id.btnDispatching -> {// 确认送达
                    val params = PopuWindowParams().apply {
                        title = "确定要确认送达吗？"
                        cancelText = "取消"
                        confirmText = "确定"
                        confirmClick = {
                            mViewModel.confirmDeliveryGoods(mAdapter.data[position].orderNo, {
                                currentPage = 1
                                mIsShowProgressDialog = true
                                getData()
                            }, {
                                ToastUtils.showShort(it.errorMsg)
                            })
                        }
                    }
                    ConfirmPopuWindow(mActivity, params).showPopuWindow()
                }
                R.id.btnMore -> {// 更多功能
                    // The menu's only action opens the invoice. It is shown above the tapped
                    // button, shifted 10 px left.
                    MoreMenuPopupWindow(requireContext(), {
                        InvoiceDetailsActivity.launch(mAdapter.data[position].orderNo)
                    }).showPopupWindowAtView(view, PopupPosition.Top, false, -10, 0)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            OrderDetailsActivity.launch(mAdapter.data[position].orderNo)
        }
    }

    /**
     * Loads page currentPage for the current keyword and status. On success it merges the records,
     * updates paging state and the footer or empty view, and then checks the distribution popup.
     * On failure it toasts the error and either clears the list (page 1) or stops load-more.
     */
    internal fun getData() {
        mViewModel.getOrderList(currentPage, keyword, mOrderStatus, {
            // The first response of any kind removes the skeleton; hideSkeleton ignores later
            // calls.
            hideSkeleton()
            Log.d(TAG, "getOrderList mOrderStatus $mOrderStatus curPage $currentPage isResumed $isResumed")
            it?.apply {
                // Example: on page 2 with 10 rows already shown, 10 more records make mData hold
                // 20; a page-1 response of 10 leaves exactly 10.
                if (currentPage == 1) mData.clear()
                mData.addAll(records)
                mAdapter.setNewData(mData)
                mViewBind.mSmartOrder.finishRefresh()
                //加载是否加载完成
                mViewBind.rvOrder.loadEnd(total <= current * size)
                // Recommendations load once the last page of a non-empty result arrives. A zero
                // total is handled below, so the footer loads in only one of the two branches per
                // response.
                if (total != 0 && total <= current * size)
                    footView.findViewById<RecommendGoodsView>(R.id.goods)
                        .loadData(4, mViewBind.rvOrder, currentPage == 1)
                if (total == 0) {
                    mAdapter.setEmptyView(
                        EmptyView(
                            mActivity, EmptyParams(
                                "暂无相关订单",
                                R.mipmap.orderListEmpty,
                                "优惠多多，还不赶紧下单呀～",
                                layoutId = R.layout.view_empty
                            )
                        )
                    )
                    (mAdapter.emptyView.layoutParams as RecyclerView.LayoutParams).apply {
                        // Fixed 280 dp height so the footer recommendations remain visible below
                        // the empty view.
                        height= SizeUtils.dp2px(280f)
                    }
                    footView.findViewById<RecommendGoodsView>(R.id.goods)
                        .loadData(4, mViewBind.rvOrder, currentPage == 1)
                }
                // Checked after every successful load, against whatever pages mData currently
                // holds.
                checkShowDistributionDialog()
            }

        }, {
            // When offline the skeleton stays up, so a later successful retry still hides it.
            if (NetworkUtils.isConnected()) {
                hideSkeleton()
            }
            Log.e(TAG, "createObserver -> Err：${it.errorMsg}")
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
            // A failed first page empties the list. A failed later page only ends load-more, and
            // currentPage keeps the already-incremented value.
            if (currentPage == 1) {
                mAdapter.setNewData(arrayListOf())
                mViewBind.mSmartOrder.finishRefresh()
            } else {
                mViewBind.rvOrder.loadEnd(true)
            }
            // Unlike the success branch, no layoutId is passed, so EmptyParams' own default layout
            // is used here.
            mAdapter.setEmptyView(
                EmptyView(
                    mActivity, EmptyParams(
                        "暂无相关订单",
                        R.mipmap.orderListEmpty,
                        "优惠多多，还不赶紧下单呀～"
                    )
                )
            )
            (mAdapter.emptyView.layoutParams as RecyclerView.LayoutParams).apply {
                height= SizeUtils.dp2px(280f)
            }
        }
        )
    }

    /**
     * 检测是否应该显示分销申请的弹窗
     */
    private fun checkShowDistributionDialog() {
        // One-shot: the static flag is cleared before the search, so the check is used up even
        // when no order matches. It runs only on the status-0 tab.
        if (DistributionApplyActivity.isNeedShowDistributionDialog && mOrderStatus == 0) {
            DistributionApplyActivity.isNeedShowDistributionDialog = false
            // Returns unless some loaded order has orderStatus 2 and contains a goods item whose
            // goodsId equals DistributionApplyActivity.goodsId.
            if (mData.map { order -> order to order.goodsList.filter { item -> item.goodsId == DistributionApplyActivity.goodsId } }
                    .filter { (order, goodsList) -> order.orderStatus == 2 && goodsList.isNotEmpty() }.isEmpty()) {
                return
            }
            val params = PopuWindowParams().apply {
                title = "恭喜！您已获得成为分销员资格"
                cancelText = "暂不申请"
                confirmText = "立即申请"
                confirmClick = {
                    DistributionApplyActivity.launch()
                }
            }
            ConfirmPopuWindow(requireContext(), params).showPopuWindow()
        }
    }

    /**
     * Success reloads page 1 with the progress dialog; takeOver, deleteOrder and postponeOrder
     * follow the same pattern with their own view-model calls.
     */
    internal fun cancelOrder(orderNo: String) {
        mViewModel.cancelOrder(orderNo, {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    private fun payOrder(orderNo: String) {
        // A null payment result starts nothing. Otherwise PayManager runs the payment, and success
        // opens PurchaseSuccessActivity with its result.
        mViewModel.payOrder(orderNo, {
            it?.apply {
                PayManager(requireActivity(), it, payViewModel as IpayModel, object : PayListener {
                    override fun onSuccess(result: OperatingResult) {
                        PurchaseSuccessActivity.launch(result)
                    }

                    override fun onClose() {
                    }
                }).pay()
            }
        }, {
            // Error 994 opens the reminder popup, whose buttons both cancel the order. Error 993
            // toasts and cancels the order immediately. Any other code only toasts.
            if (it.errCode == 994) {
                showGroupErrorPopuWindow(it.errorMsg, orderNo)
            } else if (it.errCode == 993) {
                ToastUtils.showShort(it.errorMsg)
                cancelOrder(orderNo)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    private fun logisticsInfo(orderNo: String) {
        mViewModel.getLookLogisticsList(orderNo, { bean ->
            bean?.apply {
                if (this.expressList.isNotEmpty()) {
                    // Several parcels open the list screen; a single parcel opens its detail
                    // directly.
                    if (this.expressList.size > 1) {
                        LookLogisticsActivity.launch(orderNo)
                    } else {
                        LookLogisticsDetailsActivity.launch(
                            orderNo,
                            this.expressList[0].expressNo,
                            this.expressList[0].title.split(":")[0]
                        )
                    }
                } else {//等待物流
                    // With no parcels yet, the detail screen is opened with empty express number
                    // and name.
                    LookLogisticsDetailsActivity.launch(orderNo, "", "")
                }
            }
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    internal fun takeOver(orderNo: String) {
        mViewModel.takeOverOrder(orderNo, {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    internal fun deleteOrder(orderNo: String) {
        mViewModel.deleteOrder(orderNo, {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    internal fun postponeOrder(orderNo: String) {
        mViewModel.postponeOrder(orderNo, {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
        })
    }

    fun setSearch(searchStr: String) {
        // The keyword is stored even while hidden; the next onResume or refresh then uses it.
        keyword = searchStr
        if (isVisible) {
            currentPage = 1
            mIsShowProgressDialog = true
            getData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Tied to the fragment's lifecycle rather than its view's; a successful non-null result
        // opens the share popup.
        mViewModel.inviteFriendsInfo.observe(this as LifecycleOwner) { resultState ->
            resultState.loadSuccess {
                it?.apply {
                    AppSharePopuWindow(requireContext(), it).showPopuWindow()
                }
            }
            resultState.loadError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    private fun showGroupErrorPopuWindow(errorMessage: String, orderNo: String) {
        ConfirmPopuWindow(requireContext(), PopuWindowParams().apply {
            title = "提醒"
            content = errorMessage
            cancelText = "取消付款"
            confirmText = "我要开团"
            // Both choices cancel the order. Confirming also opens the goods page for payGoodsId
            // when one was recorded by btnPayOrder.
            confirmClick = {
                cancelOrder(orderNo)
                if (payGoodsId.isNotEmpty()) {
                    GoodsDetailActivity.launch(payGoodsId, false)
                }
            }
            cancelClick = {
                cancelOrder(orderNo)
            }
        }).showPopuWindow()
    }

    private fun showSkeleton() {
        skeletonShowFlag = true
        // Shows 3 frozen, shimmering placeholder rows in place of mAdapter until hideSkeleton.
        skeletonScreen = Skeleton.bind(mViewBind.rvOrder)
            .adapter(mAdapter)
            .load(R.layout.skeleton_order_item)
            .count(3)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .color(R.color.white)
            .duration(1300)
            .show()
    }

    private fun hideSkeleton() {
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    /**
     * Only acts while the first load is still pending; afterwards the skeleton never comes back.
     */
    private fun startSkeleton(start: Boolean) {
        if (skeletonShowFlag) {
            if (start) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Log.d(TAG, "onHiddenChanged $hidden")
        super.onHiddenChanged(hidden)
        // Re-shows the skeleton when the fragment becomes visible again and hides it when hidden,
        // still only before the first response.
        if (!hidden) {
            startSkeleton(true)
        } else {
            startSkeleton(false)
        }
    }
}
