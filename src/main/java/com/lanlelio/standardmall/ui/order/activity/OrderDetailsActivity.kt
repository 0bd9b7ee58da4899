/*
 * Shows one order's details and the actions allowed on it. onResume and pull-to-refresh call
 * getData, which fills the header, address, goods, price and info lists, then sets which bottom
 * buttons are visible from the returned order status. Button clicks go to RequestOrderViewModel
 * calls or confirm popups, and cancel, postpone and failed pay attempts call getData again.
 * Payment goes through PayManager with a CartViewModel. Viewing the card password uses an SMS code
 * from LoginRegisterViewModel, a LookCardPasswordPopuWindow and a 60-second resend timer. Two
 * CountDownTimer fields are kept: one for the status block and one for the SMS resend button.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DesensitizedUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.enums.PopupPosition
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityOrderDetailsBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.pay.PayListener
import com.lanlelio.standardmall.pay.PayManager
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.InputWindowParams
import com.lanlelio.standardmall.popu.LookCardPasswordPopuWindow
import com.lanlelio.standardmall.popu.MoreMenuPopupWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.showPopupWindowAtView
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.cart.CartViewModel
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.invoice.InvoiceDetailsActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.order.OrderUtil
import com.lanlelio.standardmall.ui.order.adapter.OrderDetailsGoodsAdapter
import com.lanlelio.standardmall.ui.order.adapter.OrderDetailsInfoAdapter
import com.lanlelio.standardmall.ui.order.adapter.OrderDetailsPriceAdapter
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsGoodsBean
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsOrderListInfo
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsPriceListInfo
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.CustomerServiceManager
import com.lanlelio.standardmall.util.ShareUtil
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 订单详情
 */
@Route(path = "/orderModule/activity/orderDetail")
class OrderDetailsActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityOrderDetailsBinding>() {

    /**
     * Timer for the status header; getData cancels and clears it before each load, and onDestroy
     * cancels it too.
     */
    private var cuntDownTimer: CountDownTimer? = null

