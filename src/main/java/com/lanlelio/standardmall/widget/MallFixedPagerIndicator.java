/*
 * Indicator that the navigator feeds with tab positions and pager scroll callbacks. Each
 * onPageScrolled recomputes the bar's rectangle and paint, and onDraw only paints that result. The
 * setters store values without redrawing, so they take effect at the next scroll callback. Until
 * onPositionDataProvide has supplied positions, scroll callbacks return early and the rectangle
 * stays empty.
 */
package com.lanlelio.standardmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator of a fixed size: a rounded bar mLineWidth x mLineHeight centred under the title
 * text. It slides between two titles as the pager scrolls. The bar's bottom sits mVerticalPadding
 * below the bottom of the title text, raised by mYOffset. With two fill colours it is a horizontal
 * gradient.
 */
public class MallFixedPagerIndicator extends View implements IPagerIndicator {
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mLineWidth;
    private int mLineHeight;
    private float mRoundRadius;
    private float mYOffset;
    private int mVerticalPadding;
    private int[] mFillColors;

    public MallFixedPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) return;
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        float currentCenter = (current.mContentLeft + current.mContentRight) / 2f;
        float nextCenter = (next.mContentLeft + next.mContentRight) / 2f;
        // Linear blend of the two tab centres. For example, centres at 100 and 300 px with an
        // offset of 0.25 give 150.
        float center = currentCenter + (nextCenter - currentCenter) * positionOffset;
        mRect.left = center - mLineWidth / 2f;
        mRect.right = center + mLineWidth / 2f;
        // The height comes from the current tab alone. For example, content bottom 80, padding 6
        // and offset 2 give a bottom of 84 and a top of 84 minus the line height.
        mRect.bottom = current.mContentBottom + mVerticalPadding - mYOffset;
        mRect.top = mRect.bottom - mLineHeight;
        if (mFillColors != null && mFillColors.length > 1) {
            // The gradient runs in absolute coordinates from the bar's left edge to its right
            // edge, so it is rebuilt on every scroll. Only the first two colours are used.
            mPaint.setShader(new LinearGradient(mRect.left, mRect.top, mRect.right, mRect.top,
                    mFillColors[0], mFillColors[1], Shader.TileMode.CLAMP));
        } else if (mFillColors != null && mFillColors.length == 1) {
            mPaint.setShader(null);
            mPaint.setColor(mFillColors[0]);
        }
        invalidate();
    }

    /**
     * Selection needs no handling here, because placement follows onPageScrolled alone.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference and read on each scroll.
        mPositionDataList = dataList;
    }

    public void setmLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setmLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    /**
     * The int radius is stored as a float and used for both corner radii.
     */
    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setmYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }

    public void setFillColors(int... fillColors) {
        mFillColors = fillColors;
    }
}
