/*
 * Shows an order's transaction snapshot. launch routes here with an order number, and initView
 * sets up the list and its item clicks. getData then asks RequestOrderViewModel for the snapshot
 * and either fills the tips line and goods list or toasts the error message. mAdapter is built
 * around mData itself, so the list getData appends to is the one the adapter starts with.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityTransactionPhotoBinding
import com.lanlelio.standardmall.ui.order.adapter.TransactionPhotoAdapter
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoGoodsBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ToastUtil

/**
 * @Description : 交易快照
 */
@Route(path = "/orderModule/activity/transactionPhoto")
class TransactionPhotoActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityTransactionPhotoBinding>() {

    companion object{
        fun launch(orderNo: String){
            ARouter.getInstance().build("/orderModule/activity/transactionPhoto").withString("orderNo", orderNo).navigation()
        }
    }

    // Filled in by TransactionPhotoActivity$$ARouter$$Autowired
    @JvmField
    var orderNo = ""
    private var mData: ArrayList<TransactionPhotoGoodsBean> = arrayListOf()
    /**
     * Relies on mData being declared and initialised above; moving this line earlier would pass an
     * uninitialised list.
     */
    private var mAdapter: TransactionPhotoAdapter = TransactionPhotoAdapter(mData)



    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter
        // Opens the detail snapshot for the tapped goods row, identified by its orderDetailNo.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            TransactionPhotoDetailsActivity.launch(mAdapter.data[position].orderDetailNo)
        }

        getData()


    }

    private fun getData() {
        mViewModel.getTransactionPhoto(orderNo,{
            // A null result leaves the tips text and the list unchanged.
            it?.let {
                mViewBind.tvTips.text = it.tips
                // Appends to the existing list, so calling getData a second time would add the
                // same goods again.
                mData.addAll(it.goodsList)
                mAdapter.setNewData(mData)
            }
        },{
            ToastUtil.showCustomShort(this,it.errorMsg)
        })
    }

    override fun getTitleView(): View? {
        return null
    }
}
