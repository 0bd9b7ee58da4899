/*
 * Draws a page counter such as "3/5" centered in a small rounded box. The box size, corner radius
 * and text paint are fixed in the constructor. Measuring and drawing both skip their custom work
 * when the banner has one page or none.
 */
package com.lanlelio.qy.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    private int width , height , radius;
    public NumIndicator(Context context) {
        this(context, null);
    }
    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public NumIndicator(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        // Center alignment makes the x given to drawText the middle of the text, so width/2
        // centers it in the box.
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one page or fewer, the size from the base class is kept and onDraw draws nothing.
        if(config.getIndicatorSize() <= 1) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        if(count <= 1) {
            return;
        }

        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));

        canvas.drawRoundRect(rectF,radius,radius,mPaint);

        // The position is zero-based, so currentPosition 2 with count 5 reads "3/5".
        String indicator = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);

        // The baseline sits at 70% of the height, 10.5dp in the 15dp box, to roughly center the
        // 10dp text vertically.
        canvas.drawText(indicator,width/2,(float) (0.7*height),mPaint);
    }
}
