/*
 * A bottom picker for a birthday, showing only year, month and day wheels. It starts on a given
 * date and is limited to the last 100 years. Confirm turns the picked date into two strings and
 * passes both to the callback. Show it with show() after construction.
 */
package com.lanlelio.standardmall.util.dialog

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.TimeUtils
import com.lanlelio.standardmall.widget.MTextView

import java.util.Calendar
import java.util.Date

/**
 * 自定义生日-年月日选择的布局
 */
class BirthdayDateDialog(
    mSelectDate: String,
    activity: Activity,
    private val callback: (String, String) -> Unit
) {

    private var pvTime: TimePickerView? = null

    init {
        val selectedDate = Calendar.getInstance()
        if (!TextUtils.isEmpty(mSelectDate)) {
            // The input is split on "-" and read as year, month, day. Calendar months start at 0,
            // so "1990-05-20" selects year 1990, month index 4, day 20.
            val trim = mSelectDate.split("-".toRegex()).toTypedArray()
            selectedDate[Integer.parseInt(trim[0]), Integer.parseInt(trim[1]) - 1] =
                Integer.parseInt(trim[2])
        }
        val startDate = Calendar.getInstance()
        // The earliest date is today's date moved back 100 years.
        startDate[Calendar.YEAR] = startDate[Calendar.YEAR] - 100//动态展示近100年的，
        val endDate = Calendar.getInstance()
        // Subtracting 0 leaves the end at the current date, so future birthdays cannot be picked.
        endDate[Calendar.YEAR] = endDate[Calendar.YEAR] - 0
        // Fires when returnData() is called. The same date is formatted twice, e.g. "1990-05-20"
        // and "19900520".
        pvTime = TimePickerBuilder(activity) { date: Date, v: View ->
            val time = TimeUtils.formatTime(TimeUtils.dateToLong(date), "yyyy-MM-dd")
            val timeShort = TimeUtils.formatTime(TimeUtils.dateToLong(date), "yyyyMMdd")
            callback(time, timeShort)
        }.setLayoutRes(R.layout.pickerview_custom_birthday) { v ->
            val tvCancel = v.findViewById<MTextView>(R.id.tvCancel)
            val tvConfirm = v.findViewById<MTextView>(R.id.tvConfirm)
            val rlTop = v.findViewById<RelativeLayout>(R.id.rlTop)
            // The empty handler gives the top bar its own click target, so taps on it are consumed
            // there.
            rlTop.setOnClickListener {

            }
            tvConfirm.setOnClickListener {
                // pvTime is assigned by build() before any of these buttons can be tapped, so the
                // !! is reached only after it is set.
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setContentTextSize(20)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isDialog(false)
            .setDividerType(WheelView.DividerType.FILL)
            .setLineSpacingMultiplier(2f)
            .setOutSideColor(Color.parseColor("#B3000000"))
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setItemVisibleCount(5)
            .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()
        // The back key does not close the picker, but a tap outside still does because of
        // setOutSideCancelable(true).
        pvTime?.setKeyBackCancelable(false)
    }

    fun show() {
        pvTime?.show()
    }
}
