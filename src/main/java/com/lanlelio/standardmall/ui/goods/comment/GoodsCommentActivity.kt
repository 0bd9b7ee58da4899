package com.lanlelio.standardmall.ui.goods.comment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityGoodsCommentBinding
import com.lanlelio.standardmall.widget.MallCommonNavigator
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 商品评价：全部/有图两个评论列表，可按规格（SKU）筛选
 */
@Route(path = "/goodsModule/activity/goodsComment")
class GoodsCommentActivity : BaseFullScreenActivity<GoodsCommentViewModel, ActivityGoodsCommentBinding>() {

    private val goodsId by lazy { intent.getStringExtra("goodsId").orEmpty() }
    private val fragments = arrayListOf<GoodsCommentFragment>()
    private lateinit var commonNavigator: MallCommonNavigator

    override fun getTitleView(): View = mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.titleView.title("商品评价")
        // commentType 0 lists every comment, 1 only comments with pictures or videos.
        // The fragment's injector reads both values from its arguments.
        for (commentType in 0..1) {
            fragments.add(GoodsCommentFragment().apply {
                arguments = bundleOf("goodsId" to goodsId, "commentType" to commentType)
            })
        }
        commonNavigator = MallCommonNavigator(this, arrayListOf("全部", "有图"))
        commonNavigator.bindViewPager(mViewBind.magicIndicator, fragments, mViewBind.viewPager)
        mViewBind.rlGoodsCommentTop.setOnClickListener { mViewModel.getGoodsSpecList(goodsId) }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.goodsSpecInfo.observe(this) { resultState ->
            resultState.loadSuccess { result ->
                // A SKU is labelled by the names of its spec values, e.g. "红色 XL".
                val names = result.goodsSpecsDetail.associate { it.specDetailId to it.detailName }
                val skus = result.goodsInfos
                val labels = arrayOf("全部规格") + skus.map { info ->
                    info.mockSpecDetailIds.mapNotNull { names[it] }.joinToString(" ")
                }
                AlertDialog.Builder(this).setItems(labels) { _, which ->
                    mViewBind.tvGoodsCommentTopSelect.text = labels[which]
                    val skuIds = if (which == 0) "" else skus[which - 1].goodsInfoId
                    fragments.forEach { it.setSkuIds(skuIds) }
                }.show()
            }
        }
    }

    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        if (eventType == "comment_media_num_update") {
            commonNavigator.changeTitle(arrayListOf("全部", "有图($eventValue)"))
        }
    }

    companion object {
        fun launch(goodsId: String, goodsName: String, goodsUrl: String) {
            ARouter.getInstance().build("/goodsModule/activity/goodsComment")
                .withString("goodsId", goodsId)
                .withString("goodsName", goodsName)
                .withString("goodsUrl", goodsUrl)
                .navigation()
        }
    }
}
