/*
 * Fills a flash-sale banner from activityInfo. Status 1 means not started and status 2 means
 * running; each picks its own background, colours and title, and counts down to the start or end
 * timestamp. A CountDownTimer refreshes the hour, minute and second fields each second. When it
 * ends, it fires seckillAdvanceTimeFinish or seckillTimeFinish to match the phase. The absolute
 * end time and phase are kept, so detaching cancels the timer and reattaching restarts it with the
 * time left. Price text and the "|"-separated tips are filled after the countdown setup.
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
import com.lanlelio.standardmall.databinding.ViewGoodsSeckillStyleBinding
import com.lanlelio.standardmall.util.SpanUtils

class GoodsSeckillStyleView@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val mBinding: ViewGoodsSeckillStyleBinding
    private var countDownTimer: CountDownTimer? = null
    private var countDownEndTime = 0L
    private var countDownIsSeckill = false

    var seckillAdvanceTimeFinish: (() -> Unit)? = null
    var seckillTimeFinish: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_goods_seckill_style, this)
        mBinding = ViewGoodsSeckillStyleBinding.bind(view)
    }

    fun loadData(data: GoodsInfoResult) {
        when(data.activityInfo?.activityStatus){
            1 -> {
                // 秒杀预告
                mBinding.llBg.setBackgroundResource(R.mipmap.bg_seckill_advance)
                mBinding.tvOtPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff5100))
                mBinding.tvCountDownTitle.text = "距开始还剩"
                mBinding.tvHour.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                mBinding.tvMinute.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                mBinding.tvSecond.setTextColor(ContextCompat.getColor(context, R.color.color_0bc49b))
                if(!TextUtils.isEmpty(data.activityInfo?.startTimestamp)){
                    // The timestamps are epoch milliseconds held as strings. If the start time has
                    // already passed, no countdown runs and the advance callback fires after one
                    // second instead.
                    val currentTimeMillis = (data.activityInfo?.startTimestamp?.toLong()!! - System.currentTimeMillis())
                    if (currentTimeMillis <= 0) {
                        postDelayed({
                            seckillAdvanceTimeFinish?.invoke()
                        }, 1000)
                    } else {
                        startCountDownTimer(currentTimeMillis, false)
                    }
                }

            }
            2 -> {
                // 倒计时
                mBinding.llBg.setBackgroundResource(R.mipmap.bg_seckilling)
                mBinding.tvOtPrice.setTextColor(ContextCompat.getColor(context, R.color.color_c00cd))
                mBinding.tvCountDownTitle.text = "距结束还剩"
                mBinding.tvHour.setTextColor(ContextCompat.getColor(context, R.color.color_c00cd))
                mBinding.tvMinute.setTextColor(ContextCompat.getColor(context, R.color.color_c00cd))
                mBinding.tvSecond.setTextColor(ContextCompat.getColor(context, R.color.color_c00cd))

                if(!TextUtils.isEmpty(data.activityInfo?.endTimestamp)){
                    val currentTimeMillis = (data.activityInfo?.endTimestamp?.toLong()!! - System.currentTimeMillis())
                    // An end time already passed starts nothing and fires no callback.
                    if (currentTimeMillis > 0) {
                        startCountDownTimer(currentTimeMillis, true)
                    }
                }
            }
        }

        SpanUtils.updatePriceUI(mBinding.tvMarkPrice, data.activityInfo?.activityPrice,"#FFFFFF",null)
        data.activityInfo?.activityPriceTips?.let {
            // The first yuan sign, half-width or full-width, is passed as a one-character range.
            // Text with neither sign is left untouched.
            if(it.contains("¥")){
                val indexOf = it.indexOf("¥")
                SpanUtils.minString(mBinding.tvOtPrice, it, indexOf, indexOf + 1)
            } else if(it.contains("￥")){
                val indexOf = it.indexOf("￥")
                SpanUtils.minString(mBinding.tvOtPrice, it, indexOf, indexOf + 1)
            }
        }

        data.activityInfo?.activityTips?.let {
            if(it.contains("|")){
                // The "|" must be escaped because split takes a regex. "12|34" gives tvCount "12"
                // and tvSale "34". Any pieces after the second are ignored.
                val split = it.split("\\|".toRegex())
                mBinding.tvCount.text = split[0]
                mBinding.tvSale.text = split[1]
            }
        }

    }

    private fun startCountDownTimer(millis: Long, isSeckill: Boolean) {
        countDownTimer?.cancel()
        // The absolute end time is stored, so onAttachedToWindow can work out the remaining time
        // later.
        countDownEndTime = System.currentTimeMillis() + millis
        countDownIsSeckill = isSeckill
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not capped at 24. For 3,725,000ms this gives hour 1, minute 2
                // (125,000/60,000) and second 5 (5,000/1000), shown as 01:02:05.
                val hour = millisUntilFinished / (60 * 60 * 1000)
                val minute = (millisUntilFinished - hour * (60 * 60 * 1000)) / (60 * 1000)
                val second = (millisUntilFinished - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
                mBinding.tvHour.text = getTimeText(hour.toString())
                mBinding.tvMinute.text = getTimeText(minute.toString())
                mBinding.tvSecond.text = getTimeText(second.toString())
            }

            override fun onFinish() {
                if (isSeckill) {
                    seckillTimeFinish?.invoke()
                } else {
                    seckillAdvanceTimeFinish?.invoke()
                }
                // Clearing the end time stops onAttachedToWindow from restarting a countdown that
                // has already finished.
                countDownEndTime = 0L
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A remaining time of zero or less makes CountDownTimer call onFinish right away, so a
        // phase that ended while detached still fires its callback.
        if (countDownTimer == null && countDownEndTime > 0) {
            startCountDownTimer(countDownEndTime - System.currentTimeMillis(), countDownIsSeckill)
        }
    }

    override fun onDetachedFromWindow() {
        // The timer is cancelled and nulled but countDownEndTime is kept, which is what lets a
        // later attach resume the countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private fun getTimeText(time: String): String {
        // Pads single-digit values to two digits, so 5 becomes "05".
        return if (time.length == 1) "0$time" else time
    }
}