    companion object {
        fun launch(orderNo: String) {
            ARouter.getInstance()
                .build("/orderModule/activity/orderDetail")
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    lateinit var goodsAdapter: OrderDetailsGoodsAdapter
    private lateinit var infoAdapter: OrderDetailsInfoAdapter //订单信息

    @Autowired
    @JvmField
    var orderNo: String = ""
    /**
     * Set from each details response, or "" when the response has none; the invite-friends and
     * group-buy buttons send it as is.
     */
    var groupNo: String = ""
    /**
     * Taken from the latest details response; before the first response arrives it is "", so the
     * order-record web page would open with an empty url.
     */
    var transactionSnapshotUrl: String = ""

    /**
     * Backing lists handed to the three adapters in initView; getData clears and refills these
     * same instances, so the adapters and the activity always share one list each.
     */
    private var goodsData: ArrayList<OrderDetailsGoodsBean> = ArrayList()
    private var priceData: ArrayList<OrderDetailsPriceListInfo> = ArrayList()
    private var orderData: ArrayList<OrderDetailsOrderListInfo> = ArrayList()

    /**
     * Gift card phone from the latest details, or "" when absent; both the masked text in the
     * password dialog and every SMS send use it.
     */
    private var mPhone: String = ""

    //支付viewmodel
    private val payViewModel: CartViewModel by lazy {
        // Created lazily and scoped to this activity; it is built only on the first successful pay
        // request, where it is passed to PayManager.
        ViewModelProvider(this).get(
            CartViewModel::class.java
        )
    }

    //短信倒计时
    private var countDown = 60
    /**
     * countDown holds the seconds left on the resend button and counts down on its own, not from
     * millisUntilFinished; resetCountDown and onFinish set it back to 60.
     */
    private var countDownTimer: CountDownTimer? = null

    //验证码输入弹窗
    var lookCardPasswordPopuWindow: LookCardPasswordPopuWindow? = null


    override fun getTitleView(): View? = null

    /**
     * Runs on every return to the foreground, so the order reloads after child screens such as
     * payment, after-sales or evaluation close.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Both timers are cancelled before super.onDestroy so no tick updates views or the popup after
     * the activity is gone.
     */
    override fun onDestroy() {
        cuntDownTimer?.cancel()
        cuntDownTimer = null
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The page is pull-to-refresh only; the detail lists never page, so load-more stays off.
        mViewBind.mSmartOrder.setEnableRefresh(true)
        mViewBind.mSmartOrder.setEnableLoadMore(false)

        // The adapters must exist before initListener attaches item listeners to goodsAdapter and
        // infoAdapter.
        goodsAdapter = OrderDetailsGoodsAdapter(goodsData)
        priceAdapter = OrderDetailsPriceAdapter(priceData)
        infoAdapter = OrderDetailsInfoAdapter(orderData)
        mViewBind.rvGoodsOrderDetails.layoutManager = LinearLayoutManager(this)
        mViewBind.rvGoodsOrderDetails.adapter = goodsAdapter
        mViewBind.rvPriceOrderDetails.layoutManager = LinearLayoutManager(this)
        mViewBind.rvPriceOrderDetails.adapter = priceAdapter
        mViewBind.rvOrderInfoDetails.layoutManager = LinearLayoutManager(this)
        mViewBind.rvOrderInfoDetails.adapter = infoAdapter

        // Turning the progress dialog off here lasts past this load: later onResume loads stay
        // without it until cancelOrder or a pay error sets it back to true.
        mViewBind.mSmartOrder.setOnRefreshListener {
            mIsShowProgressDialog = false
            getData()
        }
    }

    override fun initListener() {
        mViewBind.ivBackOrderDetailsAc.setOnClickListener {
            finish()
        }

        mViewBind.ivCustomerServiceOrderDetailsAc.setOnClickListener {
            CustomerServiceManager.startService(2, orderNo)
        }
        // Each destructive action first shows a ConfirmPopuWindow, and only its confirmClick runs
        // the request.
        mViewBind.btnCancelOrder.setOnClickListener {
            val params = PopuWindowParams().apply {
                title = "确定要取消订单吗？"
                confirmClick = {
                    cancelOrder()
                }
                noCancel = false
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }
        mViewBind.btnPayOrder.setOnClickListener {
            payOrder(orderNo)
        }

        mViewBind.btnLogisticsOrder.setOnClickListener {
            logisticsInfo(orderNo)
        }
        mViewBind.btnPostponeOrder.setOnClickListener {
            val params = PopuWindowParams().apply {
                title = "确认延长收货时间吗？"
                content = "每个订单只能延迟一次哦"
                confirmText = "确定"
                confirmClick = {
                    postponeOrder(orderNo)
                }
                noCancel = false
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }

        // A new action object is built on each confirm and invoked straight away with the order
        // number; the activity passes itself in.
        mViewBind.btnTakeOverOrder.setOnClickListener {
            val params = PopuWindowParams().apply {
                title = "确定要确认收货吗？"
                confirmClick = {
                    TakeOverOrderAction(this@OrderDetailsActivity)(orderNo)
                }
                noCancel = false
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }

        mViewBind.btnDeleteOrder.setOnClickListener {
            val params = PopuWindowParams().apply {
                title = "确定要删除订单吗？"
                confirmClick = {
                    DeleteOrderAction(this@OrderDetailsActivity)(orderNo)
                }
                noCancel = false
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }

        // The view model gets both callbacks; whatever the request returns goes to
        // EvaluateGoodsAction, and failures go to EvaluateErrorToast.
        mViewBind.btnEvaluateOrder.setOnClickListener {
            mViewModel.goEvaluateInfo(orderNo, EvaluateGoodsAction(this), EvaluateErrorToast(this))

        }

        // The result does not come back through a callback; it arrives through inviteFriendsInfo,
        // which createObserver watches.
        mViewBind.btnInviteFriends.setOnClickListener {
            mViewModel.getShareFriendCommand(groupNo)
        }
        //一键绑定
        mViewBind.btnOneKeyBind.click {
            // The answer is the delivery phone offered for binding; an already bound card comes back as an error.
            mViewModel.checkBindCardState(orderNo, OrderDetailsOneKeyBindHandler(this), OrderDetailsOneKeyBindErrorHandler(this))

        }
        //查看卡密
        mViewBind.btnLookPassword.click {

            // Opening the dialog also sends a code right away.
            showLookPasswordPopuWindow()
            //发送短信
            loginRegisterViewModel.smsCodeSend(mPhone, "GIFT_CARD_CD_KEY", OrderDetailsSmsSentHandler(this), {
                // A failed send resets the countdown so the resend button becomes usable again at
                // once.
                ToastUtils.showShort(it.errorMsg)
                resetCountDown()
            })
        }
        //更多
        mViewBind.btnMore.click {
            // The menu's single callback opens invoice details; getData shows this button instead
            // of the plain invoice button when enough other buttons are already visible.
            MoreMenuPopupWindow(this, {
                InvoiceDetailsActivity.launch(orderNo)
            }).showPopupWindowAtView(it, PopupPosition.Top, false, -10, 0)
        }

        //查看发票
        mViewBind.btnLookInvoice.click {
            InvoiceDetailsActivity.launch(orderNo)
        }

        //核销码
        mViewBind.btnPick.click {
            OrderUtil.showPickupCode(this,orderNo)
        }
        //确认送达
        mViewBind.btnDispatching.click {
            val params = PopuWindowParams().apply {
                title = "确定要确认送达吗？"
                cancelText = "取消"
                confirmText = "确定"
                confirmClick = {
                    OrderDetailsConfirmDeliveryAction(this@OrderDetailsActivity)(orderNo)
                }
            }
            ConfirmPopuWindow(this, params).showPopuWindow()
        }

        //商品列表内部点击事件
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.launch(goodsAdapter.data[position].goodsId, false)
        }
        // Both the inline and the bottom variant of each child button share one branch, so the two
        // layouts act the same.
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.btnGroupDel, R.id.btnGroupDelBottom -> {
                    GroupBuyDetailActivity.launch(groupNo)
                }

                R.id.btnRefundOrderDetails, R.id.btnRefundOrderDetailsBottom -> run {
                    // State 1 asks the server whether a refund is allowed and passes the row
                    // position to the handler; any state other than 1, 2 or 3 does nothing.
                    when (goodsAdapter.data[position].afterSaleState) {
                        1 -> {
                            mViewModel.checkCanRefund(
                                orderNo,
                                goodsAdapter.data[position].goodsInfoId,
                                OrderDetailsAfterSalesTitleHandler(this, position),
                                OrderDetailsAfterSalesErrorToast
                            )
                        }
                        // With more than one return number the list of after-sales orders opens;
                        // with exactly one its detail opens directly; an empty list ignores the
                        // click.
                        2, 3 -> {
                            val list = goodsAdapter.data[position].returnNoList
                            if (list.isNotEmpty() && list.size > 1) {

                                OrderToAfterSalesOrderActivity.launch(orderNo)
                            } else if (list.isNotEmpty()) {
                                AfterSalesOrderDetailsActivity.launch(list[0])
                            }
                        }
                    }
                }
            }
        }

        // Only two content styles react: copy-text rows copy their content to the clipboard, and
        // order-record rows open the transaction snapshot page; all other rows ignore clicks.
        infoAdapter.setOnItemClickListener { adapter, view, position ->
            val contentStyle = infoAdapter.data[position].contentStyle
            if (contentStyle == "style_copy_text") {
                ClipboardUtils.copyText(infoAdapter.data[position].content)
                ToastUtil.showCustomShort(this, "复制成功")
            } else if (contentStyle == "style_order_record") {
                val parameter = WebParameter().apply {
                    url = transactionSnapshotUrl
                    toolbarType = 0
                    statusBarType = 0
                }
                RouterWebViewActivity.launch(parameter)
            }
        }
    }

    //邀请好友分享
    override fun createObserver() {
        super.createObserver()
        // Each emitted state is passed to both handlers; loadSuccess and loadError are expected to
        // act only when the state matches.
        mViewModel.inviteFriendsInfo.observe(this) {
            it.loadSuccess(OrderDetailsShareInfoHandler(this))
            it.loadError(OrderDetailsShareErrorToast)
        }
    }

    /**
     * 获取订单详情
     */
    fun getData() {
        // The old status timer is stopped before the request, so a reload never leaves a timer
        // running with stale data.
        cuntDownTimer?.cancel()
        cuntDownTimer = null
        mViewModel.getOrderDetails(orderNo, {
            // These two fields are set before the null check, so a null response clears them to
            // "".
            mPhone = it?.giftCardPhone ?: ""
            transactionSnapshotUrl = it?.transactionSnapshotUrl ?: ""

            it?.apply {
                this@OrderDetailsActivity.groupNo = it.groupNo ?: ""
                // The refresh header finishes only on a non-null response or on error; a null
                // success leaves it open.
                mViewBind.mSmartOrder.finishRefresh()

                //状态
                statusInfo.apply {
                    mViewBind.tvOrderStatus.text = title
                    // The cleaned content is written back into the status object, so a string such
                    // as "a$b" becomes "a-b" and running it again has no further effect.
                    content = content.replace("$", "-")

                    // A non-empty timestamp hands the status block, together with the whole
                    // response, to the countdown timer, and the description is not set here;
                    // without one, the cleaned content is shown directly.
                    if (timestamp.length>0) {

                        // If two loads overlap, the second response finds the timer made by the
                        // first and restarts it rather than creating another.
                        if (cuntDownTimer == null) {
                            cuntDownTimer = OrderDetailsCountDownTimer(this, it, this@OrderDetailsActivity)
                        }
                        cuntDownTimer?.start()
                    } else {
                        mViewBind.tvOrderStatusDesc.text = content
                    }
                }

                //收货地址信息
                addressInfo.apply {
                    mViewBind.tvUserName.text = receiveName
                    mViewBind.tvUserPhone.text = receivePhone
                    mViewBind.tvUserAddress.text = detailAddress
                }

                //配送方式
                if (deliveryWay == 2) {
                    // In delivery way 2 the merchant panel takes the place of the buyer address
                    // block; merchantInfo is loaded only when non-null, but the panel is shown
                    // either way.
                    merchantInfo?.let { it1 -> mViewBind.merchantInfoView.loadData(it1) }
                    mViewBind.merchantInfoView.visible()

                    mViewBind.llAddress.gone()
                } else {
                    mViewBind.merchantInfoView.gone()
                    mViewBind.llAddress.visible()
                }

                // Ways 1 and 2 show a shop address: the merchant's own address when it is
                // non-empty, and otherwise the order's shopAddress. TextUtils.isEmpty treats null
                // as empty, so a missing merchant falls back as well.
                if (deliveryWay == 1 || deliveryWay == 2) {
                    mViewBind.llShopAddress.visible()
                    mViewBind.tvShopAddress.text =
                        if (TextUtils.isEmpty(merchantInfo?.shopAddress)) {
                            shopAddress
                        } else {
                            merchantInfo?.shopAddress
                        }
                } else {
                    mViewBind.llShopAddress.gone()
                }

                //商品
                storeInfo.apply {
                    mViewBind.tvShopNameOrder.text = storeName
                    // Clear then addAll on the same list that backs the adapter, followed by
                    // setNewData, replaces the rows without swapping the list instance.
                    goodsData.clear()
                    goodsData.addAll(goodsList)
                    goodsAdapter.setNewData(goodsData)
                }

                //价格详情
                priceInfo.apply {
                    mViewBind.tvPriceDetails.text = title
                    priceData.clear()
                    priceData.addAll(infoList)
                    priceAdapter.setNewData(priceData)
                }

                //订单信息
                orderInfo.apply {
                    mViewBind.tvOrderDetails.text = title
                    orderData.clear()
                    orderData.addAll(infoList)
                    infoAdapter.setNewData(orderData)
                }

                //底部view
                var btnCount = 0

                // btnCount counts the optional logistics and postpone buttons shown; statuses 4
                // and 5 use it to choose between the More menu and a direct invoice button.
                if (expressState == 0) {
                    mViewBind.btnLogisticsOrder.visibility = View.GONE
                } else {
                    btnCount++
                    mViewBind.btnLogisticsOrder.visibility = View.VISIBLE
                }

                if (postponeState == 0) {
                    mViewBind.btnPostponeOrder.visibility = View.GONE
                } else {
                    btnCount++

                    mViewBind.btnPostponeOrder.visibility = View.VISIBLE
                }

                // Only these six views are reset before each load; the other bottom buttons keep
                // the visibility the layout or an earlier load gave them unless a branch below
                // sets them.
                mViewBind.rvInviteFriends.gone()

                mViewBind.btnDispatching.gone()
                mViewBind.btnPick.gone()
                mViewBind.btnMore.gone()
                mViewBind.btnLookInvoice.gone()
                mViewBind.llBtn.gone()
                // Statuses not listed here fall through with only the resets above, so the button
                // bar stays hidden.
                when (orderStatus) {
                    1 -> {
                        //一键绑定
                        mViewBind.btnOneKeyBind.gone()
                        //查看卡密
                        mViewBind.btnLookPassword.gone()
                        mViewBind.btnCancelOrder.visibility = View.VISIBLE
                        mViewBind.btnPayOrder.visibility = View.VISIBLE
                        mViewBind.btnDeleteOrder.visibility = View.GONE
                        mViewBind.btnTakeOverOrder.visibility = View.GONE
                        mViewBind.btnEvaluateOrder.visibility = View.GONE
                        mViewBind.rvInviteFriends.visibility = View.GONE
                        mViewBind.llBtn.visibility = View.VISIBLE
                    }
                    // In status 2 with expressState 0 the whole button bar hides, even if postpone
                    // is visible inside it.
                    2 -> {
                        if (expressState == 0) {
                            mViewBind.llBtn.visibility = View.GONE
                        } else {

                            mViewBind.llBtn.visibility = View.VISIBLE
                            //一键绑定
                            mViewBind.btnOneKeyBind.gone()
                            //查看卡密
                            mViewBind.btnLookPassword.gone()
                            mViewBind.btnDeleteOrder.visibility = View.GONE
                            mViewBind.btnCancelOrder.visibility = View.GONE
                            mViewBind.btnPayOrder.visibility = View.GONE
                            mViewBind.btnTakeOverOrder.visibility = View.GONE
                            mViewBind.btnEvaluateOrder.visibility = View.GONE
                        }
                    }
                    3 -> {
                        //一键绑定
                        mViewBind.btnOneKeyBind.gone()
                        //查看卡密
                        mViewBind.btnLookPassword.gone()
                        mViewBind.btnTakeOverOrder.visibility = View.VISIBLE
                        mViewBind.btnCancelOrder.visibility = View.GONE
                        mViewBind.btnDeleteOrder.visibility = View.GONE
                        mViewBind.btnPayOrder.visibility = View.GONE
                        mViewBind.btnEvaluateOrder.visibility = View.GONE
                        mViewBind.rvInviteFriends.visibility = View.GONE
                        mViewBind.llBtn.visibility = View.VISIBLE
                    }
                    4 -> {
                        //一键绑定
                        mViewBind.btnOneKeyBind.gone()
                        //查看卡密
                        mViewBind.btnLookPassword.gone()

                        mViewBind.btnEvaluateOrder.visibility = View.VISIBLE
                        mViewBind.btnCancelOrder.visibility = View.GONE
                        mViewBind.btnDeleteOrder.visibility = View.VISIBLE
                        mViewBind.btnPayOrder.visibility = View.GONE
                        mViewBind.btnTakeOverOrder.visibility = View.GONE
                        mViewBind.rvInviteFriends.visibility = View.GONE
                        mViewBind.llBtn.visibility = View.VISIBLE

                        // In status 4 a single extra button is enough to fold the invoice entry
                        // into More: with logistics shown, btnCount is 1 and More appears; with
                        // neither, the invoice button shows on its own.
                        if (btnCount > 0) {
                            mViewBind.btnMore.visible()
                        } else {
                            mViewBind.btnLookInvoice.visible()
                        }
                    }
                    5 -> {
                        //商品类型为2时显示一键绑定和查看卡密
                        if (goodsType == 2) {
                            // The goodsType 2 case always shows both card buttons, whatever the
                            // express state.
                            mViewBind.llBtn.visibility = View.VISIBLE
                            mViewBind.btnOneKeyBind.visible()
                            //查看卡密
                            mViewBind.btnLookPassword.visible()
                            // The two card buttons add 2, so in this branch btnCount > 1 always
                            // holds and More is always shown.
                            btnCount += 2

                            mViewBind.btnCancelOrder.visibility = View.GONE
                            mViewBind.btnPayOrder.visibility = View.GONE
                            mViewBind.btnTakeOverOrder.visibility = View.GONE
                            mViewBind.btnDeleteOrder.visibility = View.VISIBLE
                            mViewBind.btnEvaluateOrder.visibility = View.GONE
                        } else if (expressState == 0) {
                            mViewBind.llBtn.visibility = View.GONE
                        } else {

                            mViewBind.llBtn.visibility = View.VISIBLE

                            mViewBind.btnCancelOrder.visibility = View.GONE
                            mViewBind.btnPayOrder.visibility = View.GONE
                            mViewBind.btnTakeOverOrder.visibility = View.GONE
                            mViewBind.btnDeleteOrder.visibility = View.VISIBLE
                            mViewBind.btnEvaluateOrder.visibility = View.GONE

                            //一键绑定
                            mViewBind.btnOneKeyBind.gone()
                            //查看卡密
                            mViewBind.btnLookPassword.gone()
                        }

                        // Status 5 needs two extra buttons before More appears. Example: not
                        // goodsType 2 with logistics only gives btnCount 1 and the invoice button;
                        // logistics plus postpone gives 2 and More.
                        if (btnCount > 1) {
                            mViewBind.btnMore.visible()
                        } else {
                            mViewBind.btnLookInvoice.visible()
                        }
                    }
                    6, 7 -> {
                        //一键绑定
                        mViewBind.btnOneKeyBind.gone()
                        //查看卡密
                        mViewBind.btnLookPassword.gone()

                        mViewBind.btnDeleteOrder.visibility = View.VISIBLE
                        mViewBind.btnCancelOrder.visibility = View.GONE
                        mViewBind.btnPayOrder.visibility = View.GONE
                        mViewBind.btnTakeOverOrder.visibility = View.GONE
                        mViewBind.btnEvaluateOrder.visibility = View.GONE
                        mViewBind.rvInviteFriends.visibility = View.GONE
                        mViewBind.llBtn.visibility = View.VISIBLE
                    }
                    8 -> {
                        //一键绑定
                        mViewBind.btnOneKeyBind.gone()
                        //查看卡密
                        mViewBind.btnLookPassword.gone()

                        mViewBind.btnDeleteOrder.visibility = View.GONE
                        mViewBind.btnCancelOrder.visibility = View.GONE
                        mViewBind.btnPayOrder.visibility = View.GONE
                        mViewBind.btnTakeOverOrder.visibility = View.GONE
                        mViewBind.btnEvaluateOrder.visibility = View.GONE
                        mViewBind.llBtn.visibility = View.VISIBLE
                        mViewBind.rvInviteFriends.visibility = View.VISIBLE
                    }
                    // Statuses 11 and 12 each show one action button; the other buttons keep their
                    // earlier visibility here.
                    11 -> {
                        mViewBind.llBtn.visibility = View.VISIBLE
                        mViewBind.btnDispatching.visibility = View.VISIBLE
                    }
                    12 -> {
                        mViewBind.llBtn.visibility = View.VISIBLE
                        mViewBind.btnPick.visibility = View.VISIBLE
                    }
                }
            }
        }, {
            // The refresh header is finished on failure too, so a failed pull-to-refresh does not
            // spin forever.
            mViewBind.mSmartOrder.finishRefresh()
            ToastUtil.showCustomShort(this, it.errorMsg)
        })
    }

    /**
     * 物流信息
     */
    private fun logisticsInfo(orderNo: String) {
        // The success handler is built from the order number only, not from this activity.
        mViewModel.getLookLogisticsList(orderNo, LogisticsInfoAction(orderNo), {
            ToastUtil.showCustomShort(this, it.errorMsg)
        })
    }

    /**
     * 延长收货
     */
    fun postponeOrder(orderNo: String) {
        // A successful postpone reloads the details so the button states follow the server.
        mViewModel.postponeOrder(orderNo, {
            getData()
        }, {
            ToastUtil.showCustomShort(this, it.errorMsg)
        })
    }

    /**
     * 支付订单
     */
    private fun payOrder(orderNo: String) {
        // Payment starts only when the server returns pay data; a null result does nothing.
        mViewModel.payOrder(orderNo, {
            it?.let { it1 ->
                PayManager(
                    this@OrderDetailsActivity, it1, payViewModel, PayOrderListener()
                ).pay()
            }
        }, {
            // Code 994 opens the group reminder popup, and 993 shows the message and then cancels
            // the order; any other code shows the message and reloads with the progress dialog.
            if (it.errCode == 994) {
                showGroupErrorPopuWindow(it.errorMsg)
            } else if (it.errCode == 993) {


                ToastUtils.showShort(it.errorMsg)
                cancelOrder()
            } else {

                ToastUtils.showShort(it.errorMsg)

                mIsShowProgressDialog = true
                getData()
            }
        })
    }

    /**
     * 取消订单
     */
    fun cancelOrder() {
        // A successful cancel reloads with the progress dialog on; the screen stays open and shows
        // the new status.
        mViewModel.cancelOrder(orderNo, {
            mIsShowProgressDialog = true
            getData()
        }, {
            ToastUtil.showCustomShort(this, it.errorMsg)
        })
    }

    /**
     * Assigned in initView together with the other two adapters and used by getData for the price
     * rows.
     */
    private lateinit var priceAdapter: OrderDetailsPriceAdapter //价格详情

    //短信验证码
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    /**
     * 订单失败
     */
    private fun showGroupErrorPopuWindow(mContent: String) {
        // Both buttons cancel the order. Confirm also opens the first goods item's detail page
        // when goods are loaded, and with no goods it only cancels.
        val params = PopuWindowParams().apply {
            title = "提醒"
            content = mContent
            cancelText = "取消付款"
            confirmText = "我要开团"
            confirmClick = {
                cancelOrder()
                if (goodsData.isNotEmpty()) {

                    GoodsDetailActivity.launch(goodsData[0].goodsId, false)
                }
            }
            cancelClick = {
                cancelOrder()
            }
        }
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    /**
     * 一键绑定
     */
    fun showOneKeyBindPopuWindow(mContent: String) {
        // Only confirm sends the bind request; the success text from the server is shown in
        // showBindSuccessPopuWindow.
        val params = PopuWindowParams().apply {
            title = "确认绑定"
            content = mContent
            cancelText = "取消"
            confirmText = "确定"
            confirmClick = {
                mViewModel.oneKeyBindCard(orderNo, { showBindSuccessPopuWindow(it) }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            }
        }
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    /**
     * 绑定成功
     */
    fun showBindSuccessPopuWindow(mContent: String) {
        // confirmClick is an empty lambda, so confirming runs no action of its own.
        val params = PopuWindowParams().apply {
            title = "绑定成功"
            content = mContent
            cancelText = "返回"
            confirmText = "确定"
            confirmClick = { }
        }
        ConfirmPopuWindow(this, params).showPopuWindow()
    }




    /**
     * 显示查看卡密弹框
     */
    private fun showLookPasswordPopuWindow() {
        // mPhone is masked before it is shown; the SMS requests still use the full number.
        val desensitizedPhone = DesensitizedUtil.desensitizedPhone(mPhone)
        var content = "通过已绑定手机号$desensitizedPhone 获取验证码，输入后点击确定查看卡密。"

        val params = InputWindowParams().apply {
            title = "查看卡密"
            tips = "请勿将卡密复制或截图给他人，谨防诈骗！"
            contentText = content
            cancelText = "取消"
            confirmText = "确定"

            // The code button in the dialog resends with the same scene string as the click that
            // opened it, and on failure it resets the countdown the same way.
            getCodeClick = {
                //发送短信
                loginRegisterViewModel.smsCodeSend(mPhone, "GIFT_CARD_CD_KEY", LookPasswordSentAction(this@OrderDetailsActivity), {
                    ToastUtils.showShort(it.errorMsg)
                    resetCountDown()
                })
            }
            // The popup passes its input view, which is cast to EditText. Codes shorter than six
            // characters, empty ones included, are rejected here without a request.
            confirmClick = {
                val smsCode = (it as EditText).text.toString().trim()
                if (smsCode.length < 6 || smsCode.isEmpty()) {
                    ToastUtils.showShort("请输入正确的验证码")
                } else {
                    // Only a non-empty card list dismisses the dialog and moves on; an empty list
                    // shows a failure toast and keeps the dialog open for another try.
                    mViewModel.getGiftCardList(orderNo, smsCode, {

                        if (it.isNotEmpty()) {
                            lookCardPasswordPopuWindow?.dismiss()
                            // The result is copied into an ArrayList for the launch call.
                            LookCardPasswordActivity.launch(ArrayList(it), orderNo)
                        } else {
                            ToastUtils.showShort("获取失败")
                        }
                    }, {
                        ToastUtils.showShort(it.errorMsg)
                    })
                }
            }
        }
        // The field always points at the most recently opened dialog, and the countdown methods
        // update the button text of that dialog only.
        lookCardPasswordPopuWindow = LookCardPasswordPopuWindow(this, params)
        lookCardPasswordPopuWindow?.showPopuWindow()
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // Resetting first cancels any running timer, so the count always starts again from 60
        // instead of running two timers.
        resetCountDown()
        // Runs 60 seconds with one tick per second, and its text updates go to whichever dialog
        // lookCardPasswordPopuWindow holds.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // CountDownTimer ticks once at start, so countDown goes from 60 to 59 and the
                // first label reads "59s重新获取".
                countDown--
                lookCardPasswordPopuWindow?.changeText(
                    "${countDown}s重新获取",
                    false,
                    R.color.color_999999
                )

            }

            // At the end the counter goes back to 60 and the button is enabled again with the
            // resend label; the timer field is cleared so resetCountDown treats it as idle.
            override fun onFinish() {
                countDown = 60

                lookCardPasswordPopuWindow?.changeText("重新获取", true, R.color.color_4483F5)
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    /**
     * 已经绑定成功过了
     */
    fun cardPasswordAlreadyBind(mContent: String) {
        // The message goes in the title and no click handlers are set, so both buttons run no
        // action of their own.
        val params = PopuWindowParams().apply {
            title = mContent
            cancelText = "取消"
            confirmText = "确定"
        }
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    //重置倒计时按钮
    fun resetCountDown() {
        // Only a running timer triggers a reset. With no timer, the button text and countDown are
        // left as they are, which after onFinish is already 60.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            countDown = 60

            lookCardPasswordPopuWindow?.changeText("获取验证码", true, R.color.color_4483F5)
        }
    }
}
