/*
 * Shows the group-buy detail for `groupNo` and reloads it through `RequestOrderViewModel` on every
 * `onResume`. The success callback fills in the goods card and the recommended grid, starts the
 * countdown and builds the avatar row. It also sets which views and button label appear from
 * `isMember` and `groupStatus`. That label then decides what `onClick` does, so `initData` and
 * `onClick` must agree on the exact strings. When the timer finishes it reloads the data, and
 * share info from `goodsViewModel` opens a share popup.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityGroupBuyDetailBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.share.AppSharePopuWindow
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.ui.order.adapter.GroupBuyRecommendAdapter
import com.lanlelio.standardmall.ui.order.adapter.GroupBuyUserAdapter
import com.lanlelio.standardmall.ui.order.bean.GroupBuyDetailBean
import com.lanlelio.standardmall.ui.order.bean.Member
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ActivityUtils
import com.lanlelio.standardmall.util.CustomerServiceManager
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.GroupBuyUserItemDecoration

@Route(path = "/order/GroupBuyDetailActivity")
class GroupBuyDetailActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityGroupBuyDetailBinding>(),
    RxView.Action1<View> {

    /**
     * Filled from the "groupNo" extra by the ARouter injector, and replaced in `onNewIntent`; the
     * next `onResume` loads with whatever value it holds.
     */
    @JvmField
    @Autowired(name = "groupNo")
    var groupNo: String = ""

    /**
     * At most one timer runs at a time: `startCountDownTimer` cancels the previous one, and
     * `onDestroy` stops it.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    private lateinit var mGroupBuyRecommendAdapter: GroupBuyRecommendAdapter
    private lateinit var mGroupBuyUserAdapter: GroupBuyUserAdapter
    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * Reused on every load: it is cleared first, then filled with real members plus `Member("")`
     * placeholder entries.
     */
    private var userList: MutableList<Member> = mutableListOf()

    /**
     * How many members from the front of the list appear before the placeholder and the optional
     * last member.
     */
    private val maxVisibleCount = 4

    /**
     * Only assigned in the success callback of `getGroupBuyDetail`, so anything reading it must
     * run after a successful load.
     */
    lateinit var info: GroupBuyDetailBean

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If the new intent has no "groupNo" extra, the previous value is kept.
        groupNo = intent?.getStringExtra("groupNo") ?: groupNo
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Clicks on `tvBtn` reach `onClick` through `RxView`, with a 1500 ms window.
        RxView.setOnClickListeners(this, 1500, mViewBind.tvBtn)
        mGroupBuyUserAdapter = GroupBuyUserAdapter(R.layout.item_group_buy_user, mutableListOf())
        mViewBind.rvAvatar.apply {
            layoutManager = LinearLayoutManager(
                this@GroupBuyDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                GroupBuyUserItemDecoration()
            )
            adapter = mGroupBuyUserAdapter
        }

        mGroupBuyRecommendAdapter = GroupBuyRecommendAdapter(R.layout.item_goods)
        // A null `goodsId` becomes an empty string before it is passed to
        // `GoodsDetailActivity.launch` with `false`.
        mGroupBuyRecommendAdapter.setOnItemClickListener { _, _, position ->
            val goodsId = mGroupBuyRecommendAdapter.data[position]?.goodsId.orEmpty()
            GoodsDetailActivity.launch(goodsId,false)
        }
        mViewBind.rvRecommendGoods.apply {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            addItemDecoration(
                StaggerItemDecoration(
                    true,
                    this@GroupBuyDetailActivity.dp2px(12f),
                    this@GroupBuyDetailActivity.dp2px(8f)
                )
            )
            adapter = mGroupBuyRecommendAdapter
        }
        // Needs a login and a loaded `info`; a null `groupNo` is sent as an empty string along
        // with 4.
        mViewBind.titleView.rightClick = {
            checkLogin {
            if (::info.isInitialized) {
            CustomerServiceManager .startService(4,info.groupNo ?: "")
            }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that coming back from goods detail, login or sharing
        // shows the current group state.
        initData()
    }

    override fun initData() {
        super.initData()
        mViewModel.getGroupBuyDetail(groupNo, {
            info = it
            val storeInfo = it.storeInfo
            GlideUtils.LoaderImgCornersCenterCrop(this, storeInfo.goodsImage, mViewBind.iv, 12)
            mViewBind.tvStoreName.text = storeInfo.storeName
            mViewBind.tvTitle.text = storeInfo.goodsName
            mViewBind.tvSpecification.text=storeInfo.sku
            mViewBind.tvCount.text = "X${storeInfo.num}"
            SpanUtils.updatePriceUI(mViewBind.tvMarkPrice, storeInfo.markPrice, "#FF5100", null)
            mViewBind.tvOriginalPrice.text=storeInfo.otPrice
            // OR-ing with the current flags adds strike-through and keeps the other paint flags.
            mViewBind.tvOriginalPrice.paint.flags = mViewBind.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            mGroupBuyRecommendAdapter.setNewData(it.recommendGoodsList)
            // The countdown starts only when the timestamp is non-empty and not in the past. For
            // example, a timestamp 5000 ms ahead starts a 5000 ms timer.
            if (!TextUtils.isEmpty(info.groupSuccessTimestamp)){
                if ((info.groupSuccessTimestamp.toLong() - System.currentTimeMillis())>=0){
                    startCountDownTimer(info.groupSuccessTimestamp.toLong() - System.currentTimeMillis())
                }
            }
            // Shown by default on every load; only the isMember 0 / groupStatus 3 branch hides it
            // again.
            mViewBind.rvAvatar.visible()
           // For `isMember` or `groupStatus` values with no branch here, the views keep the
           // visibility set by the previous load.
           when(info.isMember){
                0->{
                    mViewBind.tvBtn.visible()//为0,未下单按钮
                    mViewBind.llCountDown.visible()//未下单显示倒计时
                    mViewBind.tvGroupBuySuccess.gone()//未下单不是拼团成功文案
                    mViewBind.tvGroupBook.text=info.groupStatusTips//未下单文案
                   when(info.groupStatus){
                       0->{
                           mViewBind.tvBtn.text = "立即参团"
                           mViewBind.llCountDownTime.visible()
                       }
                       1->{
                           mViewBind.tvBtn.text = "我也要开团"
                           mViewBind.llCountDownTime.gone()
                       }
                       3->{
                           mViewBind.rvAvatar.gone()
                           mViewBind.llCountDown.visible()
                           mViewBind.llCountDownTime.gone()
                           mViewBind.tvGroupBuySuccess.gone()
                           mViewBind.tvBtn.visible()
                           mViewBind.tvBtn.text = "逛逛首页"
                       }
                   }
                }
                1->{
                    mViewBind.tvGroupBook.text = info.groupStatusTips
                   when(info.groupStatus){
                       0->{
                           mViewBind.tvBtn.visible()
                           mViewBind.llCountDown.visible()
                           mViewBind.llCountDownTime.visible()
                           mViewBind.tvGroupBuySuccess.gone()
                           mViewBind.tvBtn.text = "邀好友拼团"
                       }
                       1->{
                           mViewBind.tvBtn.gone()//拼团成功 没有按钮
                           mViewBind.llCountDown.gone()
                           mViewBind.tvGroupBuySuccess.visible()
                           mViewBind.tvGroupBuySuccess.text=info.groupStatusTips
                       }
                   }
                }
           }
            // Worked cases. With 6 members and groupStatus 1: 4 members, a placeholder, then the
            // last member, for 6 items. With 6 members and any other status: 4 members and 2
            // placeholders. With 4 members and status 0: 4 members and 1 placeholder. With 2
            // members and status 1: just the 2.
            userList.clear()
            if (info.members.size >= maxVisibleCount) {
                // 前maxVisibleCount个用户
                for (i in 0 until maxVisibleCount) {
                    userList.add(info.members[i])
                }
                if (info.members.size>maxVisibleCount){
                    userList.add(Member(""))
                }
                if (info.groupStatus==1){
                    if (info.members.size>maxVisibleCount){
                        userList.add(info.members[info.members.size-1])
                    }
                }else{
                    userList.add(Member(""))
                }
            } else {
                userList.addAll(info.members)
                if (info.groupStatus!=1){
                    userList.add(Member(""))
                }
            }
            // The same `userList` instance is handed over on every load.
            mGroupBuyUserAdapter.setNewData(userList)
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun createObserver() {
        super.createObserver()
        // The popup opens only for a successful, non-null share result; errors are shown as a
        // toast.
        goodsViewModel.getShareInfoResult.observe(this){
            it.loadSuccess {
                it?.let {
                    AppSharePopuWindow(this, it).showPopuWindow()
                }
            }
            it.loadError { err ->
                ToastUtils.showShort(err.errorMsg)
            }
    }}

    /**
     * Ticks once per second and splits the remaining time into hours, minutes and seconds. For
     * example, 3,725,000 ms gives 1 h 2 m 5 s, shown as "01", "02", "05". Hours are not wrapped at
     * 24, so 90,000,000 ms shows 25.
     */
    private fun startCountDownTimer(time: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hour = millisUntilFinished / (1000 * 60 * 60)
                val minute = (millisUntilFinished - hour * (1000 * 60 * 60)) / (1000 * 60)
                val second = (millisUntilFinished - hour * (1000 * 60 * 60) - minute * 1000 * 60) / 1000
                mViewBind.tvHour.text = getTimeText(hour.toString())
                mViewBind.tvMinute.text = getTimeText(minute.toString())
                mViewBind.tvSecond.text = getTimeText(second.toString())
            }

            override fun onFinish() {
                // Reloads when time runs out so the UI picks up the group's new status.
                initData()
                // Drops the finished timer so that `onDestroy` and the next start have nothing
                // stale to cancel.
                countDownTimer?.apply {
                    cancel()
                    countDownTimer = null
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Pads single digits to two characters; longer values such as "125" pass through unchanged.
     */
    private fun getTimeText(time: String): String {
        return if (time.length == 1)
            "0$time"
        else
            time
    }

    companion object {
        fun launch(groupNo: String) {
            // The path must match the `@Route` on this class, and the extra key must match the
            // `@Autowired` name "groupNo".
            ARouter.getInstance().build("/order/GroupBuyDetailActivity")
                .withString("groupNo", groupNo)
                .navigation()
        }
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun onDestroy() {
        // Cancelled before `super.onDestroy()` so no tick writes to views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvBtn -> {
               checkLogin {
                   // Dispatches on the label set in `initData`, so any change to those strings
                   // must be made in both places.
                   when (mViewBind.tvBtn.text.toString()) {
                       "邀好友拼团" -> {
                           // Asks for share info with 2 and the group number; the result arrives
                           // in the observer set up in `createObserver`.
                           goodsViewModel.getShareInfo(2, info.groupNo)
                       }

                       "我也要开团" -> {
                           //开团
                           GoodsDetailActivity.launch(info.storeInfo.goodsId,false)
                       }
                       "立即参团" -> {
                           // Joins the existing group: the goods page is opened with `true` plus
                           // this `groupNo`.
                           GoodsDetailActivity.launch(info.storeInfo.goodsId, true, "", groupNo)
                       }
                       "逛逛首页" -> {//回到首页
                           // Goes back toward home, then posts "turn_to_home" on the bus for
                           // whichever screen listens for it.
                           ActivityUtils.groupBuyDetailToHome()
                           LiveEventBus
                               .get(ComponentBusEvent::class.java)
                               .post(ComponentBusEvent("turn_to_home", ""))
                       }
                   }
                }
            }
        }
    }
    /**
     * When no token is stored, opens login and drops the callback instead of running it after
     * login.
     */
    private fun checkLogin(callbck: () -> Unit) {
        if (TextUtils.isEmpty(SpUtil.getToken(App.instance))) {
            LoginUtils.jumpToLoginActivity(false)
            return
        }
        callbck()
    }

}
