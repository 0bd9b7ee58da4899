/*
 * Shows the distribution center. One getDistribution call fills in the account figures, the invite
 * and poster sections and the recommended goods list, and pull-to-refresh repeats that call. The
 * fetched bean is stored in data. The title's right button, the poster click and
 * updateDistributionInfo all read it, so they use whatever the last successful fetch returned, or
 * null before the first. Scrolling the nested scroll view fades the title bar in and the top
 * background out over the first 68dp. Clicks on the summary rows and buttons open the withdrawal,
 * order, invite record, promoted goods, poster and detail screens.
 */
package com.lanlelio.standardmall.ui.distribution

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.zenderex.ui.utils.DensityUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.databinding.ActivityDistributionCenterBinding
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.distribution.detail.DistributionDetailActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.lanlelio.standardmall.widget.TitleView
import kotlin.math.abs

class DistributionCenterActivity : BaseFullScreenActivity<DistributionViewModel, ActivityDistributionCenterBinding>(),
    RxView.Action1<View> {

    companion object {
        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/center").navigation()
        }
    }

    /**
     * Last bean returned by getDistribution, null until the first success, so the rule URL and the
     * poster fields are read with safe calls.
     */
    private var data: DistributionStateBean? = null

    private lateinit var mAdapter: PromotionGoodsAdapter

    override fun layoutId(): Int  = R.layout.activity_distribution_center

    override fun getTitleView(): TitleView = mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.smartRefresh.run {
            // Only pull-to-refresh is enabled, and it reloads everything through initData.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mIsShowProgressDialog = false
                initData()
            }
        }

        mViewBind.titleView.rightClick = {
            RouterWebViewActivity.launch(WebParameter().apply {
                // The URL is null if the rule link is clicked before any data has loaded.
                url = data?.distributionInfo?.rule
                toolbarType = 0
                statusBarType = 0
            })
        }

        mViewBind.nsvDistributionCenter.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            setViewBackground(scrollY)
        })

        mAdapter = PromotionGoodsAdapter(R.layout.item_promotion_goods)
        // A null item and an item with a null goodsId both open the goods detail with an empty id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as GoodsItem?
            item?.let {
                GoodsDetailActivity.launch(it.goodsId ?: "", false)
            } ?: run {
                GoodsDetailActivity.launch("", false)
            }
        }
        mViewBind.rvHotGoods.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(StaggerItemDecoration(true, dp2px(12f), dp2px(8f)))
            adapter = mAdapter
            // Nested scrolling is turned off so the grid scrolls along with the outer
            // NestedScrollView instead of on its own.
            isNestedScrollingEnabled = false
        }
    }

    override fun initData() {
        mViewModel.getDistribution({
            // The refresh is ended on both the success and failure paths, so the indicator stops
            // either way.
            mViewBind.smartRefresh.finishRefresh()
            data = it
            data?.let {
                // When distributionInfo is null nothing is redrawn, not even the goods list,
                // because setNewData is only called inside updateDistributionInfo.
                if(it.distributionInfo != null) {
                    updateDistributionInfo(it.distributionInfo!!)
                }
            }
        }, {
            mViewBind.smartRefresh.finishRefresh()
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun initListener() {
        RxView.setOnClickListeners(this, mViewBind.tvWithDraw, mViewBind.rlOrderNum, mViewBind.rlInviteNum, mViewBind.tvOrderAll, mViewBind.rlLookMore, mViewBind.llDistributionCenterInfo
            ,mViewBind.ivPoster)
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tvWithDraw -> {//提现
                DistributionWithDrawActivity.launch()
            }
            // The order-count row and the look-more row open the same order list. Only one of
            // rlInviteNum and rlLookMore is visible at a time, set by showInvitationNum.
            R.id.rlOrderNum,
            R.id.rlLookMore -> {//查看更多
                DistributionOrderActivity.launch()
            }
            R.id.rlInviteNum -> {//查看邀请记录
                DistributionInviteRecordsActivity.launch()
            }
            R.id.tvOrderAll -> {//跳转到推广商品
                PromotionGoodsActivity.launch()
            }
            R.id.ivPoster -> {//海报
                // Missing values become empty strings, so PromotionCardActivity always receives
                // non-null arguments.
                val avatar = data?.distributionInfo?.avatar ?: ""
                val nickname = data?.distributionInfo?.nickname ?: ""
                val inviteUrl = data?.distributionInfo?.inviteUrl ?: ""
                PromotionCardActivity.launch(avatar,nickname,inviteUrl)
            }
            R.id.llDistributionCenterInfo -> {//跳转到分销明细
                DistributionDetailActivity.launch()
            }
        }
    }

    private fun updateDistributionInfo(distributionInfo: DistributionInfo) {//更新分销信息
        mViewBind.run {
            tvName.text = distributionInfo.nickname
            if (distributionInfo.avatar.isNotEmpty()) {
                GlideUtils.loadNetCircleCorners(distributionInfo.avatar, ivAvatar)
            } else {
                GlideUtils.LoaderImg(R.mipmap.icon_default_avatar, ivAvatar)
            }
            tvAccountNum.text = distributionInfo.balance
            tvExpectedIncoming.text = distributionInfo.pendingRewards
            tvAccumulatedReward.text = distributionInfo.totalRewards
            tvAccumulatedWithDraw.text = distributionInfo.totalWithdraw
            tvOrderNum.text = distributionInfo?.totalOrderNum
            tvInviteNum.text = distributionInfo?.totalInvitationNum
            // A value of 1 shows the invite row and its divider, hides look-more and adds an arrow
            // to the order hint. Any other value reverses all four.
            if(distributionInfo?.showInvitationNum == 1){
                rlInviteNum.setVisibility(View.VISIBLE)
                rlLookMore.setVisibility(View.GONE)
                vLine.setVisibility(View.VISIBLE)
                var drawable = ContextCompat.getDrawable(this@DistributionCenterActivity,R.mipmap.icon_white_arrows)
                // setCompoundDrawables uses the drawable's bounds as they are set, so without
                // these bounds the arrow would be drawn with zero size.
                drawable!!.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight())
                tvOrderNumHint.setCompoundDrawables(null,null,drawable,null)
            }else{
                rlInviteNum.setVisibility(View.GONE)
                rlLookMore.setVisibility(View.VISIBLE)
                vLine.setVisibility(View.GONE)
                tvOrderNumHint.setCompoundDrawables(null,null,null,null);
            }
            // A value of 1 loads the poster with a corner radius of 12 and shows it. Otherwise the
            // poster stays hidden, and its click handler cannot be reached.
            if(distributionInfo?.showPoster == 1){
                GlideUtils.LoaderImgCornersCenterCrop(this@DistributionCenterActivity,distributionInfo?.posterImage,ivPoster,12)
                ivPoster.visibility = View.VISIBLE
            }else{
                ivPoster.visibility = View.GONE
            }
        }

        // The goods list is read from the stored bean, not from the distributionInfo parameter.
        mAdapter.setNewData(data?.recommendGoodsList)
    }

    /**
     * 调整背景
     */
    private fun setViewBackground(verticalOffset: Int) {//调整背景
        // The white background is set again on every scroll event before mutate(), so the alpha is
        // always applied to a fresh drawable that is not shared.
        mViewBind.titleView.setBackgroundResource(android.R.color.white)
        // Example: a scroll equal to 34dp gives 0.5, so the title background alpha is 127 and the
        // top image alpha is 0.5. At 68dp or more the value is capped at 1, which makes the title
        // fully opaque and the top image fully transparent.
        var alphaPercentage: Float = abs(verticalOffset) / DensityUtil.dip2px(this, 68f).toFloat()
        if (alphaPercentage > 1) alphaPercentage = 1f
        mViewBind.titleView.background.mutate().alpha = (255 * alphaPercentage).toInt()
        mViewBind.ivTopBg.alpha = 1 - alphaPercentage
    }

}
