/*
 * Lists the packages of one order. getData asks RequestOrderViewModel for the order's logistics
 * list, colors the digit run inside the tips text and fills the adapter. Tapping a row opens
 * LookLogisticsDetailsActivity for that package, and tapping a row's child view copies its express
 * number to the clipboard. orderNo must hold the "orderNo" extra before initView runs, because
 * getData reads it there.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookLogisticsBinding
import com.lanlelio.standardmall.ext.isNumber
import com.lanlelio.standardmall.ui.order.adapter.LookLogisticsListAdapter
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsListBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ToastUtil

@Route(path = "/orderModule/activity/lookLogistics")
class LookLogisticsActivity:BaseFullScreenActivity<RequestOrderViewModel,ActivityLookLogisticsBinding>() {
    override fun getTitleView(): View? {
        return null
    }

    /**
     * Stays empty unless filled from the "orderNo" extra. It is sent unchanged to the list request
     * and to the details screen.
     */
    var orderNo = ""
    private var mAdapter = LookLogisticsListAdapter(arrayListOf())
    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter
        // The details screen receives the part of the row title before its first colon as the
        // express name; for example, "Carrier:123" gives "Carrier". A title without a colon is
        // passed whole.
        mAdapter.setOnItemClickListener { _, _, position ->
            LookLogisticsDetailsActivity.launch(
                orderNo,
                mAdapter.data[position].expressNo,
                mAdapter.data[position].title.split(":")[0]
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            ClipboardUtils.copyText(mAdapter.data[position].expressNo)
            ToastUtil.showCustomShort(this, "复制成功")
        }
        getData()
    }

    /**
     * Index of the first and last digit found in the tips text, where -1 means none. They are
     * fields, so getData resets them before each request.
     */
    private var startPosition = -1
    private var endPosition = -1

    private fun getData() {

        startPosition = -1
        endPosition = -1
        mViewModel.getLookLogisticsList(
            orderNo,
            success = { bean: LookLogisticsListBean? ->
                bean?.let {
                    val length = it.tips.length
                    if (length > 0) {
                        val cs: CharArray = it.tips.toCharArray()
                        // Each character is tested on its own with isNumber. For example, tips
                        // "a12b3" gives startPosition 1 and endPosition 4.
                        for (i in cs.indices) {
                            if (cs[i].toString().isNumber()) {
                                if (startPosition == -1) {
                                    startPosition = i
                                    endPosition = i
                                } else {
                                    endPosition = i
                                }
                            }
                        }
                    }
                    //全局变量维护，
                    var builder = SpannableStringBuilder(bean.tips)
                    if (startPosition != -1) {
                        // The span end is exclusive, so ++endPosition turns 4 into 5 and the span
                        // covers indices 1 to 4, including any non-digit characters between the
                        // first and last digit.
                        builder.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor("#FFFF5100")
                            ),
                            startPosition,
                            ++endPosition,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    mViewBind.tvPackageNum.text = builder
                    mAdapter.setNewData(bean.expressList)
                }

            },
            error = {
                ToastUtil.showCustomShort(this, it.errorMsg)
            }
        )

    }

    companion object {
        /**
         * Opens this screen through its ARouter path, passing orderNo under the key the injector
         * reads.
         */
        fun launch(orderNo: String) {

            ARouter.getInstance().build("/orderModule/activity/lookLogistics")
                .withString("orderNo", orderNo)
                .navigation()

        }
    }

}
