/*
 * Shows a full-reduction promotion banner with a live countdown on a goods page. loadData picks
 * the styling and a target timestamp from activityInfo.activityStatus. When the target is still
 * ahead, it starts a one-second CountDownTimer that writes zero-padded hours, minutes and seconds
 * into the banner. The absolute end time and mode are kept in fields, so detaching stops the timer
 * and reattaching restarts it from the time left. When it runs out, one of two optional callbacks
 * fires.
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
import com.lanlelio.standardmall.databinding.ViewGoodsFullReductionStyleBinding

class GoodsFullReductionStyleView(context: Context, attrs: AttributeSet?) :
        RelativeLayout(context, attrs) {
    private val mBinding = ViewGoodsFullReductionStyleBinding.bind(
            LayoutInflater.from(context).inflate(
                    R.layout.view_goods_full_reduction_style,
                    this
            )
    )

    /**
     * Invoked when the end countdown (status 2) reaches zero; the next field is invoked when the
     * start countdown (status 1) does.
     */
    var fullReductionTimeFinish: (() -> Unit)? = null
    var fullReductionAdvanceTimeFinish: (() -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Absolute wall-clock end of the running countdown, or 0 once it has finished or if none was
     * started; used with the next field to resume after a reattach.
     */
    private var countDownEndTime = 0L
    private var countDownIsFullReduction = false

    fun loadData(data: GoodsInfoResult) {
        // Status 1 counts down to startTimestamp and status 2 to endTimestamp; any other value, or
        // a null activityInfo, changes no styling and starts no timer, but the tips text below is
        // still set.
        when (data.activityInfo?.activityStatus) {
            1 -> {
                mBinding.llBg.setBackgroundResource(R.mipmap.bg_full_reduction_advance)
                mBinding.ivActivity.setImageResource(R.mipmap.img_full_reduction_advance)
                mBinding.tvCountDownTitle.text = "距开始还剩"
                mBinding.tvHour.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                mBinding.tvMinute.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                mBinding.tvSecond.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                data.activityInfo?.startTimestamp?.takeIf { !TextUtils.isEmpty(it) }?.run {
                    // Timestamps are treated as epoch milliseconds; a target already in the past
                    // gives a non-positive count and no timer, and a non-numeric string makes
                    // toLong throw.
                    val totalTimeCount = this.toLong() - System.currentTimeMillis()
                    if (totalTimeCount > 0) {
                        startCountDownTimer(totalTimeCount, false)
                    }
                }
            }
            2 -> {
                mBinding.llBg.setBackgroundResource(R.mipmap.bg_full_reduction)
                mBinding.ivActivity.setImageResource(R.mipmap.img_full_reduction)
                mBinding.tvCountDownTitle.text = "距活动结束"
                mBinding.tvHour.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
                mBinding.tvMinute.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
                mBinding.tvSecond.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
                data.activityInfo?.endTimestamp?.takeIf { !TextUtils.isEmpty(it) }?.run {
                    val totalTimeCount = this.toLong() - System.currentTimeMillis()
                    if (totalTimeCount > 0) {
                        startCountDownTimer(totalTimeCount, true)
                    }
                }
            }
        }

        mBinding.tvFullReduction.text = data.activityInfo?.activityTips
    }

    private fun startCountDownTimer(millis: Long, isFullReduction: Boolean) {
        // Cancelling first keeps a repeated loadData from leaving two timers writing to the same
        // TextViews.
        countDownTimer?.cancel()
        countDownEndTime = System.currentTimeMillis() + millis
        countDownIsFullReduction = isFullReduction

        countDownTimer = object : CountDownTimer(millis, 1000) {
            // Worked example: with 3,725,500 ms left, the hour is 1, leaving 125,500 ms, which
            // gives 2 minutes and leaves 5,500 ms, which gives 5 seconds, so the banner shows 01
            // 02 05.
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

            override fun onFinish() {
                // Clearing the end time keeps onAttachedToWindow from restarting a countdown that
                // has already run out.
                countDownEndTime = 0L
                if (isFullReduction) {
                    fullReductionTimeFinish?.invoke()
                } else {
                    fullReductionAdvanceTimeFinish?.invoke()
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
        // Restarts only when no timer exists and an end time is stored, passing the time left as
        // measured from now.
        if (countDownTimer == null && countDownEndTime > 0L) {
            startCountDownTimer(countDownEndTime - System.currentTimeMillis(), countDownIsFullReduction)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticks while off screen; countDownEndTime is left as it is so the next attach can
        // resume.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * 当时间只有一位数时
     * 则在 time前面拼个 0
     */
    private fun getTimeText(time: String): String {
        // For example, "7" becomes "07", while "12" and a three-digit hour pass through unchanged.
        return if (time.length == 1) {
            "0$time"
        } else {
            time
        }
    }
}
