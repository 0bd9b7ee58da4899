/*
 * Fetches the trade snapshot for orderDetailNo once, when the view is set up. It fills the tips,
 * name, props, banner and detail-image list. A failure shows the error message as a toast.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityTransactionPhotoDetailsBinding
import com.lanlelio.standardmall.ui.goods.view.GoodsBannerImageLoader
import com.lanlelio.standardmall.ui.order.adapter.TransactionPhotoDetailsAdapter
import com.lanlelio.standardmall.ui.order.bean.GoodsImageBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ToastUtil

/**
 * @Description : 交易快照详情: the goods as they were when ordered, with banner, name, props and
 * detail images.
 */
@Route(path = "/orderModule/activity/transactionPhotoDetails")
class TransactionPhotoDetailsActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityTransactionPhotoDetailsBinding>() {

    companion object {
        /**
         * orderDetailNo is the only extra the screen reads.
         */
        fun launch(orderDetailNo: String) {
            ARouter.getInstance().build("/orderModule/activity/transactionPhotoDetails").withString("orderDetailNo", orderDetailNo).navigation()
        }
    }

    // Filled in by TransactionPhotoDetailsActivity$$ARouter$$Autowired
    @JvmField
    var orderDetailNo = ""
    /**
     * The adapter is handed this same list, and the success callback refills it in place.
     */
    private val mData: ArrayList<GoodsImageBean> = arrayListOf()
    private val mAdapter = TransactionPhotoDetailsAdapter(mData)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.rvImg.layoutManager = LinearLayoutManager(this)
        mViewBind.rvImg.adapter = mAdapter
        mViewBind.bannerView.addLifecyclerOwner(this).setImageLoader(GoodsBannerImageLoader())
        // The request uses orderDetailNo, so route injection must already have set it by this
        // point.
        mViewModel.getTransactionPhotoDetail(orderDetailNo, {
            mViewBind.tvTips.text = it.tips
            mViewBind.tvGoodsName.text = it.goods.goodsName
            mViewBind.tvSku.text = it.goods.goodsProps
            mViewBind.bannerView.loadData(it.goodsImages)
            // The list is cleared first, so a repeated load replaces the images rather than
            // appending to them.
            mData.clear()
            mData.addAll(it.goodsDetails)
            mAdapter.setNewData(mData)
        }, {
            ToastUtil.showCustomShort(this, it.errorMsg)
        })
    }

    /**
     * Returns no title view, since the layout has its own back button, ivBack.
     */
    override fun getTitleView(): View? {
        return null
    }
}
