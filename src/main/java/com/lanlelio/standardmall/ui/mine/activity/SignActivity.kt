/*
 * Shows a monthly sign-in screen: a calendar with month arrows, a sign button and a rules link,
 * all fed by sign records requested per "yyyy-MM" month through MineViewModel. getSignData loads a
 * month's records. Only the initial current-month load fills the day count, title, button text,
 * rule URL and sign status. Each load then adds calendar marks from a coroutine on signScope,
 * which onDestroy cancels. A successful sign calls initData again, so the header and status are
 * refreshed from the server.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivitySignBinding
import com.lanlelio.standardmall.ext.changeTextColorByRule
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.login.LoginActivity
import com.lanlelio.standardmall.ui.mine.mine_collect.SignItem
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.TimeUtils
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.calendar.CalendarBitmapUtils
import com.lanlelio.standardmall.widget.calendar.CalendarWeekView
import com.lanlelio.standardmall.widget.extension.click
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description 签到
 */
class SignActivity : BaseFullScreenActivity<MineViewModel, ActivitySignBinding>() {
    var ruleUrl = ""
    /**
     * Read by the sign button, where only 1 blocks a request. Only the initial current-month load
     * sets it, so browsing other months never changes it.
     */
    var signStatus = 0//签到状态;；0-未签到 1-已签到
    /**
     * The Main dispatcher lets createScheme touch views directly. SupervisorJob keeps one failed
     * mark job from cancelling the others.
     */
    private val signScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        fun launch() {
            // A logged-out user is sent to login and the sign screen is not opened.
            if (!SpUtil.isLogin(App.instance)) {
                LoginActivity.launch()
                return
            }
            ARouter.getInstance().build("/activity/sign").navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.calendarView.setMonthView(CalendarWeekView::class.java)
        // Returning true treats every date as intercepted, so taps reach onCalendarInterceptClick,
        // which ignores them, and the user cannot select a day.
        mViewBind.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                return true
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {}
        })
        // The month is zero-padded, so month 3 becomes "03" and matches the "yyyy-MM" form that
        // initData sends. Passing false leaves the header fields and signStatus alone.
        mViewBind.calendarView.setOnMonthChangeListener { year, month ->
            getSignData(
                "$year-${if (month < 10) "0$month" else month.toString()}",
                false
            )
            mViewBind.tvTime.text = "${year}年${if (month < 10) "0$month" else month.toString()}月"
        }
        mViewBind.ivLeft.click {
            mViewBind.calendarView.scrollToPre()
        }
        mViewBind.ivRight.click {
            mViewBind.calendarView.scrollToNext()
        }
        mViewBind.tvSign.click {
            if (signStatus == 1) {
                ToastUtils.showShort("今日已签到")
            } else {
                // On success, initData reloads the current month so signStatus and the day count
                // update before the points message, if any, is shown.
                mViewModel.sign({
                    initData()
                    it?.integralNumDesc?.let { it1 -> ToastUtils.showShort(it1) }
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            }
        }
        // The rules page opens only after an initial load has supplied a non-empty ruleUrl.
        mViewBind.titleView.rightClick = {
            if (ruleUrl.isNotEmpty()) {
                val parameter = WebParameter()
                parameter.url = ruleUrl
                parameter.toolbarType = 0
                parameter.statusBarType = 0
                RouterWebViewActivity.launch(parameter)
            }
        }
    }

    override fun initData() {
        super.initData()
        val format = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM")
        getSignData(format, true)
    }

    private fun getSignData(time: String, isInit: Boolean) {
        mViewModel.getUserSignLogData(time, {
            // The background is replaced only for a non-empty URL. The failure callback is empty,
            // so a failed load leaves the screen as it was.
            it?.imageUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    mViewBind.background.loaImage(imageUrl)
                }
            }
            it?.let { signData ->
                if (isInit) {//当前月的数据
                    mViewBind.tvDayNum.text = signData.signDays
                    // Every run of digits in the day count is recoloured and sized 20, so the
                    // number stands out from the surrounding text.
                    mViewBind.tvDayNum.changeTextColorByRule(
                        "\\d+",
                        ContextCompat.getColor(this, R.color.color_ff5100), 20
                    )
                    mViewBind.tvTime.text =
                        TimeUtils.formatTime(System.currentTimeMillis(), "yyyy年MM月")
                    mViewBind.tvSign.text = signData.signDesc
                    ruleUrl = signData.signRuleUrl
                    signStatus = signData.signStatus
                }
            }
            it?.let { signData ->
                signData.calendar?.let { array ->
                    signScope.launch {
                        CalendarBitmapUtils.getUrlBitmap(signData.signIconUrl, this@SignActivity)
                        // Calendar marks are added only after the sign icon has been requested and
                        // a further 300 ms has passed.
                        delay(300)
                        createScheme(array)
                    }
                }
            }
        }, {

        })
    }

    fun createScheme(it: List<SignItem>) {
        for (item in it) {
            if (!TextUtils.isEmpty(item.dateStr)) {
                val createScheme = Calendar.Scheme()
                val calendar = Calendar()
                // dateStr must split on "-" into at least three numeric parts, used as year, month
                // and day. Fewer parts or non-numeric text throws.
                val split = item.dateStr.split("-")
                calendar.year = Integer.parseInt(split[0])
                calendar.month = Integer.parseInt(split[1])
                calendar.day = Integer.parseInt(split[2])
                // The whole item is stored as JSON in the scheme string, so the month view can
                // read its fields back when drawing that day.
                calendar.scheme = GsonUtils.toJson(item)
                mViewBind.calendarView.addSchemeDate(calendar)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops any pending delay or createScheme from running against a
        // destroyed view.
        signScope.cancel()
        super.onDestroy()
    }

    /**
     * Returning null means the base class gets no title view from this screen.
     */
    override fun getTitleView(): View? {
        return null
    }


}
