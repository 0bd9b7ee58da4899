/*
 * Shows the tracking of one package. getData picks the refund or the order details request by
 * whether refundNo is empty, then writes the carrier, express number and receiver address into the
 * header and the tracking entries into the list. When the server returns no entries or the request
 * fails, the address row is hidden and an empty view replaces the list, and a failure also shows
 * the error message in a toast. The four fields arrive as intent extras set by launch or
 * refundLaunch.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookLogisticsDetailsBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ui.order.adapter.LookLogisticsDetailsAdapter
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsDetailsBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView

@Route(path = "/orderModule/activity/lookLogisticsDetails")
class LookLogisticsDetailsActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityLookLogisticsDetailsBinding>() {
    override fun getTitleView(): View? {
        return null
    }

    /**
     * A non-empty value makes getData use the refund request. launch never sets it, so after
     * launch it stays empty.
     */
    var refundNo = ""

    var orderNo = ""

    var expressNo = ""

    /**
     * Shown as the carrier name only when the request fails; on success the server's company is
     * shown instead.
     */
    var expressName = ""
    private var mAdapter = LookLogisticsDetailsAdapter(arrayListOf())


    /**
     * getData reads refundNo, orderNo and expressNo here, so these fields must already hold the
     * extras when initView runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter
        getData()
        mViewBind.ivCopy.setOnClickListener {
            // Copies whatever the express number view shows at tap time: the value set on success,
            // or the extra after a failure.
            ClipboardUtils.copyText(mViewBind.tvExpressNo.text.toString())
            ToastUtil.showCustomShort(this, "复制成功")
        }

    }

    private fun getData() {
        // Both branches handle the result the same way and differ only in the request called and
        // in sending refundNo or orderNo along with expressNo.
        if (!TextUtils.isEmpty(refundNo)) {
            //退货
            mViewModel.getRefundLookLogisticsDetails(refundNo, expressNo,
                success = { bean: LookLogisticsDetailsBean? ->
                    bean?.apply {
                        mViewBind.tvExpressCompany.text = expressCompany
                        mViewBind.tvExpressNo.text = expressNo
                        // Joins name, phone and detail address with commas; for example, "A", "1"
                        // and "B" give "A,1,B".
                        mViewBind.tvAddress.text =
                            "${addressInfo.receiveName}${","}${addressInfo.receivePhone}${","}${addressInfo.detailAddress}"
                        mAdapter.setNewData(bean.expressInfos)
                        // A null entry list hides the address row and shows the empty view, while
                        // the header texts set above remain.
                        if (expressInfos == null) {
                            mViewBind.llAddress.gone()
                            // Inside apply, this is the bean, so the activity is named explicitly
                            // as the EmptyView context.
                            mAdapter.setEmptyView(
                                EmptyView(
                                    this@LookLogisticsDetailsActivity,
                                    EmptyParams(
                                        "很抱歉",
                                        R.mipmap.order_list_empty_img,
                                        "没有查询到对应的物流信息"
                                    )
                                )
                            )
                        }
                    }
                },
                error = {
                    mViewBind.tvExpressCompany.text = expressName
                    mViewBind.tvExpressNo.text = expressNo
                    mViewBind.llAddress.gone()
                    mAdapter.setEmptyView(
                        EmptyView(
                            this,
                            EmptyParams(
                                "很抱歉",
                                R.mipmap.order_list_empty_img,
                                "没有查询到对应的物流信息"
                            )
                        )
                    )
                    ToastUtil.showCustomShort(this, it.errorMsg)
                }
            )

        } else {
            // Order branch, taken when refundNo is empty, as after launch. It has the same success
            // and failure handling as the refund branch above.
            mViewModel.getLookLogisticsDetails(orderNo, expressNo,
                success = { bean: LookLogisticsDetailsBean? ->
                    bean?.apply {
                        mViewBind.tvExpressCompany.text = expressCompany
                        mViewBind.tvExpressNo.text = expressNo
                        mViewBind.tvAddress.text =
                            "${addressInfo.receiveName}${","}${addressInfo.receivePhone}${","}${addressInfo.detailAddress}"
                        mAdapter.setNewData(bean.expressInfos)
                        if (expressInfos == null) {
                            mViewBind.llAddress.gone()
                            mAdapter.setEmptyView(
                                EmptyView(
                                    this@LookLogisticsDetailsActivity,
                                    EmptyParams(
                                        "很抱歉",
                                        R.mipmap.order_list_empty_img,
                                        "没有查询到对应的物流信息"
                                    )
                                )
                            )
                        }
                    }
                },
                error = {
                    mViewBind.tvExpressCompany.text = expressName
                    mViewBind.tvExpressNo.text = expressNo
                    mViewBind.llAddress.gone()
                    mAdapter.setEmptyView(
                        EmptyView(
                            this,
                            EmptyParams(
                                "很抱歉",
                                R.mipmap.order_list_empty_img,
                                "没有查询到对应的物流信息"
                            )
                        )
                    )
                    ToastUtil.showCustomShort(this, it.errorMsg)
                }
            )
        }

    }

    companion object {
        /**
         * Opens the order tracking screen. refundNo is not passed, so getData takes the order
         * branch.
         */
        fun launch(
            orderNo: String,
            expressNo: String,
            expressName: String,
        ) {

            ARouter.getInstance().build("/orderModule/activity/lookLogisticsDetails")
                .withString("orderNo", orderNo)
                .withString("expressNo", expressNo)
                .withString("expressName", expressName)
                .navigation()

        }

        /**
         * Opens the same screen for a returned package. orderNo is not passed, and a non-empty
         * refundNo selects the refund request.
         */
        fun refundLaunch(
            refundNo: String,
            expressNo: String,
            expressName: String,
        ) {

            ARouter.getInstance().build("/orderModule/activity/lookLogisticsDetails")
                .withString("refundNo", refundNo)
                .withString("expressNo", expressNo)
                .withString("expressName", expressName)
                .navigation()

        }
    }
}
