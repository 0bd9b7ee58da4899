/*
 * Runs a seconds countdown on a TextView used as a send-code button. sendCode disables and
 * recolors the view, then starts a thread running CutDownTask, which posts a TIME_MINUS message to
 * handler each second and a TIME_IS_OUT message at the end. handler updates the view; on
 * TIME_IS_OUT it re-enables the view, restores its colors and resets time. stopCountDown ends the
 * loop early through the shared volatile isRunning flag.
 */
package com.zenderex.utilscode

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.widget.TextView

/**
 * 验证码倒计时
 */
class VerificationCodeUtil {
    private var focusedTextColor = Color.parseColor("#999999")
    private var normalTextColor = Color.parseColor("#428EFF")
    private var allTime = 60; //总倒计时时间（S）
    @Volatile private var time = 60;  //当前倒计时时间（S）
    private var TIME_MINUS = -1; //handle信息
    private var TIME_IS_OUT = 0; //handle信息
    /**
     * Null and -1 both mean no color was given, and the view then gets a transparent background.
     */
    private var focusedColor: Int? = -1 //按钮获取验证码背景色
    private var normalColor: Int? = -1  //按钮原背景色
    @Volatile private var isRunning = true
    private lateinit var getCodeTv: TextView

    constructor() {
        focusedColor = null
        normalColor = null
    }

    constructor(focusedColor: Int?, normalColor: Int?) {
        this.focusedColor = focusedColor
        this.normalColor = normalColor
    }

    fun setTextColor(focusedTextColor: Int, normalTextColor: Int) {
        this.focusedTextColor = focusedTextColor
        this.normalTextColor = normalTextColor
    }

    fun sendCode(getCodeView: TextView) {
        this.getCodeTv = getCodeView
        // A disabled view ignores clicks until TIME_IS_OUT re-enables it.
        this.getCodeTv.isEnabled = false
        if (focusedColor != -1 && focusedColor != null) {
            this.getCodeTv.setBackgroundColor(focusedColor!!)
            this.getCodeTv.setTextColor(normalTextColor)
        } else {
            this.getCodeTv.setBackgroundColor(Color.parseColor("#00000000"))
            this.getCodeTv.setTextColor(focusedTextColor)
        }

        isRunning = true
        Thread(CutDownTask()).start()
    }

    inner class CutDownTask : Runnable {
        override fun run() {
            // isRunning is checked once per pass, so stopCountDown takes effect only after the
            // current one-second sleep ends.
            while (time > 0 && isRunning) {
                handler.sendEmptyMessage(TIME_MINUS)
                SystemClock.sleep(1000)
                time--
            }
            // Sent both when time reaches zero and after stopCountDown, so both paths restore the
            // view.
            handler.sendEmptyMessage(TIME_IS_OUT)
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so it
     * must be built on a Looper thread such as the main thread, where the view updates then run.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == TIME_MINUS -> {
                    // Pads to two digits: time 7 shows "07 S", and time 42 shows "42 S".
                    if (time < 10) {
                        getCodeTv.text = "0" + time + " S"
                    } else {
                        getCodeTv.text = time.toString() + " S"
                    }
                }
                msg.what == TIME_IS_OUT -> {
                    getCodeTv.isEnabled = true
                    getCodeTv.setTextColor(normalTextColor)
                    getCodeTv.text = "重新获取"
                    // Resets the count so the next sendCode counts down from allTime (60) again.
                    time = allTime
                    if (normalColor == -1 || normalColor == null) {
                        getCodeTv.setBackgroundColor(Color.parseColor("#00000000"))
                    } else {
                        getCodeTv.setBackgroundColor(normalColor!!)
                    }
                }
            }
        }
    }

    fun stopCountDown() {
        isRunning = false
    }
}
