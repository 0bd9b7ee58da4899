/*
 * Rewrites the order status line once a second, filling the "-timestamp" placeholder in the status
 * content with the time left before the status deadline. Status 1 orders show minutes and seconds,
 * status 3 orders show days, hours and minutes, and other statuses leave the text alone. The time
 * left is worked out from the deadline timestamp and the wall clock, not from the timer's own
 * countdown. When the deadline passes, the line shows zeros and the order is reloaded.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.CountDownTimer
import com.lanlelio.standardmall.databinding.ActivityOrderDetailsBinding
import com.lanlelio.standardmall.ext.launch
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsBean
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsStatusInfo
import com.lanlelio.standardmall.ui.order.bean.TimeCalculationUtils

/**
 * Ticks every second for at most 24 hours; this span does not set the time that is displayed.
 */
class OrderDetailsCountDownTimer(
    private val stateInfo: OrderDetailsStatusInfo,
    private val orderInfo: OrderDetailsBean,
    private val activity: OrderDetailsActivity
) : CountDownTimer(24 * 60 * 60 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // timestamp is a string of epoch milliseconds, compared here against the wall clock;
        // toLong throws if the string is not numeric.
        if (stateInfo.timestamp.toLong() - System.currentTimeMillis() <= 0) {
            if (orderInfo.orderStatus == 1) {
                (activity.mViewBind as ActivityOrderDetailsBinding).tvOrderStatusDesc.text = stateInfo.content.replace(
                    "-timestamp", "00分00秒"
                )
            } else if (orderInfo.orderStatus == 3) {
                (activity.mViewBind as ActivityOrderDetailsBinding).tvOrderStatusDesc.text = stateInfo.content.replace(
                    "-timestamp", "00天00时00分"
                )
            }
            // Stops ticking, waits two seconds, then reloads the order once. The reload starts a new
            // timer if the order still has a deadline.
            cancel()
            activity.mViewModel.launch(
                OrderDetailsSleepAction,
                OrderDetailsRefreshAction(activity)
            )
        } else {
            // Recomputed rather than reused from the check above, so the value can be a few
            // milliseconds smaller.
            val millis = stateInfo.timestamp.toLong() - System.currentTimeMillis()
            if (orderInfo.orderStatus == 1) {
                (activity.mViewBind as ActivityOrderDetailsBinding).tvOrderStatusDesc.text = stateInfo.content.replace(
                    "-timestamp", "${TimeCalculationUtils.getMinuteOrder(millis)}分${TimeCalculationUtils.getSecond(millis)}秒"
                )
            } else if (orderInfo.orderStatus == 3) {
                (activity.mViewBind as ActivityOrderDetailsBinding).tvOrderStatusDesc.text = stateInfo.content.replace(
                    "-timestamp", "${TimeCalculationUtils.getDay(millis)}天${TimeCalculationUtils.getHour(millis)}时${TimeCalculationUtils.getMinute(millis)}分"
                )
            }
        }
    }

    /**
     * Does nothing, so after 24 hours the text stays as the last tick left it.
     */
    override fun onFinish() {}
}
