/*
 * Draws the indicator as a row of equal rounded bars that together span the screen width less
 * 20dp, with the current page's bar in the selected color. onMeasure computes the bar width from
 * the page count and writes it, the gap, radius and both colors into the shared config. onDraw
 * reads them back, so drawing relies on a measure pass having run first.
 */
package com.lanlelio.qy.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class RectangleIndicator extends BaseIndicator {

    RectF rectF;
    private Context mContext;
    public RectangleIndicator(Context context) {
        this(context, null);
    }
    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mContext = context;
        rectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //单页不显示
        int count = this.config.getIndicatorSize();
        if(count <= 1) {
            return;
        }

        // Example: a 1080px screen at density 3 gives 1020px; with 4 pages and 12px gaps each bar
        // is (1020-36)/4 = 246px wide.
        int mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels -BannerUtils.dp2px(20);;
        //间隔距离
        int intervalSize = BannerUtils.dp2px(4);
        //单个指示器宽度
        int indictorWidth = (mScreenWidth - intervalSize*(count-1))/count;

        //设置必要的参数
        this.config.setNormalWidth(indictorWidth);
        // Must equal intervalSize above, or the measured width below no longer matches the span
        // the bars were sized to fill.
        this.config.setIndicatorSpace(BannerUtils.dp2px(4));
        this.config.setRadius(BannerUtils.dp2px(2));
        // These values overwrite any radius and colors set on the config elsewhere, each time the
        // view is measured.
        this.config.setSelectedColor(Color.parseColor("#FFFFFF"));
        this.config.setNormalColor(Color.parseColor("#66FFFFFF"));

        //这个相当于最后会给 setMeasuredDimension 设置值
        int width = this.config.getNormalWidth() * count + this.config.getIndicatorSpace() * (count - 1);
        // The height comes from whatever the config already holds. Integer division drops leftover
        // pixels, so 7 pages on 1020px give 135px bars and 1017px in all.
        setMeasuredDimension(width, this.config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        if(count <= 1) {
            return;
        }

        float left = 0;

        // Each bar starts one bar width plus one gap after the previous one; only the bar whose
        // index equals currentPosition gets the selected color.
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());;
            config.getCurrentPosition();
            rectF.set(left, 0, config.getNormalWidth() + left, config.getHeight());
            left += (config.getNormalWidth() + config.getIndicatorSpace());
            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
        }
    }
}
