/*
 * Shows one after-sales order, looked up by the order number that routing injects into
 * afterSaleOrderNo. getData clears both refund-info lists and resets the footer, then asks the
 * view model for the details. On success it fills the status header, the action buttons, the
 * return address, the goods card and the refund-info list, and it starts a countdown when the
 * status timestamp lies in the future. The footer switches the list between its first two entries
 * and the whole list, and showFlag records which one is shown. Pull-to-refresh, a successful
 * cancel, a 9997 activity result and the end of the countdown all reload through getData.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAfterSalesOrderDetailsBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.order.adapter.AfterSalesOrderDetailsAdapter
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderDetailsListInfoBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.CountDownTimerUtils
import com.lanlelio.standardmall.util.CustomerServiceManager
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 售后订单详情
 */
@Route(path = "/orderModule/activity/afterSalesOrderDetailsActivity")
class AfterSalesOrderDetailsActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityAfterSalesOrderDetailsBinding>() {

    companion object {
        /**
         * Opens this screen through the router and passes the number under the "afterSaleOrderNo"
         * key, which the injector copies back into afterSaleOrderNo.
         */
        fun launch(afterSaleOrderNo: String) {
            ARouter.getInstance().build("/orderModule/activity/afterSalesOrderDetailsActivity")
                .withString("afterSaleOrderNo", afterSaleOrderNo)
                .navigation()
        }
    }

    /**
     * Countdown that rewrites the status text; a new one may replace it on each successful load,
     * and onDestroy cancels it.
     */
    private var counter: CountDownTimer? = null
    private lateinit var mFooterTv: TextView
    private lateinit var mFooterIv: ImageView
    private lateinit var mFooter: View
    /**
     * True while the footer shows the full list with the label "收起"; false while the list is
     * collapsed.
     */
    private var showFlag = false

    @JvmField
    @Autowired
    var afterSaleOrderNo: String = ""
    /**
     * rvData holds at most the first two info entries for the collapsed view, while mListData
     * holds them all; getData clears both before each request.
     */
    private val rvData = arrayListOf<AfterSalesOrderDetailsListInfoBean>()
    private val mListData = arrayListOf<AfterSalesOrderDetailsListInfoBean>()
    /**
     * The adapter is built over rvData, but setNewData later switches it between the two lists.
     */
    private val mAdapter = AfterSalesOrderDetailsAdapter(rvData)

    //快递单号
    private var mExpressNo = ""

    //快递公司
    private var mCompany = ""

    //地址信息
    private var mAddress = ""

