// Stand-in for CalendarView (com.haibin.calendarview, not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

/** Shows one month at a time through the MonthView class given to setMonthView. */
public class CalendarView extends FrameLayout {
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private final Map<String, String> mSchemes = new HashMap<>();
    /**
     * A single month grid is held and redrawn in place; the library's view keeps its months as
     * pages in a ViewPager and also has week and year views, none of which exist here.
     */
    private MonthView mMonthView;
    private int mYear, mMonth;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
    }

    public void setMonthView(Class<?> cls) {
        try {
            mMonthView = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls + " needs a public (Context) constructor", e);
        }
        mMonthView.mParent = this;
        removeAllViews();
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) { mInterceptListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mMonthChangeListener = listener; }

    public void addSchemeDate(Calendar calendar) {
        if (calendar == null || !calendar.hasScheme()) return;
        mSchemes.put(calendar.toString(), calendar.getScheme());
        refresh();
    }

    public void scrollToNext() { moveMonth(1); }

    public void scrollToPre() { moveMonth(-1); }

    private void moveMonth(int delta) {
        int index = mYear * 12 + (mMonth - 1) + delta;
        mYear = index / 12;
        mMonth = index % 12 + 1;
        refresh();
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(mYear, mMonth);
    }

    private void refresh() {
        if (mMonthView != null) mMonthView.setup(mYear, mMonth, mSchemes);
    }
}
