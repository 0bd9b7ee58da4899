/*
 * Shows a choice dialog as an activity in one of three modes, chosen by dialogType: pick a goods
 * state, pick a refund reason, or enter a logistics company and tracking number. Callers start it
 * through launch, which sends extras by route together with a request code. The ARouter injector
 * class copies those extras into the public fields. In the two list modes, getData loads options
 * through the view model, and the item click keeps at most one option flagged. The button then
 * returns the flagged option's id and description with setResult. The logistics mode submits
 * through fillLogistics and returns an empty result intent on success.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityOrderDialogBinding
import com.lanlelio.standardmall.popu.ChooseLogisticsCompanyPopuWindow
import com.lanlelio.standardmall.ui.order.adapter.OrderDialogAdapter
import com.lanlelio.standardmall.ui.order.bean.AfterSalesGoodsState
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.KeyBoardUtil
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.extension.click
import me.hgj.jetpackmvvm.ext.view.height

@Route(path = "/orderModule/activity/orderDialog")
class OrderDialogActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityOrderDialogBinding>() {
    companion object{
        /**
         * Each constant is both the request code given to navigation and the result code this
         * activity sets, so the caller can match on either one.
         */
        const val RESULT_GOODS_STATE= 9999
        const val RESULT_REASON_FOR_REFUND= 9998
        const val RESULT_FILL_IN_LOGISTICS= 9997

        // dialogType: 1 goods state, 2 refund reason, anything else fills in logistics
        fun launch(mActivity: Activity,
                   dialogType: Int,
                   dialogSelect: String,
                   orderNo: String? = "",
                   goodsInfoId: String? = "",
                   shippingType: Int? = -1,
                   shippingMethod: Int? = -1) {
            // Only modes 1 and 2 send dialogSelect as a preselected id, and mode 2 also forwards
            // the order fields used to query refund reasons.
            when (dialogType) {
                1 -> {
                    ARouter.getInstance().build("/orderModule/activity/orderDialog")
                            .withInt("dialogType",dialogType)
                            .withString("dialogSelect",dialogSelect)
                            .navigation(mActivity, RESULT_GOODS_STATE)
                }
                2 -> {
                    ARouter.getInstance().build("/orderModule/activity/orderDialog")
                            .withInt("dialogType",dialogType)
                            .withString("dialogSelect",dialogSelect)
                            .withString("orderNo",orderNo)
                            .withString("goodsInfoId", goodsInfoId)
                            .withInt("shippingType", shippingType!!)
                            .withInt("shippingMethod", shippingMethod!!)
                            .navigation(mActivity, RESULT_REASON_FOR_REFUND)
                }
                else -> {
                    // Any other mode reuses dialogSelect as the after-sale order number, so a
                    // logistics caller passes that number in the dialogSelect slot.
                    launch(mActivity, dialogType,dialogSelect)
                }
            }
        }

        /**
         * The layout is set up only when dialogType is 3, so any other value opens the dialog with
         * no mode-specific title or views.
         */
        fun launch(mActivity: Activity,
                   dialogType: Int,
                   afterSaleOrderNo: String) {
            ARouter.getInstance().build("/orderModule/activity/orderDialog")
                    .withInt("dialogType",dialogType)
                    .withString("afterSaleOrderNo",afterSaleOrderNo)
                    .navigation(mActivity, RESULT_FILL_IN_LOGISTICS)
        }
    }
    /**
     * Counts the flagged options, and confirming in modes 1 and 2 is refused while it is below 1.
     */
    private var selectNum = 0
    @JvmField
    var shippingType: Int = 0

    @JvmField
    var dialogType: Int = 1
    @JvmField
    var afterSaleOrderNo = ""

    @JvmField
    var dialogSelect = ""

    @JvmField
    var orderNo = ""

    @JvmField
    var goodsInfoId = ""

    @JvmField
    var shippingMethod: Int = -1

    /**
     * Backing list for the adapter: getData appends to it, and the click handler rewrites its
     * flags in place.
     */
    private val mData = arrayListOf<AfterSalesGoodsState>()
    private val mAdapter = OrderDialogAdapter(mData)

    override fun getTitleView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        getData()
        btnClick()
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter

        // Only the two list modes show the RecyclerView, with a taller list for refund reasons,
        // while mode 3 shows the logistics inputs instead.
        when (dialogType) {
            1 -> {
                mViewBind.tvTitle.text = "货物状态"
                mViewBind.btn.text = "完成"
                mViewBind.rv.visibility = View.VISIBLE
                mViewBind.rv.height(SizeUtils.dp2px(235f))
            }
            2 -> {
                mViewBind.tvTitle.text = "退款原因"
                mViewBind.btn.text = "完成"
                mViewBind.rv.visibility = View.VISIBLE
                mViewBind.rv.height(SizeUtils.dp2px(350f))

            }
            3 -> {
                mViewBind.tvTitle.text = "填写物流信息"
                mViewBind.btn.text = "确认"

                mViewBind.llLogistics.visibility = View.VISIBLE


                // Swaps which of the two spacer views is visible as the keyboard listener reports
                // the keyboard shown or hidden.
                KeyBoardUtil(this) { isShow ->
                    if (isShow) {
                        mViewBind.vHeight1.visibility = View.GONE
                        mViewBind.vHeight2.visibility = View.VISIBLE
                    } else {
                        mViewBind.vHeight1.visibility = View.VISIBLE
                        mViewBind.vHeight2.visibility = View.GONE
                    }
                }
            }
        }


        // Single-choice toggle: clicking the flagged item clears every flag, and clicking any
        // other item flags only that one. selectNum is then recounted from the adapter data.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (index in 0 until mData.size) {
                // The right side is read before the assignment, so at index == position it still
                // sees the old flag. Example: with A, B, C and B flagged, tapping C leaves only C
                // flagged (selectNum 1), and tapping B again leaves none flagged (selectNum 0).
                mData[index].flag = index == position && !mData[position].flag
            }
            selectNum = 0
            mAdapter.data.forEach {
                if (it.flag) {
                    selectNum++
                }
            }
            mAdapter.setNewData(mData)
        }

    }

    private fun getData() {
        when (dialogType) {
            1 -> {
                mViewModel.getGoodsState({
                    it?.apply {
                        // Preselects the option whose reasonId equals the passed id, and resetting
                        // then incrementing keeps selectNum at 1 however many options match.
                        if (dialogSelect.isNotEmpty()) {
                            dataList.forEach { data ->
                                if (data.reasonId == dialogSelect) {
                                    selectNum = 0
                                    data.flag = true
                                    selectNum++
                                }
                            }
                        } else {
                            // With no preselected id, the option whose description equals this
                            // fixed text is flagged by default.
                            dataList.forEach { data ->
                                if (data.reasonDesc == "我未收到货") {
                                    selectNum = 0
                                    data.flag = true
                                    selectNum++
                                }
                            }
                        }
                        mData.addAll(dataList)
                        mAdapter.setNewData(mData)
                    }
                }, {
                    ToastUtil.showCustomShort(this, it.errorMsg)
                })
            }
            2 -> {
                mViewModel.getRefundReason(shippingMethod,shippingType,orderNo,goodsInfoId,{
                    it?.apply {
                        // Refund reasons are copied into AfterSalesGoodsState items, flagged only
                        // where the id equals dialogSelect, so an empty dialogSelect leaves all of
                        // them unflagged and selectNum at 0.
                        refundReasonAppVOList.forEach { data ->
                            if (dialogSelect.isNotEmpty()) {
                                if (data.id == dialogSelect) {
                                    selectNum = 0
                                    mData.add(AfterSalesGoodsState(data.id, data.cause, true))
                                    selectNum++
                                } else {
                                    mData.add(AfterSalesGoodsState(data.id, data.cause, false))
                                }
                            } else {
                                mData.add(AfterSalesGoodsState(data.id, data.cause, false))
                            }
                        }
                        mAdapter.setNewData(mData)
                    }
                }, {
                    ToastUtil.showCustomShort(this, it.errorMsg)
                })
            }
        }

    }

    private fun btnClick() {
        mViewBind.btn.setOnClickListener {

            when (dialogType) {
                1 -> {
                    // A goods state must be chosen first; otherwise a toast asks for one and the
                    // dialog stays open.
                    if (selectNum < 1) {
                        ToastUtil.showCustomShort(this, "请选择货物状态后点击确定")
                    } else {
                        val intent = Intent()
                        // Every flagged item writes the same two extras, so if more than one were
                        // flagged the last one would win, though the click handler leaves at most
                        // one.
                        mAdapter.data.forEach {
                            if (it.flag) {
                                intent.putExtra("goodsState", it.reasonId)
                                intent.putExtra("goodsStateDesc", it.reasonDesc)

                            }
                        }
                        setResult(RESULT_GOODS_STATE, intent)
                        finish()
                    }
                }
                2 -> {
                    if (selectNum < 1) {
                        ToastUtil.showCustomShort(this, "请选择退款原因后点击确定")
                    } else {
                        val intent = Intent()
                        mAdapter.data.forEach {
                            if (it.flag) {
                                intent.putExtra("reasonForRefundId", it.reasonId)
                                intent.putExtra("reasonForRefundDesc", it.reasonDesc)
                            }
                        }
                        setResult(RESULT_REASON_FOR_REFUND, intent)
                        finish()
                    }
                }
                3 -> {

                    when {
                        // The company comes from the popup and the number from the text field, and
                        // both must be non-empty before the request is sent.
                        curCompany.isEmpty() -> {
                            ToastUtil.showCustomShort(this, "请输入物流公司")
                        }
                        mViewBind.etvLogisticsNo.text.toString().isEmpty() -> {
                            ToastUtil.showCustomShort(this, "请输入物流单号")
                        }
                        else -> {
                            // The activity finishes only in the success callback; on failure it
                            // shows the error and stays open for another try.
                            mViewModel.fillLogistics(afterSaleOrderNo, mViewBind.etvLogisticsNo.text.toString(), curCompany, {
                                val intent = Intent()
                                setResult(RESULT_FILL_IN_LOGISTICS, intent)
                                finish()
                            }, { error ->
                                ToastUtil.showCustomShort(this, error.errorMsg)
                            })
                        }
                    }
                }
            }

        }
        // Closing by the icon or the outside area finishes without setResult, so the caller
        // receives RESULT_CANCELED and no extras.
        mViewBind.ivClose.setOnClickListener {
            finish()
        }
        mViewBind.viewPlace.setOnClickListener {
            finish()
        }

        mViewBind.chooseLogistics.click {
            // The popup gets the current company to mark it, and its callback stores the chosen
            // name and shows it in a darker text color.
            ChooseLogisticsCompanyPopuWindow(this, curCompany) {
                curCompany = it
                mViewBind.tvCompany.text = it
                mViewBind.tvCompany.setTextColor(Color.parseColor("#222222"))


            }.showPopuWindow()
        }



    }

    /**
     * Holds the chosen logistics company name, which stays empty until picked from the popup and
     * blocks confirming in mode 3 until then.
     */
    var curCompany = ""
}
