/*
 * Draws each day cell of a sign-in calendar on the CalendarView library's MonthView, doing all
 * painting in onDrawText. Every cell gets a white rounded card. A cell with a scheme decodes it
 * from JSON into a SignItem, then uses signStatus to pick text colors, a today highlight or the
 * shared CalendarBitmapUtils image, and draws the day number and signDesc. A cell without a scheme
 * is labelled by comparing its date with today.
 */
package com.lanlelio.standardmall.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lanlelio.standardmall.util.GsonUtils
import com.zenderex.ui.font.FontManager
import com.lanlelio.standardmall.ui.mine.mine_collect.SignItem
import com.lanlelio.standardmall.util.TimeUtils
import me.hgj.jetpackmvvm.ext.view.dp2px
import me.hgj.jetpackmvvm.ext.view.sp2px

class CalendarWeekView(context: Context) : MonthView(context) {

    private val bgPain: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
        }
    }

    private val nowPain: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#FF5100")
        }
    }

    /**
     * Its color is reassigned in every branch of onDrawText before the label is drawn.
     */
    private val statusPain: Paint by lazy {
        Paint().apply {
            textSize = sp2px(9f).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {

        // Today as yyyy-MM-dd; signItem.dateStr must equal this exact text for the today
        // highlight.
        val now = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")

        // The day-number baseline sits 31px below half the library baseline. For example,
        // mTextBaseLine 40 and y 0 give 51, and the sign circle is centred 20 above it, at 31.
        val baseLine = mTextBaseLine / 2 + y + 31
        val centerX = mItemWidth / 2 + x
        val centerBottomY = y + mItemHeight - dp2px(15f)
        // mCurMonthTextPaint is the library's shared paint, so its size, stroke and typeface are
        // reset on every cell.
        mCurMonthTextPaint.textSize = sp2px(16f).toFloat()
        mCurMonthTextPaint.strokeWidth = 1f
        mCurMonthTextPaint.typeface =
            FontManager.getInstance().getTypeface(context, "DIN-Medium.otf")

        // The white card is inset 5dp at top and left and 3dp at right and bottom, with an 8px
        // corner radius. The today highlight redraws the same rect on top of it.
        canvas.drawRoundRect(
            RectF(
                x + dp2px(5f).toFloat(),
                y + dp2px(5f).toFloat(),
                x + mItemWidth - dp2px(3f).toFloat(),
                y + mItemHeight - dp2px(3f).toFloat()
            ), 8f, 8f, bgPain
        )

        if (hasScheme) {

            val signItem = GsonUtils.toBean(calendar.scheme, SignItem::class.java)


            // A value other than 0 to 3 keeps the paint colors left by the previous cell.
            when (signItem.signStatus) {
                0 -> {
                    mCurMonthTextPaint.color = Color.parseColor("#cccccc")
                    statusPain.color = Color.parseColor("#cccccc")
                    // Only today's cell is filled with nowPain, covering the white card.
                    if (signItem.dateStr == now) {
                        canvas.drawRoundRect(
                            RectF(
                                x + dp2px(5f).toFloat(),
                                y + dp2px(5f).toFloat(),
                                x + mItemWidth - dp2px(3f).toFloat(),
                                y + mItemHeight - dp2px(3f).toFloat()
                            ), 8f, 8f, nowPain
                        )
                    }

                }

                1 -> {
                    mCurMonthTextPaint.color = Color.parseColor("#ffffff")
                    statusPain.color = Color.parseColor("#ffffff")

                    // With no loaded bitmap, a 12dp-radius circle is drawn instead, centred 20px
                    // above the day baseline.
                    if (CalendarBitmapUtils.bitmap == null) {
                        canvas.drawCircle(
                            centerX.toFloat(),
                            baseLine - 20,
                            dp2px(12f).toFloat(),
                            nowPain
                        )
                    } else {
                        val bitmap = CalendarBitmapUtils.bitmap!!
                        // The bitmap is centred horizontally by integer division: a 100px cell and
                        // a 75px bitmap put its left edge at x + 12. Its top is fixed 27px below
                        // the cell top.
                        canvas.drawBitmap(
                            bitmap,
                            (x + (mItemWidth - bitmap.width) / 2).toFloat(),
                            y + 27f,
                            nowPain
                        )
                    }

                    // This overrides the white set above, so the description is drawn in the
                    // nowPain color.
                    statusPain.color = Color.parseColor("#FF5100")
                }

                2 -> {
                    mCurMonthTextPaint.color = Color.parseColor("#ffffff")
                    statusPain.color = Color.parseColor("#ffffff")

                    if (signItem.dateStr == now) {
                        canvas.drawRoundRect(
                            RectF(
                                x + dp2px(5f).toFloat(),
                                y + dp2px(5f).toFloat(),
                                x + mItemWidth - dp2px(3f).toFloat(),
                                y + mItemHeight - dp2px(3f).toFloat()
                            ), 8f, 8f, nowPain
                        )
                    }

                }

                // No highlight is drawn here, only dark day text with a label in the nowPain
                // color.
                3 -> {
                    mCurMonthTextPaint.color = Color.parseColor("#333333")
                    statusPain.color = Color.parseColor("#FF5100")


                }
            }
            // The day number and signDesc are drawn last so they sit above the card, highlight or
            // bitmap.
            canvas.drawText(
                calendar.day.toString(),
                centerX.toFloat(),
                baseLine.toFloat(),
                mCurMonthTextPaint
            )
            canvas.drawText(
                signItem.signDesc,
                centerX.toFloat(),
                centerBottomY.toFloat(),
                statusPain
            )

        } else {

            // Compares today with this cell's date, built from its year, month and day fields. A
            // true result picks the not-started label; otherwise the not-signed label is used.
            if (TimeUtils.startBeforeEnd(
                    now,
                    "${calendar.year}-${calendar.month}-${calendar.day}"
                )
            ) {
                mCurMonthTextPaint.color = Color.parseColor("#333333")
                statusPain.color = Color.parseColor("#FF5100")
                canvas.drawText(
                    "未开始",
                    centerX.toFloat(),
                    centerBottomY.toFloat(),
                    statusPain
                )
            } else {
                mCurMonthTextPaint.color = Color.parseColor("#cccccc")
                statusPain.color = Color.parseColor("#cccccc")
                canvas.drawText(
                    "未签到",
                    centerX.toFloat(),
                    centerBottomY.toFloat(),
                    statusPain
                )
            }


            canvas.drawText(
                calendar.day.toString(),
                centerX.toFloat(),
                baseLine.toFloat(),
                mCurMonthTextPaint
            )
        }
    }
}
