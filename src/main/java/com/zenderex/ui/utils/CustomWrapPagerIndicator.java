/*
 * Draws a rounded, optionally gradient-filled bar that slides between the tabs of a MagicIndicator
 * common navigator as the pager scrolls. The navigator first supplies tab geometry through
 * onPositionDataProvide. Each onPageScrolled call then interpolates a rectangle between the
 * current and next tab's content bounds, updates the paint and invalidates, and onDraw paints that
 * rectangle. The rectangle stays empty until position data has arrived and at least one scroll
 * callback has run. Padding, radius, colours and interpolators are read on every scroll, so setter
 * changes show on the next scroll event.
 */
package com.zenderex.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CustomWrapPagerIndicator extends View implements IPagerIndicator {
    private List<PositionData> mPositionDataList;
    /**
     * The start interpolator eases the right edge and the end interpolator eases the left edge.
     * The setters below replace null with a linear interpolator, so onPageScrolled never has to
     * check for null.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private Paint mPaint;
    private RectF mRect;
    private int mVerticalPadding;
    private int mHorizontalPadding;
    private float mRoundRadius;
    /**
     * Becomes true once setRoundRadius is called. Until then the radius is recomputed from the
     * rectangle height on each scroll.
     */
    private boolean mRoundRadiusSet;
    private int[] mFillColors;
    private Context context;

    public CustomWrapPagerIndicator(Context context) {
        super(context);
        mRect = new RectF();
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mVerticalPadding = UIUtil.dip2px(context, 6);
        mHorizontalPadding = UIUtil.dip2px(context, 10);
    }

    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mRect, this.mRoundRadius, this.mRoundRadius, this.mPaint);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.mPositionDataList != null && !this.mPositionDataList.isEmpty()) {
            PositionData current = FragmentContainerHelper.getImitativePositionData(this.mPositionDataList, position);
            PositionData next = FragmentContainerHelper.getImitativePositionData(this.mPositionDataList, position + 1);

            // The left edge moves from the current tab's padded content left toward the next tab's
            // by the eased offset, then is pulled in by 5 dp. Example with linear interpolation:
            // current left 100, next left 250, padding 10 and offset 0.5 give 90 + 150 * 0.5 = 165
            // px, plus 5 dp.
            this.mRect.left = (float) (current.mContentLeft - this.mHorizontalPadding)
                    + (float) (next.mContentLeft - current.mContentLeft) * this.mEndInterpolator.getInterpolation(positionOffset) + UIUtil.dip2px(context, 5) ;
            // Top and bottom follow only the current tab and ignore the offset. The result is a
            // strip 5 dp tall (13 dp minus 8 dp) sitting just above the padded content bottom.
            this.mRect.top = (float) (current.mContentBottom + this.mVerticalPadding) - UIUtil.dip2px(context, 13);
            this.mRect.right = (float) (current.mContentRight + this.mHorizontalPadding)
                    + (float) (next.mContentRight - current.mContentRight) * this.mStartInterpolator.getInterpolation(positionOffset) - UIUtil.dip2px(context, 5) ;
            this.mRect.bottom = (float) (current.mContentBottom + this.mVerticalPadding) - UIUtil.dip2px(context, 8);
            // The default radius is half the height, 2.5 dp here, which gives fully rounded ends.
            if (!this.mRoundRadiusSet) {
                this.mRoundRadius = this.mRect.height() / 2.0F;
            }

            // A new horizontal gradient spanning the current rectangle is built on each scroll so
            // it moves with the bar, using the first two colours. With no colours set, the paint
            // keeps whatever shader or colour it already had.
            if (getFillColors() != null && getFillColors().length > 0) {
                LinearGradient lg = new LinearGradient(mRect.left, mRect.top, mRect.right, mRect.top,
                        getFillColors()[0], getFillColors()[1], Shader.TileMode.MIRROR);
                this.mPaint.setShader(lg);
            }

            this.invalidate();
        }
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPositionDataProvide(List<PositionData> dataList) {
        this.mPositionDataList = dataList;
    }

    public Paint getPaint() {
        return this.mPaint;
    }

    public int getVerticalPadding() {
        return this.mVerticalPadding;
    }

    public void setVerticalPadding(int yPadding) {
        this.mVerticalPadding = yPadding;
    }

    public int getHorizontalPadding() {
        return this.mHorizontalPadding;
    }

    public void setHorizontalPadding(int xPadding) {
        this.mHorizontalPadding = xPadding;
    }

    public int[] getFillColors() {
        return this.mFillColors;
    }

    public void setFillColors(int... fillColors) {
        this.mFillColors = fillColors;
    }

    public float getRoundRadius() {
        return this.mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.mRoundRadius = roundRadius;
        this.mRoundRadiusSet = true;
    }

    public Interpolator getStartInterpolator() {
        return this.mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.mStartInterpolator = startInterpolator;
        if (this.mStartInterpolator == null) {
            this.mStartInterpolator = new LinearInterpolator();
        }

    }

    public Interpolator getEndInterpolator() {
        return this.mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.mEndInterpolator = endInterpolator;
        if (this.mEndInterpolator == null) {
            this.mEndInterpolator = new LinearInterpolator();
        }

    }
}
