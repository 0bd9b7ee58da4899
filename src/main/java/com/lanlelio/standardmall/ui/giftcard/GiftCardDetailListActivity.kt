/*
 * Shows a paged list of gift card entries loaded through the view model, with one row per entry.
 * Pull-to-refresh resets curPage to 1 and reloads the list. Reaching the end of the list advances
 * curPage and appends the next page. requestData reads curPage, so each trigger must set curPage
 * before it calls requestData.
 */
package com.lanlelio.standardmall.ui.giftcard

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityGiftCardDetailListBinding
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView
import me.hgj.jetpackmvvm.network.AppException

@Route(path = "/giftCard/activity/giftCardDetailList")
class GiftCardDetailListActivity : BaseFullScreenActivity<GiftCardViewModel, ActivityGiftCardDetailListBinding>() {
    /**
     * Created in initView before the first request. The adapter shows it when a load returns no
     * records or when page 1 fails.
     */
    private lateinit var emptyView: EmptyView
    /**
     * Binds each entry to a row of item_gift_card_detail_list, copying most fields into the row
     * unchanged.
     */
    private val adapter = object : BaseQuickAdapter<GiftCardDetailListBean.GiftCardDetailBean, BaseViewHolder>(R.layout.item_gift_card_detail_list) {
        override fun convert(helper: BaseViewHolder, item: GiftCardDetailListBean.GiftCardDetailBean) {
            helper.setText(R.id.tvName,item.name)
            // The face value is passed to SpanUtils with a factor of 0.75f instead of a plain
            // setText.
            SpanUtils.scaleTextBeforeRMB( helper.getView<TextView>(R.id.tvFaceValue),item.faceValue,0.75f)
            helper.setText(R.id.tvState,item.statusDesc)
            helper.setText(R.id.tvCardNo,item.cardNo)
            helper.setText(R.id.tvTime,item.time)
            var ivCard = helper.getView<ImageView>(R.id.ivCard)
            ivCard.loaImage(item.img)
        }
    }

    /**
     * Page number for the next request, starting at 1. It is the only paging state and is shared
     * by refresh, load-more and the error path.
     */
    private var curPage = 1
    companion object {
        /**
         * Navigates by the same path string as the Route annotation, so the two must change
         * together.
         */
        fun launch() {
            ARouter.getInstance().build("/giftCard/activity/giftCardDetailList").navigation()
        }
    }
    override fun getTitleView(): View =
        mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        emptyView = EmptyView(this,
            EmptyParams("暂无礼品卡明细", com.lanlelio.standardmall.R.mipmap.orderListEmpty))

        mViewBind.cusRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.cusRecyclerView.adapter = adapter

        // Resetting to 1 makes the success callback replace the list instead of appending to it.
        mViewBind.smartRefresh.listener({
            curPage = 1
            requestData()
        })

        adapter.setLoadMoreView(AdapterLoadMoreView())
        // The page is advanced before the request so requestData reads the new value, for example
        // 2 after the first page.
        adapter.setOnLoadMoreListener({
            curPage++
            requestData()
        }, mViewBind.cusRecyclerView) // 开始自动上拉加载
        // First load, with curPage still 1, so the rows are set instead of appended.
        requestData()
    }


    private fun requestData() {
        // Both callbacks stop the refresh spinner first, so it ends even when the result is null.
        // Loading ends once current reaches pages: with current 3 and pages 3, no further page is
        // requested. A failed later page steps curPage back for a retry; a failed page 1 empties
        // the list and shows the empty view.
        mViewModel.getGiftCardDetailList(curPage,
            success = { bean ->
                mViewBind.smartRefresh.finishRefresh()
                if (bean == null) return@getGiftCardDetailList
                if (curPage == 1) adapter.setNewData(bean.records) else adapter.addData(bean.records)
                if (bean.records.isNullOrEmpty()) adapter.setEmptyView(emptyView)
                mViewBind.cusRecyclerView.loadEnd(bean.current >= bean.pages)
            },
            error = { it: AppException ->
                mViewBind.smartRefresh.finishRefresh()
                ToastUtils.showShort(it.errorMsg)
                if (curPage > 1) {
                    curPage--
                    adapter.loadMoreFail()
                    // Returning here keeps the rows already loaded, instead of clearing them as a
                    // failed first page does.
                    return@getGiftCardDetailList
                }
                adapter.setNewData(arrayListOf())
                adapter.setEmptyView(emptyView)
            })
    }

}
