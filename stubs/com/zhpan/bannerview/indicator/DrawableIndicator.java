// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven Central): only the members this app calls.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.content.ContextCompat;

/** A row of dots drawn with one drawable for the other pages and another for the current page. */
public class DrawableIndicator extends View {
    private Drawable mNormal, mChecked;
    private int mNormalWidth, mNormalHeight, mCheckedWidth, mCheckedHeight;
    private int mGap;
    private int mPageSize;
    private int mCurrent;

    public DrawableIndicator(Context context) { super(context); }

    public DrawableIndicator setIndicatorGap(int gap) { mGap = gap; requestLayout(); return this; }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        mNormal = ContextCompat.getDrawable(getContext(), normalRes);
        mChecked = ContextCompat.getDrawable(getContext(), checkedRes);
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        mNormalWidth = normalWidth;
        mNormalHeight = normalHeight;
        mCheckedWidth = checkedWidth;
        mCheckedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    /** Called by BannerViewPager when the page count or the current page changes. */
    public void setPageState(int pageSize, int current) {
        mPageSize = pageSize;
        mCurrent = current;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0 : (mPageSize - 1) * (mNormalWidth + mGap) + mCheckedWidth;
        setMeasuredDimension(width, Math.max(mNormalHeight, mCheckedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = 0;
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrent;
            Drawable drawable = checked ? mChecked : mNormal;
            int w = checked ? mCheckedWidth : mNormalWidth, h = checked ? mCheckedHeight : mNormalHeight;
            if (drawable != null) {
                int top = (getHeight() - h) / 2;
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            }
            left += w + mGap;
        }
    }
}
