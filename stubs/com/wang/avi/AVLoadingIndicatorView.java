// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served by Maven Central): only the members this app calls.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Three dots pulsing one after another, redrawn every frame while the view is shown. */
public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / 3f, radius = Math.min(slot, getHeight()) / 2f * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            float phase = ((now + i * 120) % 750) / 750f;
            float scale = 0.3f + 0.7f * (float) Math.abs(Math.cos(Math.PI * phase));
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, radius * scale, mPaint);
        }
        if (isShown()) postInvalidateDelayed(16);
    }
}
