/*
 * Runs a per-second countdown on the TextView used to request a verification code. sendCode
 * disables and recolours the view, then starts a background thread. That thread posts a tick
 * message each second to a Handler, which updates the text on the thread the Handler was built on.
 * When time reaches zero or stopCountDown clears isRunning, a final message re-enables the view,
 * restores its text and colours, and resets time to allTime for the next run.
 */
package com.lanlelio.standardmall.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.widget.TextView

class SendVerificationCodeUtil constructor(defaultTime: Int = 60, defaultRegetCodeStr: String = "重新获取") {
    //最初时间
    private var allTime = 60

    //倒计时
    private var time = allTime

    //倒计时进行中
    private val TIME_MINUS = -1

    //倒计时结束
    private val TIME_IS_OUT = 0

    //是否在倒计时中
    private var isRunning = true

    //倒计时Tv
    private lateinit var getCodeTv: TextView

    //重新获取验证码文案
    private var regetCodeStr = "重新获取"

    //点击颜色
    private var focusedColor: Int? = null

    //不可点击颜色
    private var normalColor: Int? = null

    //点击字色
    private var focusedTextColor = Color.parseColor("#999999")

    //未点击字色
    private var normalTextColor = Color.parseColor("#428EFF")

    fun setTextColor(focusedTextColor: Int, normalTextColor: Int) {
        this.focusedTextColor = focusedTextColor
        this.normalTextColor = normalTextColor
    }

    /**
     * Takes the default 60 seconds and text, then stores the background colours used before and
     * after the countdown.
     */
    constructor(focusedColor: Int?, normalColor: Int?) : this() {
        this.focusedColor = focusedColor
        this.normalColor = normalColor
    }

    /**
     * Runs after the property initializers above, so the constructor arguments replace their
     * hard-coded 60 and text.
     */
    init {
        allTime = defaultTime
        time = defaultTime
        regetCodeStr = defaultRegetCodeStr
    }


    fun sendCode(getCodeView: TextView) {
        getCodeTv = getCodeView
        getCodeTv.isEnabled = false
        // A null or -1 focusedColor gives a transparent background with focusedTextColor; any
        // other value is applied as a colour with normalTextColor.
        if (focusedColor != null && focusedColor != -1) {
            getCodeTv.setBackgroundColor(focusedColor!!)
            getCodeTv.setTextColor(normalTextColor)
        } else {
            getCodeTv.setBackgroundColor(Color.parseColor("#00000000"))
            getCodeTv.setTextColor(focusedTextColor)
        }
        val t = Thread(CutDownTask())
        t.start()
    }

    fun stopCountDown() {
        isRunning = false
    }

    inner class CutDownTask : Runnable {
        override fun run() {
            // Each tick is posted before the sleep and the decrement. With 60 the view shows 60 S
            // down to 01 S, and then time 0 ends the loop.
            while (time > 0 && isRunning) {
                handler.sendEmptyMessage(TIME_MINUS)
                SystemClock.sleep(1000)
                time--
            }
            handler.sendEmptyMessage(TIME_IS_OUT)
        }
    }

    /**
     * Built with no Looper argument, so it binds to the constructing thread's looper, and text
     * updates run there.
     */
    val handler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == TIME_MINUS -> {
                    // Single digits are zero-padded, for example 5 becomes "05 S".
                    if (time < 10) {
                        getCodeTv.text = "0$time S"
                    } else {
                        getCodeTv.text = "$time S"
                    }
                }
                msg.what == TIME_IS_OUT -> {
                    getCodeTv.isEnabled = true
                    getCodeTv.setTextColor(normalTextColor)
                    getCodeTv.text = regetCodeStr
                    // Resets the count so the next sendCode starts again from the full time.
                    time = allTime
                    // Unlike focusedColor, a normalColor other than null or -1 is used as a
                    // drawable resource id rather than as a colour value.
                    if (normalColor != null && normalColor == -1) {
                        getCodeTv.setBackgroundColor(Color.parseColor("#00000000"))
                    } else if (normalColor != null) {
                        getCodeTv.setBackgroundResource(normalColor!!)
                    } else {
                        getCodeTv.setBackgroundColor(Color.parseColor("#00000000"))
                    }
                }
            }
        }
    }
}
