/*
 * Goods comment screen, opened by route with goodsId, goodsName and goodsUrl extras. initView
 * builds two GoodsCommentFragment pages under a navigator with two titles. Tapping the top bar
 * requests the spec list, and the goodsSpecInfo observer opens a spec popup in COMMENT mode. The
 * popup's selection relabels the bar and passes the picked ids to both pages.
 */
package com.lanlelio.standardmall.ui.goods.comment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityGoodsCommentBinding
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionListener
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionPopuWindow
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType
import com.lanlelio.standardmall.widget.MallCommonNavigator
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 商品评价：全部/有图两个评论列表，可在规格弹窗里选规格筛选
 */
@Route(path = "/goodsModule/activity/goodsComment")
class GoodsCommentActivity : BaseFullScreenActivity<GoodsCommentViewModel, ActivityGoodsCommentBinding>() {

    /**
     * orEmpty turns a missing extra into an empty string, so goodsId reaches the fragments and the
     * spec request as "" rather than null.
     */
    private val goodsId by lazy { intent.getStringExtra("goodsId").orEmpty() }
    private val goodsName by lazy { intent.getStringExtra("goodsName").orEmpty() }
    private val goodsUrl by lazy { intent.getStringExtra("goodsUrl").orEmpty() }
    /**
     * Built on the first successful spec load and reused after that.
     */
    private var specificationSelectionPopuWindow: SpecificationSelectionPopuWindow? = null
    private val fragments = arrayListOf<GoodsCommentFragment>()
    /**
     * Set in initView. onReceiveLiveEvent uses it without a check, so an event arriving before
     * initView would throw.
     */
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
        // Title order must match the fragments list: index 0 is commentType 0 and index 1 is
        // commentType 1.
        commonNavigator = MallCommonNavigator(this, arrayListOf("全部", "有图"))
        commonNavigator.bindViewPager(mViewBind.magicIndicator, fragments, mViewBind.viewPager)
        // Each tap sends a new request. The popup opens from the observer, not from this click.
        mViewBind.rlGoodsCommentTop.setOnClickListener { mViewModel.getGoodsSpecList(goodsId) }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.goodsSpecInfo.observe(this) { resultState ->
            resultState.loadSuccess { result ->
                // The spec popup in COMMENT mode: any of the specs may be picked, and the picked
                // spec values come back as comma-joined spec-detail ids and names.
                if (specificationSelectionPopuWindow == null) {
                    specificationSelectionPopuWindow = SpecificationSelectionPopuWindow(this, goodsName, goodsUrl).apply {
                        type = SpecificationSelectionType.COMMENT
                        listener = object : SpecificationSelectionListener {
                            override fun onCommentSelect(ids: String, name: String) {
                                // An empty name labels the bar 全部规格 instead of leaving it blank.
                                mViewBind.tvGoodsCommentTopSelect.text = name.ifEmpty { "全部规格" }
                                // Both pages get the same ids, so the all tab and the picture tab
                                // filter by the same specs.
                                fragments.forEach { it.setSkuIds(ids) }
                            }
                        }
                    }
                }
                // Data is set again on every load, so a reused popup shows the latest spec list
                // before opening.
                specificationSelectionPopuWindow?.data = result
                specificationSelectionPopuWindow?.showPopuWindow()
            }
        }
    }

    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        if (eventType == "comment_media_num_update") {
            // eventValue goes into the title as is: 12 gives 有图(12), and null would give 有图(null).
            commonNavigator.changeTitle(arrayListOf("全部", "有图($eventValue)"))
        }
    }

    companion object {
        fun launch(goodsId: String, goodsName: String, goodsUrl: String) {
            // The path and extra keys match the @Route annotation and the lazy reads above.
            ARouter.getInstance().build("/goodsModule/activity/goodsComment")
                .withString("goodsId", goodsId)
                .withString("goodsName", goodsName)
                .withString("goodsUrl", goodsUrl)
                .navigation()
        }
    }
}
