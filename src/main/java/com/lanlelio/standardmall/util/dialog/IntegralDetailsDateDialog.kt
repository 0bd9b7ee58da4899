/*
 * Shows a year-and-month wheel picker for choosing which month of points records to view. It
 * reports the month back only when that month has records. The constructor parses the preselected
 * month and the allowed year range, then builds the picker, and show() displays it. Pressing
 * confirm makes the picker return its date, formatted as yyyyMM. That month is checked with a
 * first-page request through MineViewModel.
 */
package com.lanlelio.standardmall.util.dialog

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.TimeUtils
import com.lanlelio.standardmall.widget.MTextView
import java.lang.Integer.parseInt
import java.util.Calendar
import java.util.Date

/**
 * mStartDate and mEndDate must be plain year numbers, and mSelectDate must be empty or in the form
 * year年month月. Otherwise parseInt throws during init.
 */
open class IntegralDetailsDateDialog (
    mStartDate: String,
    mEndDate: String,
    type: Int,
    mineViewModel: MineViewModel,
    mSelectDate: String,
    activity: Activity,
    private val callback: (String, Boolean) -> Unit
){
    private var pvTime: TimePickerView? = null
    var type = 0
    var timestamp: ((Long) -> Unit)? = null
    var mineViewModel: MineViewModel = mineViewModel
    private var  dataIsSuccess = false
    init {
        this.type = type

        //起始时间
        val startDate = Calendar.getInstance()
        // "Y年5月" becomes "Y年5" and splits into Y and 5. set(Y, 5, 0) takes a zero-based month with
        // day 0, which the lenient Calendar resolves to the last day of index 4, May of year Y.
        val selectDate = mSelectDate.replace("月", "")
        if (!TextUtils.isEmpty(selectDate)) {
            val strings = selectDate.split("年".toRegex()).toTypedArray()
            val year = parseInt(strings[0])
            val month = parseInt(strings[1])
            startDate.set(year, month, 0)
        }

        //起始日期
        val beginDate: Calendar = Calendar.getInstance()
        // Only year and month are set and the day stays today's, so the range runs from January of
        // the start year to December of the end year.
        beginDate.set(Calendar.YEAR, parseInt(mStartDate))
        beginDate.set(Calendar.MONTH, 0)

        //结束日期
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(Calendar.YEAR, parseInt(mEndDate))
        endDate.set(Calendar.MONTH, 11)


        pvTime = TimePickerBuilder(
            activity
        ) { date: Date, v: View? ->
            val format = TimeUtils.formatTime(TimeUtils.dateToLong(date), "yyyyMM")
            // Requests page 1 with 20 items for the chosen month and stored type, only to test
            // whether any record exists. A null success result throws at !!.
            this.mineViewModel.getIntegralDialogList(1, 20, format, this.type, {
                if (it!!.records.size > 0) {
                    dataIsSuccess = true
                    callback(TimeUtils.formatTime(TimeUtils.dateToLong(date), "yyyyMM"), dataIsSuccess)
                }else{
                    // For an empty month or a failed request, the callback is not called.
                    ToastUtils.showShort("暂无符合条件的积分明细")
                    dataIsSuccess = false
                }
            },{
                ToastUtils.showShort(it.errorMsg)
                dataIsSuccess = false
            })
        }.setLayoutRes(R.layout.pickerview_custom_time
        ) { v ->
            val ivClose = v.findViewById<ImageView>(R.id.ivClose)
            val tvConfirm = v.findViewById<MTextView>(R.id.tvConfirm)
            tvConfirm.setOnClickListener {
                // returnData() fires the selection listener above, and the picker is dismissed
                // whether or not that month has records.
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
            ivClose.setOnClickListener { pvTime!!.dismiss() }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setContentTextSize(20).setDate(startDate).setRangDate(beginDate, endDate)
            .isDialog(false) //是否显示为对话框样式
            .setDividerType(WheelView.DividerType.FILL)
            .setLineSpacingMultiplier(2f)
            .setOutSideColor(Color.parseColor("#B3000000")) //弹窗外部的背景颜色
            .setOutSideCancelable(false) //点击外部是否可以消失
            .isCenterLabel(false)
            .setItemVisibleCount(5) // 选择器中最文本区域数
            .setDecorView(
                activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            )
            .build()
        // With outside touches also disabled, the close icon and confirm button are the only ways
        // to dismiss the picker within this class.
        pvTime?.setKeyBackCancelable(false)

    }

    fun show() {
        pvTime?.show()
    }


}
