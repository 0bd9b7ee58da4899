/*
 * Builds the account page: avatar, nickname, balance, a points and/or gift-card panel,
 * order-status shortcuts, a grid of extra services and recommended goods. A skeleton covers the
 * page from initView until the first user-info request returns. initData fires the view-model
 * requests; the user-info callback fills most views, while the service grid is filled from the
 * mineModelResult LiveData observed in createObserver. initData runs again on pull-to-refresh, on
 * onResume when a token is stored, and whenever the fragment is un-hidden, so every binding step
 * must tolerate being repeated.
 */
package com.lanlelio.standardmall.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.databinding.FragmentMineBinding
import com.lanlelio.standardmall.databinding.ItemGiftCardNoticeBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.distribution.DistributionApplyResultActivity
import com.lanlelio.standardmall.ui.distribution.DistributionCenterActivity
import com.lanlelio.standardmall.ui.distribution.DistributionPosterActivity
import com.lanlelio.standardmall.ui.distribution.DistributionStateBean
import com.lanlelio.standardmall.ui.distribution.DistributionViewModel
import com.lanlelio.standardmall.ui.giftcard.GiftCardDetailListActivity
import com.lanlelio.standardmall.ui.giftcard.GiftCardListActivity
import com.lanlelio.standardmall.ui.goods.bean.MineOrderBean
import com.lanlelio.standardmall.ui.home.viewmodel.HomeViewModel
import com.lanlelio.standardmall.ui.integral.activity.IntegralDetailActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.activity.BankCardListActivity
import com.lanlelio.standardmall.ui.mine.activity.PersonInformationActivity
import com.lanlelio.standardmall.ui.mine.adapter.MineMoreServiceAdapter
import com.lanlelio.standardmall.ui.mine.adapter.MineOrderAdapter
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderActivity
import com.lanlelio.standardmall.ui.order.activity.OrderActivity
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.CustomerServiceManager
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import java.util.Calendar

class MineFragment : BaseFragment<LoginRegisterViewModel, FragmentMineBinding>(), RxView.Action1<View> {

    /**
     * Reused on every user-info result; cleared and refilled rather than reallocated.
     */
    private val orderList = mutableListOf<MineOrderBean>()
    private lateinit var mineOrderAdapter: MineOrderAdapter
    private lateinit var mineMoreServiceAdapter: MineMoreServiceAdapter
    /**
     * Holds the last distribution state fetched when the distribution-center service is tapped;
     * only read inside that callback.
     */
    private var distributionStateBean: DistributionStateBean? = null

    private lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * Guards every use of skeletonScreen, which is lateinit and would throw if touched before
     * showSkeleton ran; it turns false once the first user-info success hides the skeleton.
     */
    private var skeletonShowFlag:Boolean = false
    private val mineViewModel: MineViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val distributionViewModel: DistributionViewModel by viewModels()
    private val orderViewModel: RequestOrderViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared before the base initView runs, and again on each pull-to-refresh, so the
        // ordering relative to super matters.
        mIsShowProgressDialog = false
        super.initView(savedInstanceState)
        mViewBind.smartRefresh.setEnableLoadMore(false)
        // A pull reloads the user data and the recommended goods but not the skeleton;
        // finishRefresh is called from both user-info callbacks.
        mViewBind.smartRefresh.setOnRefreshListener {
            mIsShowProgressDialog = false
            initData()
            mViewBind.recommendGoodsView.loadData(3, mViewBind.nsv,true)
        }
        // Keeps the gift-card flipper still until bindGiftCardNotice decides whether there are
        // enough notices to flip.
        mViewBind.layoutGiftCard.vfGiftCard.stopFlipping()
        // Registers this fragment as the click action for these views; onClick tells them apart by
        // identity.
        RxView.setOnClickListeners(
            this,
            mViewBind.layoutIntegral.root,
            mViewBind.layoutGiftCard.llGiftCard,
            mViewBind.layoutIntegralGiftCard.llIntegral,
            mViewBind.layoutIntegralGiftCard.llGiftCard,
            mViewBind.tvAllOrder,
            mViewBind.ivAvatar
        )


