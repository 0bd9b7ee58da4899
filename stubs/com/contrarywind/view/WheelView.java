// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by Maven Central): only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the current item sits between two divider lines in the centre,
 * with its neighbours above and below. Dragging moves the selection by whole items.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private List<String> mItems = new ArrayList<>();
    private int mCurrent;
    private String mLabel = "";
    private boolean mCenterLabel = true;
    private float mLineSpacing = 1.6f;
    private int mVisibleCount = 7;
    private DividerType mDividerType = DividerType.FILL;
    private float mDownY, mDragOffset;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOuterPaint.setColor(0xFFA8A8A8);
        mCenterPaint.setColor(0xFF2A2A2A);
        mDividerPaint.setColor(0xFFD5D5D5);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(20);
    }

    public void setItems(List<String> items) {
        mItems = items;
        mCurrent = Math.max(0, Math.min(mCurrent, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() { return mItems.size(); }

    public void setCurrentItem(int index) {
        mCurrent = Math.max(0, Math.min(index, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() { return mCurrent; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { mListener = listener; }

    public void setTextSize(float sp) {
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        mOuterPaint.setTextSize(px);
        mCenterPaint.setTextSize(px);
        requestLayout();
    }

    public void setLabel(String label) { mLabel = label == null ? "" : label; }

    public void isCenterLabel(boolean centerLabel) { mCenterLabel = centerLabel; }

    public void setDividerType(DividerType type) { mDividerType = type; }

    public void setLineSpacingMultiplier(float multiplier) { mLineSpacing = multiplier; requestLayout(); }

    public void setItemsVisibleCount(int count) { mVisibleCount = count % 2 == 0 ? count + 1 : count; requestLayout(); }

    private float itemHeight() {
        Paint.FontMetrics m = mCenterPaint.getFontMetrics();
        return (m.bottom - m.top) * mLineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight(), center = getHeight() / 2f, x = getWidth() / 2f;
        Paint.FontMetrics m = mCenterPaint.getFontMetrics();
        float baseline = -(m.top + m.bottom) / 2f;
        int half = mVisibleCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = mCurrent + i;
            if (index < 0 || index >= mItems.size()) continue;
            float y = center + i * itemHeight + mDragOffset;
            boolean centered = Math.abs(y - center) < itemHeight / 2f;
            String text = mCenterLabel ? mItems.get(index) : mItems.get(index) + mLabel;
            // Every item is drawn flat at one text size; the library's wheel scales outer items so
            // the list looks bent around a drum.
            canvas.drawText(text, x, y + baseline, centered ? mCenterPaint : mOuterPaint);
        }
        String currentText = mItems.isEmpty() ? "" : mItems.get(mCurrent);
        if (mCenterLabel && !mLabel.isEmpty()) {
            canvas.drawText(mLabel, x + mCenterPaint.measureText(currentText) / 2f + mCenterPaint.measureText(mLabel), center + baseline, mCenterPaint);
        }
        float left = 0, right = getWidth();
        // CIRCLE is drawn here as two short lines, the same as WRAP; the library draws a circle
        // around the centre item for that type.
        if (mDividerType != DividerType.FILL) {
            float w = mCenterPaint.measureText(currentText);
            left = x - w / 2f - 10;
            right = x + w / 2f + 10;
        }
        canvas.drawLine(left, center - itemHeight / 2f, right, center - itemHeight / 2f, mDividerPaint);
        canvas.drawLine(left, center + itemHeight / 2f, right, center + itemHeight / 2f, mDividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = Math.max(-(mItems.size() - 1 - mCurrent) * itemHeight, Math.min(mCurrent * itemHeight, event.getY() - mDownY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the nearest whole item with no fling or easing, unlike
                // the library's wheel, which keeps scrolling after a fast swipe and animates into
                // place before reporting the selection.
                int steps = Math.round(-mDragOffset / itemHeight);
                if (mDragOffset == 0f && event.getAction() == MotionEvent.ACTION_UP) {
                    steps = (int) Math.floor((event.getY() - getHeight() / 2f) / itemHeight + 0.5f);
                }
                mDragOffset = 0f;
                int old = mCurrent;
                setCurrentItem(mCurrent + steps);
                if (mCurrent != old && mListener != null) mListener.onItemSelected(mCurrent);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
