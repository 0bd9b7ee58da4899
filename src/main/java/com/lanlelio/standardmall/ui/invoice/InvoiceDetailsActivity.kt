/*
 * Shows one order's invoice details. The order number arrives as a route extra, and initData
 * fetches the invoice details through the view model. loadData then hides every status-dependent
 * view and reveals only the ones the invoice status calls for. A reissue request fetches confirm
 * data, opens an InvoicePopupWindow and, once a title is chosen, submits it and reloads the
 * details. The popupWindow field ties the two halves together: the address picker started from the
 * popup returns through onActivityResult, which hands the chosen address back to that same popup.
 */
package com.lanlelio.standardmall.ui.invoice

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.CommonAttributes
import com.lanlelio.standardmall.bean.InvoiceDetails
import com.lanlelio.standardmall.databinding.ActivityInvoiceDetailsBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.InvoicePopupWindow
import com.lanlelio.standardmall.popu.InvoiceTitleListtener
import com.lanlelio.standardmall.popu.InvoiceTitleRequestCallback
import com.lanlelio.standardmall.popu.showPopupWindow
import com.lanlelio.standardmall.ui.cart.StoreInvoice
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.ui.order.adapter.OrderGoodsListAdapter
import com.lanlelio.standardmall.ui.order.bean.GoodsListBean
import com.lanlelio.standardmall.util.CustomerServiceManager
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.dialog.DialogUtil
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone

/**
 * Route target for launch and for ARouter navigation; the path string here and in launch must stay
 * identical or navigation finds nothing.
 */
@Route(path = "/invoice/details")
class InvoiceDetailsActivity : BaseFullScreenActivity<InvoiceViewModel,ActivityInvoiceDetailsBinding>()  {
    /**
     * Null until the first reissue popup is built and replaced on each later request, so
     * onActivityResult always talks to the most recent popup.
     */
    private var popupWindow: InvoicePopupWindow? = null
    /**
     * Separate adapter instances: this one lists the invoice attributes, and the next one lists
     * the recipient rows built in showReciveInfo.
     */
    private val invoiceInfoAdapter = InvoiceInfoAdapter()
    private val reciveInfoAdapter = InvoiceInfoAdapter()
    /**
     * Exposed as a plain field so the route injector can assign it before initData reads it; it
     * stays empty if no extra was passed.
     */
    @JvmField
    var orderNo = ""
    /**
     * Stays empty until loadData runs, so tapping the view-invoice button before the details
     * arrive does nothing.
     */
    private var url = ""
    /**
     * Matched in onActivityResult to recognise the address picker started from the popup.
     */
    val INVOICE_ADDRESS_REQUEST_CODE = 222754

