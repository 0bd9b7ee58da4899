// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows the builder's layout along the bottom of the decor view over a dimmed background. The
 * layout's WheelViews with the ids year, month, day, hour, min and second show the date parts
 * that setType enables, kept within the range from setRangDate.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private final PickerOptions mOptions;
    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;
    private final FrameLayout mContentContainer;
    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mMin = new int[6];
    private final int[] mValues = new int[6];
    private final Calendar mStart, mEnd;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        mDecorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = new FrameLayout(options.context);
        mRootView.setBackgroundColor(options.outSideColor != -1 ? options.outSideColor : 0x60000000);
        mRootView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mOptions.cancelable) dismiss();
            return true;
        });
        mContentContainer = new FrameLayout(options.context);
        mContentContainer.setClickable(true);
        LayoutInflater.from(options.context).inflate(options.layoutRes, mContentContainer, true);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.customListener != null) options.customListener.customLayout(mContentContainer);

        mStart = options.startDate != null ? options.startDate : date(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : date(2100, 11, 31);
        Calendar selected = options.date != null ? options.date : Calendar.getInstance();
        if (selected.before(mStart)) selected = mStart;
        if (selected.after(mEnd)) selected = mEnd;
        mValues[0] = selected.get(Calendar.YEAR);
        mValues[1] = selected.get(Calendar.MONTH) + 1;
        mValues[2] = selected.get(Calendar.DAY_OF_MONTH);
        mValues[3] = selected.get(Calendar.HOUR_OF_DAY);
        mValues[4] = selected.get(Calendar.MINUTE);
        mValues[5] = selected.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            int id = options.context.getResources().getIdentifier(WHEEL_IDS[i], "id", options.context.getPackageName());
            WheelView wheel = id == 0 ? null : mContentContainer.findViewById(id);
            mWheels[i] = wheel;
            if (wheel == null) continue;
            final int part = i;
            wheel.setTextSize(options.textSizeContent);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                mValues[part] = mMin[part] + index;
                refreshWheels();
            });
        }
        refreshWheels();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** Refills month and day ranges for the chosen year and month, keeping values in range. */
    private void refreshWheels() {
        fill(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        int year = mValues[0], month;
        boolean firstYear = mValues[0] == mStart.get(Calendar.YEAR), lastYear = mValues[0] == mEnd.get(Calendar.YEAR);
        fill(1, firstYear ? mStart.get(Calendar.MONTH) + 1 : 1, lastYear ? mEnd.get(Calendar.MONTH) + 1 : 12);
        month = mValues[1];
        int days = date(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean firstMonth = firstYear && month == mStart.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == mEnd.get(Calendar.MONTH) + 1;
        fill(2, firstMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1, lastMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : days);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
    }

    private void fill(int part, int min, int max) {
        mMin[part] = min;
        mValues[part] = Math.max(min, Math.min(max, mValues[part]));
        WheelView wheel = mWheels[part];
        if (wheel == null) return;
        List<String> items = new ArrayList<>();
        for (int v = min; v <= max; v++) items.add(String.valueOf(v));
        wheel.setItems(items);
        wheel.setCurrentItem(mValues[part] - min);
    }

    /** Hands the wheels' current date to the OnTimeSelectListener. */
    public void returnData() {
        if (mOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        mOptions.timeSelectListener.onTimeSelect(c.getTime(), mContentContainer);
    }

    public boolean isShowing() { return mRootView.getParent() != null; }

    /**
     * Adds the view at once; the real picker slides its content in from the bottom.
     */
    public void show() {
        if (isShowing()) return;
        mDecorView.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRootView.requestFocus();
    }

    /**
     * Removes the view at once; the real picker first plays its slide-out animation.
     */
    public void dismiss() {
        if (isShowing()) mDecorView.removeView(mRootView);
    }

    /** With true the back key closes the picker while it shows; with false it is left alone. */
    public void setKeyBackCancelable(boolean cancelable) {
        mRootView.setFocusable(cancelable);
        mRootView.setFocusableInTouchMode(cancelable);
        mRootView.setOnKeyListener(!cancelable ? null : (v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShowing()) return false;
            if (event.getAction() == KeyEvent.ACTION_DOWN) dismiss();
            return true;
        });
    }
}
