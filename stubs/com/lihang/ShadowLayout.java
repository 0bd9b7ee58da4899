// Stand-in for ShadowLayout (com.lihang, not served by Maven Central): only the members this app calls.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that insets its children by the shadow size and draws a soft shadowed card behind them. */
public class ShadowLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mShadowLimit;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowLimit = (int) (5 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setShadowLayer(mShadowLimit, 0, 0, 0x2A000000);
        setPadding(mShadowLimit, mShadowLimit, mShadowLimit, mShadowLimit);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit, mPaint);
    }
}