    companion object {
        /**
         * Fetches the details once before navigating and opens the page only when the callback
         * receives a non-null result, so an order without invoice data never shows this screen;
         * the page then fetches again in initData.
         */
        fun launch(orderNo: String) {
            App.invoiceViewModel.integralInfo(orderNo,{

                it?.let {
                    ARouter.getInstance().build("/invoice/details")
                        .withString("orderNo", orderNo)
                        .navigation()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.ivBack.click { finish() }
        mViewBind.btnApplyReplacement.click {
            requestDialogInfo()
        }
        mViewBind.btnContactBusiness.click {
            CustomerServiceManager.startService(2,orderNo)
        }
        // Only the exact endings "pdf" and "PDF" take the copy-link dialog; for example "x.pdf"
        // shows the dialog while "x.jpg" or "x.Pdf" opens LookInvoiceActivity.
        mViewBind.btnLookInvoice.click {
            if(!TextUtils.isEmpty(url)) {
                if (url.endsWith("pdf") || url.endsWith("PDF")) {
                    DialogUtil.getCommonDialog(
                        this@InvoiceDetailsActivity,
                        "",
                        "需复制链接，在浏览器中打开并下载",
                        2,
                        "取消",
                        "复制链接",
                        { v: View ->
                            val dialog = v.tag as Dialog
                            // The click handlers get the dialog from the clicked view's tag, so
                            // dismissing it depends on DialogUtil storing the dialog there.
                            dialog.dismiss()
                        },
                        { v: View ->
                            val dialog = v.tag as Dialog
                            dialog.dismiss()
                            ClipboardUtils.copyText(url)
                            MToastUtils.shortShow(this@InvoiceDetailsActivity, "复制成功")
                        }).show()
                } else
                    LookInvoiceActivity.launch(url)
            }
        }
        mViewBind.recyclerViewInfo.layoutManager = LinearLayoutManager(this)
        mViewBind.recyclerViewInfo.adapter = invoiceInfoAdapter
        mViewBind.recyclerViewRciveInfo.layoutManager = LinearLayoutManager(this)
        mViewBind.recyclerViewRciveInfo.adapter = reciveInfoAdapter


    }

    /**
     * Called again from invoiceApply after a submit, so each call must fully rebuild the screen
     * from the fresh response.
     */
    override fun initData() {
        super.initData()
        mViewModel.integralInfo(orderNo, {
            it?.let { loadData(it) }
        })
    }

    /**
     * Hides all status-dependent views first and then shows a subset per status, so a reload after
     * a status change does not keep views from the earlier state.
     */
    private fun loadData(data: InvoiceDetails) {

        url = data.invoiceUrl
        mViewBind.tvState.text = data.invoiceStatusStr
        mViewBind.tvStateDesc.text = data.progressDesc
        mViewBind.tvInvoiceType.text = data.getInvoiceTypeStr
        // Exactly one of the store tag and the shop icon is visible: the tag when it has text, the
        // icon when it is empty.
        if (TextUtils.isEmpty(data.storeInfo.tag)) {
            mViewBind.tvStoreTag.gone()
            mViewBind.ivShopIcon.visible()
        } else {
            mViewBind.tvStoreTag.text = data.storeInfo.tag
            mViewBind.tvStoreTag.visible()
            mViewBind.ivShopIcon.gone()
        }

        mViewBind.layoutBasics.gone()
        mViewBind.recyclerViewRciveInfo.gone()
        mViewBind.layoutBasics.gone()
        mViewBind.btnContactBusiness.gone()
        mViewBind.btnApplyReplacement.gone()
        mViewBind.btnLookInvoice.gone()
        mViewBind.layoutOrderInfo.gone()
        mViewBind.bottomSpesc.gone()
        mViewBind.ivSubmitSuccess.setImageResource(R.mipmap.image_invoice_state_false)
        mViewBind.ivOrderSuccess.setImageResource(R.mipmap.image_invoice_state_false)
        mViewBind.ivInvoiceSuccess.setImageResource(R.mipmap.image_invoice_state_false)

        invoiceInfoAdapter.setNewData(data.attributes)

        // Statuses 5 and 6 relabel the first two progress steps with the merchant-audit wording,
        // and every other status uses the order wording.
        when(data.invoiceStatus){
            5,6-> {
                mViewBind.tv1.text = getString(R.string.merchant_audit)
                mViewBind.tv2.text = getString(R.string.apply_submit)
            }
            else -> {
                mViewBind.tv1.text = getString(R.string.order_completion)
                mViewBind.tv2.text = getString(R.string.order_submit)
            }
        }

        // A status outside 0 to 6 matches no branch and leaves everything hidden by the reset
        // above. Only status 0 offers the reissue button and passes true to loadStoreInfo.
        when(data.invoiceStatus){
            0->{
                mViewBind.btnContactBusiness.visible()
                mViewBind.btnApplyReplacement.visible()
                mViewBind.layoutStorInfo.visible()
                loadStoreInfo(data,true)
            }
            1->{
                mViewBind.btnContactBusiness.visible()
                mViewBind.layoutBasics.visible()
                mViewBind.layoutProgress.visible()
                mViewBind.ivSubmitSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                mViewBind.ivOrderSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                showReciveInfo(data)
                loadStoreInfo(data)
            }
            // Statuses 5 and 2 get exactly the same views as status 1.
            5,2->{
                mViewBind.btnContactBusiness.visible()
                mViewBind.layoutBasics.visible()
                mViewBind.layoutProgress.visible()
                mViewBind.ivSubmitSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                mViewBind.ivOrderSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                showReciveInfo(data)
                loadStoreInfo(data)
            }
            // Only these statuses mark the third progress icon as done; the view-invoice button's
            // visibility follows whether getInvoiceType is non-zero.
            3,6->{
                mViewBind.btnContactBusiness.visible()
                mViewBind.btnLookInvoice.gone(data.getInvoiceType != 0)
                mViewBind.layoutBasics.visible()
                mViewBind.layoutProgress.visible()
                mViewBind.ivSubmitSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                mViewBind.ivOrderSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                mViewBind.ivInvoiceSuccess.setImageResource(R.mipmap.image_invoice_state_true)
                showReciveInfo(data)
                loadStoreInfo(data)
            }
            // Status 4 shows the basics but no progress steps at all.
            4->{
                mViewBind.btnContactBusiness.visible()
                mViewBind.layoutBasics.visible()
                mViewBind.layoutProgress.gone()
                showReciveInfo(data)
                loadStoreInfo(data)
            }
        }

    }

    /**
     * Only invoice type 1 fills and shows the recipient rows; for other types the list stays
     * hidden by the reset and its adapter keeps any rows from earlier.
     */
    private fun showReciveInfo(data: InvoiceDetails){
        if (data.getInvoiceType == 1) {
            mViewBind.recyclerViewRciveInfo.visible()
            val list = ArrayList<CommonAttributes>()
            list.add(CommonAttributes("收票人", data.receiveInfo.name))
            list.add(CommonAttributes("联系电话", data.receiveInfo.phone))
            list.add(CommonAttributes("详细地址", data.receiveInfo.address))
            reciveInfoAdapter.setNewData(list)
        }
    }

    /**
     * shoNumber defaults to false, and only status 0 passes true; the two views below receive
     * opposite flags, so their visibility always differs.
     */
    private fun loadStoreInfo(data: InvoiceDetails,shoNumber:Boolean = false){
        val storeInfo = data.storeInfo
        mViewBind.tvShopNameOrder.text = storeInfo.storeName
        mViewBind.tvPrice1.text = storeInfo.totalPrice
        mViewBind.tvOrderNumber.text = storeInfo.orderNo
        mViewBind.tvOrderTime.text = storeInfo.payFinishTime
        mViewBind.layoutOrderInfo.gone(!shoNumber)
        mViewBind.bottomSpesc.gone(shoNumber)

        // More than one item switches to a horizontal image strip with a count; for example three
        // items give "共3件".
        if (storeInfo.goodsList.size > 1) {
            mViewBind.layoutMoreGoods.visible()
            mViewBind.layoutOneGoods.gone()
            mViewBind.tvGoodsNumOrder.text = "共" + storeInfo.goodsList.size + "件"
            val adapter = OrderGoodsListAdapter(storeInfo.goodsList.toMutableList())
            mViewBind.rvGoodsImgOrder.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
            mViewBind.rvGoodsImgOrder.adapter = adapter

            mViewBind.tvPrice1.text = storeInfo.totalPrice
            SpanUtils.updatePriceUI(mViewBind.tvPrice1, storeInfo.totalPrice, "#333333", null)

        } else {
            mViewBind.layoutMoreGoods.gone()
            mViewBind.layoutOneGoods.visible()
            // Single-item layout: it reads the first goods entry and shows its image, name, sku,
            // quantity and the store total.
            val bean: GoodsListBean = data.storeInfo.goodsList[0]
            mViewBind.ivGoodsImgOrder.setAdjustViewBounds(true)
            GlideUtils.LoaderImgCorners(this, bean.goodsImage, mViewBind.ivGoodsImgOrder, 12)
            mViewBind.tvGoodsNameOrder.text = bean.goodsName
            mViewBind.tvGoodsSpecsOrder.text = bean.sku
            mViewBind.tvGoodsNumOrder1.text = "x" + bean.num
            mViewBind.tvGoodsPriceOrder.text = storeInfo.totalPrice
            SpanUtils.updatePriceUI(mViewBind.tvGoodsPriceOrder, storeInfo.totalPrice, "#333333", null)
        }
    }

    /**
     * Asks the view model for confirm data and builds a new popup from it on every tap.
     */
    private fun requestDialogInfo() {

        mViewModel.integralConfirm(orderNo) {
            // When the first invoice flag is type 1 and no dedicated invoice info came back, the
            // server message is shown and no popup opens.
            if (it.invoiceFlags.first().type == 1 ) {
                if (it.dedicatedInvoiceInfoVO == null) {
                    ToastUtils.showShort(it.msg)
                    return@integralConfirm
                }
            }

            popupWindow = InvoicePopupWindow(this,
                it,null,
                object : InvoiceTitleRequestCallback {
                    // Person titles are requested with type 0 and company titles with type 1; a
                    // null result is never forwarded, and errors only show a toast.
                    override fun requestPerson(listtener: InvoiceTitleListtener) {
                        mViewModel.getInvoiceTitleList(0,{
                            it?.let { listtener.onResult(it) }
                        },{
                            ToastUtils.showShort(it.errorMsg)
                        })
                    }

                    override fun requestCompany(listtener: InvoiceTitleListtener) {
                        mViewModel.getInvoiceTitleList(1,{
                            it?.let { listtener.onResult(it) }
                        },{
                            ToastUtils.showShort(it.errorMsg)
                        })
                    }
                    override fun onSeleccted(storeInvoice: StoreInvoice) {
                        invoiceApply(storeInvoice)//开票
                    }

                    // The address picker returns through onActivityResult with
                    // INVOICE_ADDRESS_REQUEST_CODE, and the result goes to this popup.
                    override fun selectReciveInfo() {
                        AddressListActivity.launch(
                            this@InvoiceDetailsActivity,
                            INVOICE_ADDRESS_REQUEST_CODE
                        )
                    }
                })
            popupWindow?.showPopupWindow()
        }
    }

    /**
     * Stamps this page's orderNo onto the selection before submitting, then after success reruns
     * initData 300 ms later through the button's message queue.
     */
    fun invoiceApply(storeInvoice: StoreInvoice) {
        storeInvoice.orderNo = orderNo
        mViewModel.addOrderInvoice(storeInvoice){
            mViewBind.btnLookInvoice.postDelayed({
                //重新请求状态
                initData()
            },300);
        }
    }

    /**
     * Acts only when the result is RESULT_OK, data is present and the code matches; the "data"
     * extra is cast to AddressEntity, and nothing happens when no popup exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == INVOICE_ADDRESS_REQUEST_CODE) {
                val entity = data.getSerializableExtra("data") as AddressEntity
                popupWindow?.showSelectReciveInfo(entity)
            }
        }
    }

    /**
     * Returning null means the base class gets no title view from this screen.
     */
    override fun getTitleView(): View? {
        return null
    }
}
