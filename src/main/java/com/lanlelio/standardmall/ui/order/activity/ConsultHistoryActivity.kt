/*
 * Shows the negotiation history of one after-sale order. launch routes here with the order number,
 * which ends up in afterSaleOrderNo. initView wires the back button and the list, then requests
 * the history right away. Success replaces the list with the returned records, and failure shows
 * the error message in a custom toast.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityConsultHistoryBinding
import com.lanlelio.standardmall.ui.order.adapter.ConsultHistoryAdapter
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryListBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ToastUtil

/**
 * Description: 协商历史
 */
class ConsultHistoryActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityConsultHistoryBinding>() {

    @JvmField
    var afterSaleOrderNo = ""

    private val mData = arrayListOf<ConsultHistoryListBean>()
    /**
     * The adapter starts on mData, and later data comes only through setNewData.
     */
    private val mAdapter = ConsultHistoryAdapter(mData)

    companion object {
        fun launch(afterSaleOrderNo: String) {
            ARouter.getInstance().build("/orderModule/activity/consultHistoryActivity")
                    .withString("afterSaleOrderNo", afterSaleOrderNo)
                    .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener {
            this.finish()
        }

        mViewBind.rv.apply {
            layoutManager = LinearLayoutManager(this@ConsultHistoryActivity)
            adapter = mAdapter
        }

        // Loads from initView, so afterSaleOrderNo must already hold the route value by this
        // point.
        getData()
    }

    private fun getData() {
        mViewModel.getConsultHistory(afterSaleOrderNo, {
            // A null response leaves the list as it was.
            it?.let { bean ->
                mAdapter.setNewData(bean.records)
            }
        }, {
            ToastUtil.showCustomShort(this@ConsultHistoryActivity, it.errorMsg)
        })
    }

    /**
     * Returning null gives the base screen no title view.
     */
    override fun getTitleView(): View? {
        return null
    }
}
