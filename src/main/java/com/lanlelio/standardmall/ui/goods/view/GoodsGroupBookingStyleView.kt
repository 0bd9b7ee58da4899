/*
 * Shows a group-buying promotion banner on a goods page with a countdown, a group price and price
 * tips. loadData chooses colours, title and target timestamp from activityInfo.activityStatus and
 * starts a one-second CountDownTimer when the target is still ahead. It then fills in the mark
 * price, the tips with a shrunk currency sign, and the sale text. The absolute end time and mode
 * survive detaching, which cancels the timer, so reattaching resumes from the time left. At zero,
 * one of two optional callbacks fires.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ViewGoodsGroupBookingStyleBinding
import com.lanlelio.standardmall.util.SpanUtils

class GoodsGroupBookingStyleView(context: Context, attrs: AttributeSet?) :
        RelativeLayout(context, attrs) {
    private val mBinding = ViewGoodsGroupBookingStyleBinding.bind(
            LayoutInflater.from(context).inflate(
                    R.layout.view_goods_group_booking_style,
                    this
            )
    )

    /**
     * Called when the end countdown (status 2) finishes; the next field is called when the start
     * countdown (status 1) does.
     */
    var groupBookingTimeFinish: (() -> Unit)? = null
    var groupBookAdvanceTimeFinish: (() -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Absolute wall-clock end of the latest countdown; it stays 0 until one is started.
     */
    private var countDownEndTime = 0L
    private var countDownIsGroupBooking = false

    fun loadData(data: GoodsInfoResult) {
        // Status 1 targets startTimestamp and status 2 targets endTimestamp; any other value, or a
        // null activityInfo, skips styling and timer, but the price and text updates below still
        // run.
        when (data.activityInfo?.activityStatus) {
            1 -> {
                mBinding.llBg.setBackgroundResource(R.mipmap.bg_group_book_advance)
                mBinding.tvOtPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
                mBinding.tvCountDownTitle.text = "距开始还剩"
                mBinding.tvHour.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                mBinding.tvMinute.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                mBinding.tvSecond.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                data.activityInfo?.startTimestamp?.takeIf { !TextUtils.isEmpty(it) }?.run {
                    // Timestamps are treated as epoch milliseconds; a past target starts nothing,
                    // and a non-numeric string makes toLong throw.
                    val totalTimeCount = this.toLong() - System.currentTimeMillis()
                    if (totalTimeCount > 0) {
                        startCountDownTimer(totalTimeCount, false)
                    }
                }
            }
            2 -> {
                mBinding.llBg.setBackgroundResource(R.mipmap.bg_group_booking)
                mBinding.tvOtPrice.setTextColor(ContextCompat.getColor(context, R.color.color_fe3365))
                mBinding.tvCountDownTitle.text = "距结束还剩"
                mBinding.tvHour.setTextColor(ContextCompat.getColor(context, R.color.color_fe3365))
                mBinding.tvMinute.setTextColor(ContextCompat.getColor(context, R.color.color_fe3365))
                mBinding.tvSecond.setTextColor(ContextCompat.getColor(context, R.color.color_fe3365))
                data.activityInfo?.endTimestamp?.takeIf { !TextUtils.isEmpty(it) }?.run {
                    val totalTimeCount = this.toLong() - System.currentTimeMillis()
                    if (totalTimeCount > 0) {
                        startCountDownTimer(totalTimeCount, true)
                    }
                }
            }
        }

        // activityPrice is handed to SpanUtils.updatePriceUI together with "#FFFFFF" as the colour
        // argument.
        SpanUtils.updatePriceUI(
                mBinding.tvMarkPrice,
                data.activityInfo?.activityPrice,
                "#FFFFFF",
                null
        )

        // shrink the currency sign in the price tips
        data.activityInfo?.activityPriceTips?.run {
            // Only the first currency sign is passed to minString, with the half-width ¥ checked
            // before the full-width ￥; for example, "A¥99" gives the range 1 to 2. With no sign,
            // or with null tips, the tvOtPrice text is not set here.
            when {
                contains("¥") -> {
                    val indexOf = indexOf("¥")
                    SpanUtils.minString(
                            mBinding.tvOtPrice,
                            this,
                            indexOf,
                            indexOf + 1
                    )
                }
                contains("￥") -> {
                    val indexOf = indexOf("￥")
                    SpanUtils.minString(
                            mBinding.tvOtPrice,
                            this,
                            indexOf,
                            indexOf + 1
                    )
                }
            }
        }

        // A null activityInfo or null tips clears the sale text.
        mBinding.tvSale.text = data.activityInfo?.activityTips
    }

    private fun startCountDownTimer(millis: Long, isGroupBooking: Boolean) {
        // Cancelling first keeps a repeated loadData from leaving two timers updating the same
        // TextViews.
        countDownTimer?.cancel()
        countDownEndTime = System.currentTimeMillis() + millis
        countDownIsGroupBooking = isGroupBooking

        countDownTimer = object : CountDownTimer(millis, 1000) {
            // Worked example: 3,725,500 ms left gives 1 hour, leaving 125,500 ms, then 2 minutes,
            // leaving 5,500 ms, then 5 seconds, shown as 01, 02 and 05.
            override fun onTick(millisUntilFinished: Long) {
                //获得小时
                val hour = millisUntilFinished / (60 * 60 * 1000)
                //剩余毫秒
                var resideSecond = millisUntilFinished - (hour * (60 * 60 * 1000))
                //获得分钟
                val minute: Long = resideSecond / (60 * 1000)
                //剩余毫秒
                resideSecond -= (minute * (60 * 1000))
                //转化成秒
                val second = resideSecond / 1000

                mBinding.tvHour.text = getTimeText(hour.toString())
                mBinding.tvMinute.text = getTimeText(minute.toString())
                mBinding.tvSecond.text = getTimeText(second.toString())
            }

            // The captured flag, not the field, picks the callback, so each timer reports the mode
            // it was started with.
            override fun onFinish() {
                if (isGroupBooking) {
                    groupBookingTimeFinish?.invoke()
                } else {
                    groupBookAdvanceTimeFinish?.invoke()
                }

                countDownTimer?.run {
                    cancel()
                    countDownTimer = null
                }
            }
        }

        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // countDownEndTime stays set after the timer finishes, so this remaining > 0 check is what
        // keeps an expired or never-started countdown (end time 0) from restarting.
        val remaining = countDownEndTime - System.currentTimeMillis()
        if (countDownTimer == null && remaining > 0) {
            startCountDownTimer(remaining, countDownIsGroupBooking)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticks while detached; the stored end time lets the next attach resume.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * 当时间只有一位数时
     * 则在 time前面拼个 0
     */
    private fun getTimeText(time: String): String {
        // For example, "7" becomes "07"; values with two or more digits pass through unchanged.
        return if (time.length == 1) {
            "0$time"
        } else {
            time
        }
    }
}