        mineOrderAdapter = MineOrderAdapter(R.layout.item_mine_order, arrayListOf())
        // The last entry opens after-sales and the rest open the order list at position+1. With
        // the five entries built in initData, position 0 (awaiting payment) opens tab 1, position
        // 3 opens tab 4, and position 4 opens after-sales with 0.
        mineOrderAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mineOrderAdapter.data.size - 1){
                AfterSalesOrderActivity.launch(0)
            }else{
                OrderActivity.launch(position+1)
            }
        }

        mineMoreServiceAdapter =
            MineMoreServiceAdapter(R.layout.item_mine_order, arrayListOf())
        // Matched by title first, then by router URL. The bank-card title triggers a card fetch, a
        // title containing the customer-service word opens customer service, and anything else
        // navigates by its router string.
        mineMoreServiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (mineMoreServiceAdapter.data[position].title == "银行卡") {
                mineViewModel.getUserCard({
                    // The card list opens only when the user has at least one card; a null or
                    // empty result does nothing visible.
                    if (it != null && it.isNotEmpty()) {
                        BankCardListActivity.launch()
                    }
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })

            } else if (mineMoreServiceAdapter.data[position].title.contains("客服")) {
                CustomerServiceManager.startService(5,"")
            }else {
                val url = mineMoreServiceAdapter.data[position].router
                // An entry with an empty router string is ignored.
                if (url.isNotEmpty()) {
                    if (url.endsWith("distributionCenter")) {
                        mProgressDialog?.show()
                        // The progress dialog is dismissed in both callbacks so it cannot stay
                        // open after a failure.
                        distributionViewModel.getDistribution({
                            mProgressDialog?.dismiss()
                            distributionStateBean = it
                            if (distributionStateBean != null) {
                                // State 0 opens the poster screen, states 1, 2 and 4 open the
                                // apply-result screen, and state 3 opens the center; any other
                                // value opens nothing.
                                when (distributionStateBean!!.state) {
                                    0 -> {
                                        DistributionPosterActivity.launch()
                                    }
                                    1, 2, 4 -> {
                                        DistributionApplyResultActivity.launch()
                                    }
                                    3 -> {
                                        DistributionCenterActivity.launch()
                                    }
                                }
                            }
                        }, {
                            mProgressDialog?.dismiss()
                        })
                    } else {
                        RouterUtils.navigationTo(
                            requireContext(),
                            url
                        )
                    }
                }
            }

        }

        // Five columns, so the five order entries fill one row.
        mViewBind.rvOrder.layoutManager = GridLayoutManager(requireContext(), 5)
        mViewBind.rvOrder.adapter = mineOrderAdapter


        mViewBind.rvService.layoutManager = GridLayoutManager(requireContext(), 5)
        mViewBind.rvService.adapter = mineMoreServiceAdapter
        // The skeleton goes up before any data request, and hideSkeleton later removes it.
        showSkeleton()
        mViewBind.recommendGoodsView.loadData(3, mViewBind.nsv, true)
    }

    /**
     * Binds the skeleton over the refresh layout, so the whole page, including the refresh header
     * area, is covered.
     */
    private fun showSkeleton() {
            skeletonShowFlag = true
            skeletonScreen = Skeleton.bind(mViewBind.smartRefresh)
                .load(R.layout.skeleton_mine_fragment)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .duration(1300)
                .show()
    }

    /**
     * Safe to call repeatedly; only the first call after showSkeleton actually hides it.
     */
    private fun hideSkeleton(){
        if (skeletonShowFlag){
            skeletonShowFlag = false
            skeletonScreen.hide()
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Delivers the extra-services list requested by getMineModel in initData; failures only
        // show a toast.
        mineViewModel.mineModelResult.observe(this) {
            it.loadSuccess {
                mineMoreServiceAdapter.setNewData(it)
            }
            it.loadError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun initData() {
        super.initData()
        orderViewModel.getOrderListTopMenu({

        },{

        })
        mineViewModel.getMineModel()
        LogUtils.i("===== 版本更新检测 ===== MineFragment:SHOPPING_CART_REFRESH")
        homeViewModel.checkVersion()
        // The success path hides the skeleton, ends the refresh and rebinds every user-dependent
        // view from the returned data.
        mViewModel.getUserInfo({ dto ->
            hideSkeleton()
            mViewBind.smartRefresh.finishRefresh()
            dto!!
            // An empty icon URL falls back to the bundled default avatar.
            if (dto.userInfo.iconUrl.isNotEmpty()) {
                GlideUtils.loadNetCircleCorners(dto.userInfo.iconUrl, mViewBind.ivAvatar)
            } else {
                GlideUtils.LoaderImg(R.mipmap.icon_default_avatar, mViewBind.ivAvatar)
            }
            mViewBind.balanceInfoView.loadData(dto.balanceInfo)
            mViewBind.tvNickName.text = dto.userInfo.nickName
            // All three panels are hidden first, so at most one of them is visible after each
            // refresh, even if the show flags changed since the last load.
            mViewBind.layoutIntegralGiftCard.root.visibility = View.GONE
            mViewBind.layoutIntegral.root.visibility = View.GONE
            mViewBind.layoutGiftCard.root.visibility = View.GONE
            // Both flags at 1 picks the combined panel, one flag picks the matching single panel,
            // and neither leaves all panels hidden.
            if (dto.userInfo.isShowPoints == 1 && dto.userInfo.isShowGiftCard == 1) {
                mViewBind.layoutIntegralGiftCard.root.visibility = View.VISIBLE
                // Shrink the text as the numbers get longer
                if (dto.userInfo.integralNum.toString().length >= 10) {
                    mViewBind.layoutIntegralGiftCard.tvCurIntegral.textSize = 18f
                } else if (dto.userInfo.integralNum.toString().length >= 8) {
                    mViewBind.layoutIntegralGiftCard.tvCurIntegral.textSize = 20f
                } else {
                    mViewBind.layoutIntegralGiftCard.tvCurIntegral.textSize = 28f
                }
                // Same stepping for the gift-card balance string, but with larger sizes (24f, 26f,
                // 28f).
                if (dto.userInfo.giftCardBalance.length >= 10) {
                    mViewBind.layoutIntegralGiftCard.tvCurGiftCard.textSize = 24f
                } else if (dto.userInfo.giftCardBalance.length >= 8) {
                    mViewBind.layoutIntegralGiftCard.tvCurGiftCard.textSize = 26f
                } else {
                    mViewBind.layoutIntegralGiftCard.tvCurGiftCard.textSize = 28f
                }
                mViewBind.layoutIntegralGiftCard.tvCurIntegral.text = dto.userInfo.integralNum.toString()
                SpanUtils.scaleTextBeforeRMB(
                    mViewBind.layoutIntegralGiftCard.tvCurGiftCard,
                    dto.userInfo.giftCardBalance,
                    0.5f
                )
            } else if (dto.userInfo.isShowPoints == 1) {
                mViewBind.layoutIntegral.root.visibility = View.VISIBLE
                mViewBind.layoutIntegral.tvCurIntegral.text = dto.userInfo.integralNum.toString()
                // The bottom line is shown only when both content and date are non-empty;
                // otherwise it is hidden.
                if (!TextUtils.isEmpty(dto.lastPointsMessage.content)
                    && !TextUtils.isEmpty(dto.lastPointsMessage.date)
                ) {
                    mViewBind.layoutIntegral.llIntegralBottom.visible()
                    mViewBind.layoutIntegral.tvGetIntegral.text = dto.lastPointsMessage.content
                    mViewBind.layoutIntegral.tvTime.text = dto.lastPointsMessage.date
                } else {
                    mViewBind.layoutIntegral.llIntegralBottom.gone()
                }
            } else if (dto.userInfo.isShowGiftCard == 1) {
                mViewBind.layoutGiftCard.root.visibility = View.VISIBLE
                SpanUtils.scaleTextBeforeRMB(
                    mViewBind.layoutGiftCard.tvCurGiftCard,
                    dto.userInfo.giftCardBalance,
                    0.5f
                )
                // Only a non-empty notice list reaches bindGiftCardNotice; an empty one hides the
                // notice row.
                if (dto.lastGiftCardMessage.isEmpty()) {
                    mViewBind.layoutGiftCard.llGiftCardBottom.gone()
                } else {
                    mViewBind.layoutGiftCard.llGiftCardBottom.visible()
                    bindGiftCardNotice(dto.lastGiftCardMessage)
                }
            } else {
                mViewBind.layoutIntegral.root.visibility = View.GONE
                mViewBind.layoutGiftCard.root.visibility = View.GONE
                mViewBind.layoutIntegralGiftCard.root.visibility = View.GONE
            }
            // Clearing first keeps repeated refreshes from stacking duplicate entries; the order
            // of the adds fixes the positions used by the click listener.
            orderList.clear()
            orderList.add(MineOrderBean("待付款", dto.ordersInfo.waitPayNum, R.mipmap.icon_mine_pay))
            orderList.add(MineOrderBean("待发货", dto.ordersInfo.waitDeliverNum, R.mipmap.icon_mine_send_goods))
            orderList.add(MineOrderBean("待收货", dto.ordersInfo.waitReceiverNum, R.mipmap.icon_mine_receive_goods))
            orderList.add(MineOrderBean("待评价", dto.ordersInfo.waitEvaluateNum, R.mipmap.icon_mine_evaluate))
            orderList.add(MineOrderBean("退货/售后", dto.ordersInfo.afterSaleNum, R.mipmap.icon_mine_return_goods))
            mineOrderAdapter.setNewData(orderList)
        }, {
            // On failure the skeleton is kept while the device is offline, so a later success can
            // still remove it.
            mViewBind.smartRefresh.finishRefresh()
            if (NetworkUtils.isConnected()) {
                hideSkeleton()
            }
        })
    }

    /**
     * Rebuilds the flipper from scratch each time, one view per notice, each opening the gift-card
     * detail list. With one notice the flipper is stopped; with two or more, flipping starts after
     * a 1000 ms delay. A null list adds nothing and changes neither state.
     */
    private fun bindGiftCardNotice(noticeList: List<UserInfoDTO.LastGiftCarMessage>?) {
        mViewBind.layoutGiftCard.vfGiftCard.removeAllViews()
        noticeList?.forEach {
            val itemBind = ItemGiftCardNoticeBinding.inflate(layoutInflater)
            itemBind.root.tag = it.content
            itemBind.tvGetGiftCard.text = it.content
            itemBind.tvGetGiftCard.tag = it.content
            itemBind.root.setOnClickListener {
                GiftCardDetailListActivity.launch()
            }
            mViewBind.layoutGiftCard.vfGiftCard.addView(itemBind.root)
        }
        if (noticeList?.size == 1) {
            //停止自动翻页
            mViewBind.layoutGiftCard.vfGiftCard.stopFlipping()
        }
        if (noticeList != null && noticeList.size > 1) {
            mViewBind.layoutGiftCard.vfGiftCard.postDelayed({
                mViewBind.layoutGiftCard.vfGiftCard.startFlipping()
            }, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // The greeting is recomputed on each resume so it follows the time of day.
        mViewBind.tvHello.text = setHello()
        // Reloading on resume depends on a stored token; without one, the page keeps whatever it
        // last showed.
        if (!TextUtils.isEmpty(SpUtil.getToken(App.instance))){
            initData()
        }
    }

    /**
     * Acts only while the skeleton is still in place, that is, before the first successful load.
     */
    private fun startSkeleton(show:Boolean){
        if (skeletonShowFlag){
            if (show) {
                skeletonScreen.show()
            }else{
                skeletonScreen.hide()
            }
        }
    }
    /**
     * Showing the fragment reloads the data and restores the skeleton if no load has succeeded
     * yet. Hiding it pauses the skeleton and stops gift-card flipping, which restarts only when
     * bindGiftCardNotice runs again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
            startSkeleton(true)
        }else{
            startSkeleton(false)
            mViewBind.layoutGiftCard.vfGiftCard.stopFlipping()
        }
    }

    /**
     * Uses the device's local hour: 11:59 yields the morning greeting, and 12:00 onward yields the
     * afternoon one.
     */
    private fun setHello(): String {
        val current = Calendar.getInstance()
        return if (current.get(Calendar.HOUR_OF_DAY) < 12) {
            "欢迎您，上午好"
        } else {
            "欢迎您，下午好"
        }
    }

    /**
     * Both points views open the points detail, and both gift-card views open the gift-card list.
     */
    override fun onClick(v: View) {
        when (v) {
            mViewBind.layoutIntegral.root -> {
                IntegralDetailActivity.launch()
            }
            mViewBind.layoutIntegralGiftCard.llIntegral -> {
                IntegralDetailActivity.launch()
            }
            mViewBind.layoutGiftCard.llGiftCard -> {
                GiftCardListActivity.launch()
            }
            mViewBind.layoutIntegralGiftCard.llGiftCard -> {
                GiftCardListActivity.launch()
            }
            mViewBind.tvAllOrder -> {
                OrderActivity.launch(0)
            }
            mViewBind.ivAvatar -> {
                PersonInformationActivity.launch()
            }
        }
    }

    /**
     * A login event clears the displayed balance; the next initData fills it again.
     */
    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        when (eventType) {
            "login_event" -> {
                mViewBind.balanceInfoView.resetBalance()
            }
        }
    }
}
