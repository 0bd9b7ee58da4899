/*
 * Runs the order-confirmation screen: it shows stores, price rows, address and totals for an
 * order, lets the user change per-store coupons, discounts, notes and invoices, points and gift
 * cards, then submits and hands off to payment. The first render comes from the JSON string in
 * data, parsed in onCreate. After that, every picker changes requestInfo in place and calls
 * initData, which sends requestInfo to confirmOrder. The confirmOrderResult observer then sends
 * the answer back through loadData. Submitting calls saveOrder, and the payInfo observer opens
 * PayManager.
 */
package com.lanlelio.standardmall.ui.cart

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.InvoiceResultData
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.databinding.ActivityCreateOrderBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.pay.PayListener
import com.lanlelio.standardmall.pay.PayManager
import com.lanlelio.standardmall.pay.PayWayInfo
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.InvoicePopupWindow
import com.lanlelio.standardmall.popu.InvoiceTitleListtener
import com.lanlelio.standardmall.popu.InvoiceTitleRequestCallback
import com.lanlelio.standardmall.popu.OrderPreferentialDetailsPopuWindow
import com.lanlelio.standardmall.popu.OrderRemarkInputPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.StoreMaxOutSelectPopuWindow
import com.lanlelio.standardmall.popu.UsePointPopuWindow
import com.lanlelio.standardmall.popu.coupon.CreateOrderCouponPopuwindow
import com.lanlelio.standardmall.popu.giftcard.SelectGiftCardPopuwindow
import com.lanlelio.standardmall.popu.showPopupWindow
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.cart.adapter.CreateOrderInfoAdapter
import com.lanlelio.standardmall.ui.cart.adapter.CreateOrderShopAdapter
import com.lanlelio.standardmall.ui.cart.adapter.StoreCheckListener
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.VerCodeUtil
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import java.util.ArrayList

/**
 * Activity typed on CartViewModel and its view binding; everything below reads and writes the
 * shared requestInfo, storeNotes and stroeInvoices between calls.
 */
class CreateOrderActivity : BaseFullScreenActivity<CartViewModel, ActivityCreateOrderBinding>() {
    override fun getTitleView() = mViewBind.titleView

    /**
     * Store id captured when a self-pickup consignee row is tapped; onActivityResult uses it to
     * find which selfPickUpUserList entry receives the chosen address.
     */
    private var selfPickUpStoreId: String? = null

    val storeAdapter = CreateOrderShopAdapter()

    /**
     * Request sent on every re-pricing call and on submit; launch passes it under the key
     * requestInfo, and loadData rewrites its shopDiscounts, points fields and pickup list after
     * each response.
     */
    @JvmField
    var requestInfo: ConfirmOrderInfoRequest? = null