    /**
     * The footer views are inflated before getData runs, because getData writes the footer's label
     * and icon.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.mSmartOrder.setEnableRefresh(true)
        mViewBind.mSmartOrder.setEnableLoadMore(false)
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter
        mFooter = View.inflate(this, R.layout.item_switch_footer, null)
        mFooterTv = mFooter.findViewById(R.id.tv)
        mFooterIv = mFooter.findViewById(R.id.iv)
        mAdapter.setFooterView(mFooter)
        getData()
    }

    override fun initListener() {
        mViewBind.mSmartOrder.setOnRefreshListener {
            // Pull-to-refresh shows its own spinner, so the progress-dialog flag is switched off
            // here; a cancel or a 9997 result switches it back on.
            mIsShowProgressDialog = false
            getData()
        }

        mViewBind.ivBackOrderDetailsAc.setOnClickListener {
            finish()
        }
        // Collapsing goes back to rvData only when the full list has two or more entries; with
        // fewer entries both states show the same mListData.
        mAdapter.footerLayout.setOnClickListener {
            if (showFlag) {
                showFlag = false
                mFooterTv.text = "展开"
                mFooterIv.setImageResource(R.mipmap.expandArrow)
                if (mListData.size >= 2) {
                    mAdapter.setNewData(rvData)
                } else {
                    mAdapter.setNewData(mListData)
                }
            } else {
                showFlag = true
                mFooterTv.text = "收起"
                mFooterIv.setImageResource(R.mipmap.retractArrow)
                mAdapter.setNewData(mListData)
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvCopy -> {
                    // position indexes whichever list was last given to the adapter, so it matches
                    // the rows the user sees.
                    ClipboardUtils.copyText(mAdapter.data[position].content)
                    ToastUtil.showCustomShort(this, "复制成功")
                }
                R.id.tvSnapshot -> {
                    ConsultHistoryActivity.launch(afterSaleOrderNo)
                }
            }
        }
        mViewBind.btnSmall.setOnClickListener {
            // The label set in getData chooses the action, and only status 0 sets "取消退单", so the
            // button does nothing in any other state.
            if (mViewBind.btnSmall.text == "取消退单") {
                PopuWindowParams().run {
                    title = "确定要取消退单吗？"
                    confirmClick = {
                        mViewModel.refundOrderCancelRefund(afterSaleOrderNo, {
                            mIsShowProgressDialog = true
                            getData()
                        }, {
                            ToastUtil.showCustomShort(this@AfterSalesOrderDetailsActivity, it.errorMsg)
                        })
                    }
                    noCancel = false
                    ConfirmPopuWindow(this@AfterSalesOrderDetailsActivity, this).showPopuWindow()
                }
            }

        }
        mViewBind.btnBig.setOnClickListener {
            OrderDialogActivity.launch(this, 3, afterSaleOrderNo)
        }
        mViewBind.btnLogistics.setOnClickListener {
            // Passes the express number and company from the last successful load; both are ""
            // until a load has finished.
            LookLogisticsDetailsActivity.refundLaunch(afterSaleOrderNo, mExpressNo, mCompany)
        }
        mViewBind.ivCustomerServiceOrderDetailsAc.setOnClickListener {
            CustomerServiceManager.startService(3, afterSaleOrderNo)
        }
        mViewBind.btnCopy.click {
            // Copies only after a load has found an address; the text joins address, name and
            // phone with no separators.
            if (mAddress.isNotEmpty()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("CopyAddress", mAddress)
                cmb.setPrimaryClip(clip)
                ToastUtils.showShort("复制成功~")
            }
        }
    }

    /**
     * Public, because the countdown's onFinish and several listeners call it to reload the whole
     * screen.
     */
    fun getData() {
        rvData.clear()
        mListData.clear()
        showFlag = false
        mFooterTv.text = "展开"
        mFooterIv.setImageResource(R.mipmap.expandArrow)
        if (mListData.size >= 2) {
            mAdapter.setNewData(rvData)
        } else {
            mAdapter.setNewData(mListData)
        }
        // The success callback may receive null; in that case only the refresh indicator stops and
        // the cleared list stays empty.
        mViewModel.getAfterSalesOrderDetails(afterSaleOrderNo, {
            mViewBind.mSmartOrder.finishRefresh()
            it?.run {
                // afterSaleType 0 is titled refund-only, and any other value is titled
                // return-and-refund.
                if (afterSaleType == 0) {
                    mViewBind.tvOrderStatus.text = "退款详情"
                } else {
                    mViewBind.tvOrderStatus.text = "退货退款详情"
                }
                mExpressNo = expressNo
                mCompany = company
                // orderStatus chooses the buttons: 0 shows only the cancel button, 1 shows only
                // the fill-in-logistics button, and any other value hides the whole bar.
                when (orderStatus) {
                    0 -> {
                        //可取消退单
                        mViewBind.rlBtn.visibility = View.VISIBLE
                        mViewBind.btnSmall.visibility = View.VISIBLE
                        mViewBind.btnBig.visibility = View.GONE
                        mViewBind.btnSmall.text = "取消退单"
                    }
                    1 -> {
                        //待填写物流：填写物流
                        mViewBind.btnSmall.visibility = View.GONE
                        mViewBind.rlBtn.visibility = View.VISIBLE
                        mViewBind.btnBig.visibility = View.VISIBLE
                        mViewBind.btnBig.text = "填写物流"
                    }
                    else -> {
                        //其他不显示按钮
                        mViewBind.rlBtn.visibility = View.GONE
                        mViewBind.btnSmall.visibility = View.GONE
                        mViewBind.btnBig.visibility = View.GONE
                    }
                }
                //查看退款物流按钮
                if (expressState == 0) {
                    mViewBind.btnLogistics.visibility = View.GONE
                } else {
                    mViewBind.rlBtn.visibility = View.VISIBLE
                    mViewBind.btnLogistics.visibility = View.VISIBLE
                    mViewBind.btnLogistics.text = "查看退款物流"
                }

                // The content line is hidden only when both the content and the timestamp are
                // empty.
                if (statusInfo.content.isEmpty() && statusInfo.timestamp.isEmpty()) {
                    mViewBind.tvContent.visibility = View.GONE
                } else {
                    mViewBind.tvContent.visibility = View.VISIBLE
                }

                mViewBind.tvTitle.text = statusInfo.title
                mViewBind.tvSubtitle.text = statusInfo.subtitle
                if (statusInfo.subtitle.isNullOrEmpty()) {
                    mViewBind.tvSubtitle.gone()
                } else {
                    mViewBind.tvSubtitle.visible()
                }
                mViewBind.tvPriceAndIntegral.text = statusInfo.priceAndIntegral
                mViewBind.tvPriceAndIntegral.gone(TextUtils.isEmpty(statusInfo.priceAndIntegral))
                // The first text puts "00分" in place of the literal $timestamp placeholder; if a
                // future deadline exists, each countdown tick overwrites it.
                mViewBind.tvContent.text = statusInfo.content.replace("\$timestamp", "00分")

                if (addressInfo != null) {
                    mViewBind.llAddress.visibility = View.VISIBLE
                    mViewBind.tvAddressName.text = addressInfo.receiveName
                    mViewBind.tvAddressPhone.text = addressInfo.receivePhone
                    mViewBind.tvAddress.text = addressInfo.address
                    // Saves the clipboard text for btnCopy; for example, address "A", name "B" and
                    // phone "C" give "ABC".
                    mAddress = addressInfo.address + addressInfo.receiveName + addressInfo.receivePhone
                } else {
                    mViewBind.llAddress.visibility = View.GONE
                }

                // The image is loaded with a corner value of 12, and the view itself is also
                // clipped to 12dp rounded corners.
                GlideUtils.LoaderImgCornersCenterCrop(this@AfterSalesOrderDetailsActivity, goods.goodsThumbnail, mViewBind.ivGoodsImg, 12)
                ViewUtils.setRoundCorner(mViewBind.ivGoodsImg, SizeUtils.dp2px(12f))
                mViewBind.tvGoodsName.text = goods.goodsName
                mViewBind.tvGoodsSpecs.text = goods.sku
                mViewBind.tvGoodsNum.text = "×" + goods.num
                mViewBind.tvGoodsPrice.text = goods.markPrice
                SpanUtils.updatePriceUI(mViewBind.tvGoodsPrice, goods.markPrice, "#222222", null)

                mViewBind.tvRvTitle.text = refundInfo.title

                // The full list goes into mListData; with 5 entries, rvData gets entries 0 and 1,
                // so 2 rows show and the footer can expand them to 5.
                mListData.addAll(refundInfo.infoList)
                if (refundInfo.infoList.size >= 2) {
                    rvData.add(refundInfo.infoList[0])
                    rvData.add(refundInfo.infoList[1])
                    mAdapter.setNewData(rvData)
                } else {
                    mAdapter.setNewData(mListData)
                }

                // The old timer is cancelled first, so two timers never write tvContent after a
                // reload.
                counter?.cancel()
                // The timestamp is a deadline in epoch milliseconds, and the time left is the
                // deadline minus now; for example, 90,000,000 ms ahead counts down in 1000 ms
                // ticks, formatted as "DD天HH时mm分".
                if (!TextUtils.isEmpty(statusInfo.timestamp) && statusInfo.timestamp.toLong() - System.currentTimeMillis() > 0) {
                    counter = object : CountDownTimer(statusInfo.timestamp.toLong() - System.currentTimeMillis(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            mViewBind.tvContent.text = statusInfo.content.replace(
                                "\$timestamp",
                                CountDownTimerUtils.getTime2(
                                    millisUntilFinished,
                                    "DD天HH时mm分"
                                )
                            )
                        }

                        override fun onFinish() {
                            // When the deadline passes, the details are reloaded; a new timer
                            // starts only if the new timestamp is still in the future.
                            getData()
                        }
                    }.also { it.start() }

                }

            }
        }, {
            // A failure also stops the refresh animation, so the pull-to-refresh spinner does not
            // keep running.
            mViewBind.mSmartOrder.finishRefresh()
            ToastUtil.showCustomShort(this, it.errorMsg)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9997 reloads the details whatever the resultCode is.
        if (requestCode == 9997) {
            mIsShowProgressDialog = true
            getData()
        }
    }

    /**
     * No separate title view is supplied; the layout has its own back and customer-service icons.
     */
    override fun getTitleView(): View? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that no tick or onFinish touches views or reloads after the activity
        // is destroyed.
        counter?.cancel()
    }
}
