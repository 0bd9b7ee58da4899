// Stand-in for CalendarView (com.haibin.calendarview, not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Draws one month as a 7-column grid (weeks start on Sunday); each day cell is handed to the
 * subclass's onDrawSelected / onDrawScheme / onDrawText hooks.
 */
public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView mParent;
    private final List<Calendar> mItems = new ArrayList<>();
    private int mOffset;
    private Calendar mSelected;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (64 * density);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(0xFF111111);
        mCurMonthTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Fills the grid with the days of year/month (1-based), taking their marks from schemes. */
    void setup(int year, int month, Map<String, String> schemes) {
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        mOffset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Only the days of this month get cells, so the grid starts blank and ends blank; the
        // library's month view, by default, also fills those cells with days from the previous and
        // next months.
        for (int d = 1; d <= days; d++) {
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            day.setScheme(schemes.get(day.toString()));
            mItems.add(day);
        }
        requestLayout();
        invalidate();
    }

    private int rows() { return (mOffset + mItems.size() + 6) / 7; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        setMeasuredDimension(width, rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = ((mOffset + i) % 7) * mItemWidth, y = ((mOffset + i) / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mSelected);
            if (hasScheme) {
                boolean drawnSelected = isSelected && onDrawSelected(canvas, calendar, x, y, true);
                if (drawnSelected || !isSelected) onDrawScheme(canvas, calendar, x, y);
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || mItemWidth == 0) return true;
        int index = ((int) event.getY() / mItemHeight) * 7 + (int) event.getX() / mItemWidth - mOffset;
        if (index < 0 || index >= mItems.size()) return true;
        Calendar calendar = mItems.get(index);
        CalendarView.OnCalendarInterceptListener intercept = mParent == null ? null : mParent.mInterceptListener;
        if (intercept != null && intercept.onCalendarIntercept(calendar)) {
            intercept.onCalendarInterceptClick(calendar, true);
            return true;
        }
        // A tap that is not intercepted only records the selection and redraws; the library also
        // reports the selected day to its selection listeners, which have no counterpart here.
        mSelected = calendar;
        invalidate();
        return true;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