    /**
     * Starts a 60-second timer that ticks once per second to lock the get-code button and show the
     * remaining seconds.
     */
    fun startCountDown() {
        // 60 * 1000 gives 60000 ms in total, with a 1000 ms tick interval.
        countDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.tvGetCode.isEnabled = false
                // The label comes from this counter, not from millisUntilFinished, so it counts
                // ticks: starting at 60, the first tick shows 59s.
                countDown--
                mViewBind.tvGetCode.text = "${countDown}s重新获取"
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@CreateOrderActivity,
                        R.color.color_999999
                    )
                )
            }

            override fun onFinish() {     //计时完毕时触发
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@CreateOrderActivity,
                        R.color.color_4483F5
                    )
                )
                mViewBind.tvGetCode.isEnabled = true
                // Reset so the next startCountDown counts down from 60 again.
                countDown = 60
                mViewBind.tvGetCode.text = "重新获取"
                // Clearing the reference makes the cancel in onDestroy do nothing once the timer
                // has already ended.
                countDownTimer?.apply {
                    cancel()
                    countDownTimer = null
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Makes the first initData call a no-op, because the first render comes from the data string
     * in onCreate rather than from a request.
     */
    var first = true
    /**
     * Re-prices the order by sending the current requestInfo to confirmOrder; pickers call this
     * after each change, and the result comes back through the confirmOrderResult observer.
     */
    override fun initData() {
        if (first) {
            first = false
            return
        }
        requestInfo?.let {
            mViewModel.confirmOrder(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each successful confirmation re-renders the whole screen through loadData; failures go
        // to CreateOrderErrorObserver with this activity.
        mViewModel.confirmOrderResult.observe(this) {
            it.loadSuccess { result ->
                loadData(result)
            }
            it.loadError(CreateOrderErrorObserver(this))
        }
        // A successful pay-info result opens the payment flow; errors go to PayErrorObserver.
        mViewModel.payInfo.observe(this) { result ->
            result?.loadSuccess {
                showPayPopuWindow(it)
            }
            result?.loadError(PayErrorObserver(this))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoHideKeyboard = false
        // The gift-card selection is reached through the class, not an instance, so it is cleared
        // here and in onDestroy to stop ids from an earlier screen carrying over.
        SelectGiftCardPopuwindow.selectedIds.clear()
        // Store row buttons are told apart by view id; the adapter position i picks the store,
        // which is cast to CartInfoBean.Store.
        storeAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.item_tv_remark -> {
                    showRemarkInput(i)
                }
                R.id.item_layout_coupon -> requestCouponInfo(i)
                R.id.item_layout_max_out -> requestStoreMaxOutInfo(i)
                R.id.layout_invoice -> requestStoreInvoiceInfo(i)
                R.id.llConsignee -> {
                    // Keeps the tapped store's id until the address list returns its result.
                    selfPickUpStoreId =
                        (storeAdapter.data.get(i) as CartInfoBean.Store).storeId.toString()
                    AddressListActivity.launch(this, SELFPICKUP_ADDRESS_REQUEST_CODE)
                }
            }
        }
        storeAdapter.stroeCheckListener = object : StoreCheckListener {
            // When a flash-sale countdown in a store row ends, the order is re-priced.
            override fun onSeckillTimeFinish() {
                initData()
            }

            override fun checkIsRecommendCoupon() {

            }

        }
        // Price rows act by their contentStyle string; rows with any other style do nothing when
        // tapped.
        priceInfoAdapter.setOnItemClickListener { _, _, i ->
            when (priceInfoAdapter.data[i].contentStyle) {
                "style_use_points" -> showUsePointPopuWindow()
                "style_discount_details" -> {
                    // This popup exists only after a loadData whose result had preferentialInfo;
                    // until then the tap does nothing.
                    orderPreferentialDetailsPopuWindow?.showPopuWindow()
                }
                "style_confirm_giftcard" -> {
                    showGiftCardPopuWindow()
                }

            }
        }
        mViewBind.recyclerStore.apply {
            layoutManager = LinearLayoutManager(this@CreateOrderActivity)
            adapter = storeAdapter
        }
        mViewBind.recyclerInfo.apply {
            layoutManager = LinearLayoutManager(this@CreateOrderActivity)
            adapter = priceInfoAdapter
        }

        // Submit checks run in order: address present, then phone and SMS code for goodsType 2;
        // the first failure shows a toast and stops.
        mViewBind.tvSubmit.click {
            // 无收货地址
            if (resultAddressId.isEmpty()) {
                ToastUtils.showShort("请添加收货地址")
                return@click
            }


            if (mGoodsType == 2) {
                // Spaces are removed so a formatted entry such as "138 0013 8000" is checked as
                // "13800138000".
                val phone = mViewBind.etPhone.text.toString().trim().replace(" ", "")
                val code = mViewBind.etEmsCode.text.toString().trim()

                when {
                    (!phone.startsWith("1") || phone.length < 11 || phone.isBlank()) -> {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@click
                    }
                    (code.length < 6 || code.isBlank()) -> {
                        ToastUtils.showShort("请输入正确的验证码")
                        return@click
                    }
                }
                // Phone, code and smsType are written into the request only for goodsType 2
                // orders.
                requestInfo?.phone = phone
                requestInfo?.code = code
                requestInfo?.smsType = "GIFT_CARD_BUY"
            }

            requestInfo?.let {

                // Notes edited in the remark popup live only in storeNotes, so they are copied
                // into each shopDiscounts entry by store id just before saving; stores without a
                // note get "".
                requestInfo?.giftCardIds = giftCardIds
                requestInfo!!.shopDiscounts.forEach {
                    it.remarks = storeNotes.firstOrNull { note ->
                        note.storeId == it.storeId
                    }?.note ?: ""
                }

                mViewModel.saveOrder(
                    it
                )
            }
        }
        // Both address entry points use ADDRESS_REQUEST_CODE, so their results are handled the
        // same way in onActivityResult.
        mViewBind.viewAddress.click {
            AddressListActivity.launch(this, ADDRESS_REQUEST_CODE)
        }
        mViewBind.layoutNoAddress.click {
            AddressDetailsActivity.launch(this, null, ADDRESS_REQUEST_CODE)
        }

        // Parses the JSON passed through launch into a ConfirmOrderResult for the first render,
        // matching the skipped first initData.
        data?.let {
            loadData(GsonUtils.toBean(it, ConfirmOrderResult::class.java))
        }

        // Sends a GIFT_CARD_BUY SMS code after the same phone check used on submit.
        mViewBind.tvGetCode.click {
            val phone = mViewBind.etPhone.text.toString().trim().replace(" ", "")
            when {
                (!phone.startsWith("1") || phone.length < 11 || phone.isBlank()) -> {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@click
                }
            }
            loginRegisterViewModel.smsCodeSend(
                phone,
                "GIFT_CARD_BUY",
                SmsSentObserver(this),
                SmsErrorObserver()
            )

        }

        mViewBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reformats the phone field as the user types, but only when the text is not empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length > 0) {
                    VerCodeUtil.setFormatPhone(mViewBind.etPhone, s, start, before)
                }

            }
        })

    }


    @JvmField
    var data: String? = null


    /**
     * Renders one confirmation result and syncs requestInfo with it; it runs for the first render
     * and after every re-pricing.
     */
    fun loadData(result: ConfirmOrderResult) {
        mGoodsType = result.goodsType
        // deliverWay 2 is the self-pickup case: one pickup entry per store is rebuilt from the
        // result, and each storeId must parse as an Int.
        if (result.deliverWay == 2) {
            requestInfo?.selfPickUpUserList = result.storeList.map {
                SelfPickUpUserListBean(it.storeId.toInt(), it.selfPickUpVO?.addressId?.toString())
            }.toMutableList()
        }
        // Each store gets the order-level deliverWay.
        result.storeList.forEach {
            it.deliverWay = result.deliverWay
        }
        result.addressInfo?.let {
            mViewBind.viewAddress.loadAddress(it)
            // Once the server returns an address, the request's addressId is emptied, so later
            // re-pricings send "" until a new address comes back through onActivityResult.
            requestInfo?.addressId = ""
            resultAddressId = it.id
        }

        // The address card and the no-address layout are toggled by opposite checks on the
        // returned address id; with self pickup both are hidden.
        if (result.deliverWay != 2) {
            mViewBind.viewAddress.gone(result.addressInfo?.id.isNullOrEmpty())
            mViewBind.layoutNoAddress.gone(result.addressInfo?.id.isNullOrEmpty().not())
        } else {
            mViewBind.viewAddress.gone()
            mViewBind.layoutNoAddress.gone()
        }


        storeAdapter.setNewData(result.storeList)

        // The first load seeds an empty note per store. Later loads copy the saved notes onto the
        // fresh store objects so remarks survive re-pricing.
        if (storeNotes.isEmpty()) {
            result.storeList.forEach {
                storeNotes.add(StoreNote(it.storeId, ""))
            }
        } else {
            result.storeList.forEach { store ->
                store.remark = storeNotes.firstOrNull {
                    it.storeId == store.storeId
                }?.note ?: ""
            }
        }


        val priceInfo = result.priceInfo
        mViewBind.tvInfoDetailsTitle.text = priceInfo.title
        priceInfoAdapter.setNewData(priceInfo.infoList as MutableList<ConfirmOrderPriceItemInfo>)
        pointInfo = result.pointsInfo

        // The left label is shown only if totalPrice contains 合计; that prefix and both colon forms
        // are stripped, so "合计：¥99" becomes "¥99".
        mViewBind.tvPriceLeft.show(result.totalPrice.contains("合计"))
        SpanUtils.updatShoppingCartPrice(
            mViewBind.tvPrice,
            result.totalPrice.replace("合计", "").replace(":", "").replace("：", ""),
            "#FF5100"
        )


        // 提交按钮高亮
        var enable = true

        // Submit stays enabled only if no goods item in any store has isDisable equal to 1.
        result.storeList.forEach { store ->
            store.goodsList.forEach {
                if (it.isDisable == 1) {
                    enable = false
                }
            }
        }
        mViewBind.tvSubmit.isEnabled = enable

        // 充值卡密
        if (result.goodsType == 2) {
            mViewBind.llGetCardPassword.visible()
        } else {
            mViewBind.llGetCardPassword.gone()
        }

        // shopDiscounts is rebuilt from the server's selections on every load. A missing coupon or
        // discount id becomes "0", and invoices come from stroeInvoices, so invoice choices
        // survive the rebuild.
        val list = mutableListOf<StoreDiscounts>()

        result.storeList.forEach { storeInfo ->
            val storeCoupon = storeInfo.selectedCouponId ?: "0"
            val storeDiscount = storeInfo.selectedShopDiscountId ?: "0"
            list.add(
                StoreDiscounts(
                    storeId = storeInfo.storeId,
                    couponId = storeCoupon,
                    shopDiscountId = storeDiscount,
                    remarks = storeNotes.firstOrNull {
                        it.storeId == storeInfo.storeId
                    }?.note ?: "",
                    invoiceInfo = stroeInvoices[storeInfo.storeId]
                )
            )
        }

        // Points and activity fields are taken from the result so the next request sends back what
        // the server chose; a null activityType becomes 0.
        requestInfo?.integraltype = result.integralType
        requestInfo?.integralNum = result.integralNum
        requestInfo?.activityType = result.activityType ?: 0

        // requestInfo must be non-null here, or this throws.
        requestInfo!!.shopDiscounts = list

        // The details popup is replaced only when the result has preferentialInfo; otherwise the
        // previous one stays.
        result.preferentialInfo?.let {
            orderPreferentialDetailsPopuWindow = OrderPreferentialDetailsPopuWindow(this, it)
        }

        // 是否在配送范围内
        mViewBind.tvRangeFlag.gone()
        // rangeFlag is cast to Boolean. When it is true, the range notice is toggled with
        // gone(false) and submit is disabled, overriding the goods check above.
        result.rangeFlag?.let {
            val falg = it as Boolean
            mViewBind.tvRangeFlag.gone(falg.not())
            if (falg) {
                mViewBind.tvSubmit.isEnabled = false
            }

        }


    }


    /**
     * Opens the note editor for one store with its saved note. The edit goes into storeNotes and
     * the row's remark, then the list redraws.
     */
    private fun showRemarkInput(postiton: Int) {
        val store = storeAdapter.data.get(postiton) as CartInfoBean.Store
        val storeNote = storeNotes.firstOrNull {
            it.storeId == store.storeId
        }
        OrderRemarkInputPopuWindow(this, storeNote?.note ?: "") {
            // If storeNotes has no entry for this store, the edit reaches only the row and is
            // overwritten by the next loadData.
            storeNote?.note = it
            store.remark = it
            storeAdapter.notifyDataSetChanged()
        }.showPopuWindow()
    }

    //---积分

    private var countDown: Int = 60
    /**
     * Set before each coupon or max-out change to an action that restores the store's previous id.
     */
    var cancelRunale: Runnable? = null
    private var pointInfo: ConfirmOrderPointInfo? = null
    /**
     * The points popup gets a copy of requestInfo so its trial edits don't touch the live request.
     * Only integraltype is copied back before re-pricing.
     */
    private fun showUsePointPopuWindow() {
        when (pointInfo) {
            null -> ToastUtils.showShort("获取积分信息错误")
            else -> UsePointPopuWindow(this, pointInfo!!, requestInfo!!.copy()) {
                requestInfo?.integraltype = it.integraltype
                initData()
            }.showPopuWindow()
        }
    }

    /**
     * Read on submit to decide whether phone and SMS code are required.
     */
    private var mGoodsType = 0 // 1 商品类型 2虚拟商品

    private var countDownTimer: CountDownTimer? = null

    private var orderPreferentialDetailsPopuWindow: OrderPreferentialDetailsPopuWindow? = null

    private val priceInfoAdapter = CreateOrderInfoAdapter()
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    // 礼品卡
    private val giftCardIds = arrayListOf<Int>()
    /**
     * Empty until a result carries an address; submit refuses to proceed while it is empty.
     */
    private var resultAddressId: String = ""



    /**
     * Per-store notes kept across reloads, matched to stores by storeId.
     */
    private val storeNotes = arrayListOf<StoreNote>()
    /**
     * Invoice choice per store id; loadData reads it when rebuilding shopDiscounts.
     */
    private val stroeInvoices = hashMapOf<String, StoreInvoice>()
    /**
     * groupBy is used only to walk the selected ids and add each one as an Int; the returned map
     * is thrown away. A non-numeric id throws.
     */
    private fun showGiftCardPopuWindow() {
        SelectGiftCardPopuwindow(this, callback = { infos ->
            giftCardIds.clear()

            infos.groupBy {
                giftCardIds.add(it.toInt())
            }

            requestInfo?.giftCardIds = giftCardIds
            initData()
        }).showPopuWindow()
    }

    /**
     * Shows the given message with a close button and a confirm button that runs SendSmsLauncher.
     */
    fun showUnRealNameAuthenticationPopuWindow(content: String) {
        ConfirmPopuWindow(this, PopuWindowParams().apply {
            title = content
            cancelText = "关闭"
            confirmText = "继续认证"
            confirmClick = SendSmsLauncher()
        }).showPopuWindow()
    }


    /**
     * Three request codes tell apart the address picks for delivery, invoices and self pickup.
     */
    private val ADDRESS_REQUEST_CODE = 222753
    private val INVOICE_ADDRESS_REQUEST_CODE = 222754
    private val SELFPICKUP_ADDRESS_REQUEST_CODE = 222755

    /**
     * Store whose invoice popup asked for an address, so the result can be routed back to that
     * popup.
     */
    private var INVOICE_ADDRESS_REQUEST_CODE_STOREID = ""

    /**
     * Shows the error with a single confirm button; confirming re-prices the order.
     */
    fun showPointChangePopuWindow(errorMsg: String) {

        val params1 = PopuWindowParams()
        params1.title = errorMsg
        params1.confirmText = "我知道了"
        params1.noCancel = true
        params1.confirmClick = {

            initData()

        }

        ConfirmPopuWindow(this, params1).showPopuWindow()

    }

    /**
     * Closing payment finishes this screen and opens the order list route. Success opens the
     * purchase-success screen with the result, then finishes.
     */
    fun showPayPopuWindow(payWayInfo: PayWayInfo) {
        PayManager(this, payWayInfo, mViewModel, object : PayListener {
            override fun onClose() {
                finish()
                RouterUtils.navigationTo(this@CreateOrderActivity, "mstmall://baidu.com/order/list/")
            }

            override fun onSuccess(reuslt: OperatingResult) {
                PurchaseSuccessActivity.launch(reuslt)
                finish()
            }
        }).pay()
    }


    //--最大收益

    private fun requestStoreMaxOutInfo(postiton: Int) {
        // Asks for the store's max-out options, passing its current coupon id or "" when the store
        // has no entry.
        val store = storeAdapter.data.get(postiton) as CartInfoBean.Store

        mViewModel.requestStoreMaxOutInfo(
            requestInfo?.shopDiscounts?.find {
                it.storeId == store.storeId
            }?.couponId ?: "",
            store.goodsList,
            success = {
                showStoreMaxOutPopuWindow(it as ArrayList<StoreMaxOut>, store.storeId)
            },
            error = { }
        )
    }

    private fun showStoreMaxOutPopuWindow(list: ArrayList<StoreMaxOut>, storeId: String) {
        // Appends a "-1" do-not-use option to the end of the list, which changes the caller's
        // list.
        list.add(StoreMaxOut("-1", "不使用", "", "", arrayListOf()))
        // The store must already have a shopDiscounts entry, or the !! throws. The popup works on
        // a copy.
        val storeCoupon = requestInfo!!.shopDiscounts.find {
            it.storeId == storeId
        }!!.copy()
        // On selection, the previous shopDiscountId is kept in cancelRunale, the new one is set,
        // and the order is re-priced.
        StoreMaxOutSelectPopuWindow(this, list, storeCoupon, callback = { selected ->
            val info = requestInfo?.shopDiscounts?.find {
                it.storeId == selected.storeId
            }
            val lastId = info?.shopDiscountId
            cancelRunale = Runnable {
                info?.shopDiscountId = lastId ?: ""
            }
            info?.shopDiscountId = selected.shopDiscountId
            initData()
        }).showPopuWindow()
    }

    companion object {
        /**
         * Opens the screen through the /cart/settlement route, passing the request and the
         * confirmation JSON that onCreate parses.
         */
        fun launch(requestInfo: ConfirmOrderInfoRequest, data: String) {
            ARouter.getInstance().build("/cart/settlement")
                .withSerializable("requestInfo", requestInfo)
                .withString("data", data)
                .navigation()
        }
    }


    //----选择优惠券 -----

    private fun requestCouponInfo(postiton: Int) {
        // Coupon options depend on the store's goods, its current shop discount id and the
        // request's groupNo, with "" for missing values.
        val store = storeAdapter.data.get(postiton) as CartInfoBean.Store
        mViewModel.requestStoreCouponInfo(
            store.goodsList,
            requestInfo?.shopDiscounts?.let { discounts ->
                discounts.find {
                    it.storeId == store.storeId
                }?.shopDiscountId
            } ?: "",
            requestInfo?.groupNo ?: "",
            success = {
                showStoreCouponPopuWindow(it, store.storeId, store.recommendCouponId ?: "")
            },
            error = { }
        )
    }


    private fun showStoreCouponPopuWindow(
        storeCoupon: StoreCoupon,
        storeId: String,
        recommendCouponId: String
    ) {
        // The current coupon is preselected only if it is among the available coupons; otherwise
        // the popup gets "".
        val storeDiscount = requestInfo!!.shopDiscounts.find {
            it.storeId == storeId
        }
        val selectedCoupon =
            storeCoupon.availableCoupons.find {
                it.couponId == storeDiscount?.couponId
            }
        CreateOrderCouponPopuwindow(
            this, storeCoupon, recommendCouponId,
            selectedCoupon?.couponId ?: "",
            callback = {
                val info = requestInfo?.shopDiscounts?.find {
                    it.storeId == storeId
                }
                val last = info?.couponId
                cancelRunale = Runnable {
                    info?.couponId = last ?: ""
                }
                info?.couponId = it
                initData()
                Log.e(TAG, "${info?.couponId}      $it    ")
            }
        ).showPopuWindow()
    }

    //---优惠明细

    private fun showPreferentialDetailsPopuWindow(info: OrderPreferentialDetails) {
        OrderPreferentialDetailsPopuWindow(this, info).showPopuWindow()
    }

    /**
     * Checks invoice support for the store's goods. If the first invoice flag has type 1 and there
     * is no dedicated invoice info, only the server message is shown. invoiceFlags must not be
     * empty.
     */
    private fun requestStoreInvoiceInfo(postion: Int) {
        val store = storeAdapter.data.get(postion) as CartInfoBean.Store
        val list = store.goodsList.map {
            it.goodsId
        }.toMutableList()
        mViewModel.integralConfirm(list) {
            if (it.invoiceFlags.first().type == 1 && it.dedicatedInvoiceInfoVO == null) {
                ToastUtils.showShort(it.msg)
            } else {
                // A cached popup for the store is reused, with its lastInfo refreshed from the
                // current request, so its earlier state is kept.
                val storePopu = storeInvoicePopupMap[store.storeId]
                if (storePopu == null) {
                    showStoreInvoiceInfo(store.storeId, it)
                } else {
                    storePopu.lastInfo = requestInfo?.shopDiscounts?.find {
                        it.storeId == store.storeId
                    }?.invoiceInfo
                    storePopu.showPopupWindow()
                }
            }
        }
    }

    private val invoiceViewModel: InvoiceViewModel by viewModels()

    /**
     * One invoice popup per store id, created on first use.
     */
    private val storeInvoicePopupMap = hashMapOf<String, InvoicePopupWindow>()

    /**
     * Builds a store's invoice popup. Person titles are fetched with type 0 and company titles
     * with type 1.
     */
    private fun showStoreInvoiceInfo(storeId: String, data: InvoiceResultData) {
        val popu = InvoicePopupWindow(this, data, null, object : InvoiceTitleRequestCallback {
            override fun requestPerson(listtener: InvoiceTitleListtener) {
                invoiceViewModel.getInvoiceTitleList(0,
                    { listtener.onResult(it) },
                    PersonInvoiceErrorListener())
            }

            override fun requestCompany(listtener: InvoiceTitleListtener) {
                invoiceViewModel.getInvoiceTitleList(1,
                    { listtener.onResult(it) },
                    CompanyInvoiceErrorListener())
            }

            // The chosen invoice is written both to stroeInvoices and to the live shopDiscounts
            // entry, so it survives the rebuild in loadData after the re-price.
            override fun onSeleccted(storeInvoice: StoreInvoice) {
                stroeInvoices[storeId] = storeInvoice
                requestInfo?.shopDiscounts?.find {
                    it.storeId == storeId
                }?.invoiceInfo = storeInvoice
                initData()
            }

            // Records which store asked, so the address result goes to this popup.
            override fun selectReciveInfo() {
                super.selectReciveInfo()
                AddressListActivity.launch(this@CreateOrderActivity, INVOICE_ADDRESS_REQUEST_CODE)
                INVOICE_ADDRESS_REQUEST_CODE_STOREID = storeId
            }

        })
        popu.showPopupWindow()

        storeInvoicePopupMap[storeId] = popu
    }

    /**
     * Clears the gift-card selection and stops any running code timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        SelectGiftCardPopuwindow.selectedIds.clear()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Only OK results with data are handled; each request code reads an AddressEntity from the
     * "data" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == ADDRESS_REQUEST_CODE) {
                val addressEntity = data.getSerializableExtra("data") as AddressEntity
                // A new delivery address is set on the request and the order is re-priced.
                requestInfo?.addressId = addressEntity.id
                initData()
            } else if (requestCode == INVOICE_ADDRESS_REQUEST_CODE) {
                val addressEntity = data.getSerializableExtra("data") as AddressEntity
                // The address goes to the invoice popup of the store recorded in selectReciveInfo.
                val popu = storeInvoicePopupMap[INVOICE_ADDRESS_REQUEST_CODE_STOREID]
                popu?.showSelectReciveInfo(addressEntity)
            } else if (requestCode == SELFPICKUP_ADDRESS_REQUEST_CODE) {

                val addressEntity = data.getSerializableExtra("data") as AddressEntity
                if (selfPickUpStoreId != null) {
                    // first throws if no pickup entry matches the stored id, and the list exists
                    // only after a self-pickup load.
                    requestInfo?.selfPickUpUserList?.first {
                        it.storeId == selfPickUpStoreId!!.toInt()
                    }?.addressId = addressEntity.id
                    initData()
                }
            }
        }
    }
}
