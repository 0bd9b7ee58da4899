// Stand-in for Skeleton (com.ethanhua.skeleton, not served by Maven Central): only the members this app calls.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

/** Draws a light band, tilted by angle degrees, sweeping across its children once per duration. */
class ShimmerLayout extends FrameLayout {
    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 2f);
    private final int color;
    private final int angle;

    /**
     * Any angle is accepted here, unlike the library's shimmer layout, which throws an
     * IllegalArgumentException for angles outside -45 to 45 degrees.
     */
    ShimmerLayout(Context context, int color, int duration, int angle) {
        super(context);
        this.color = color;
        this.angle = angle;
        setWillNotDraw(false);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getWidth() == 0) return;
        float x = getWidth() * (Float) animator.getAnimatedValue();
        float band = getWidth() / 3f;
        int clear = color & 0x00FFFFFF;
        paint.setShader(new LinearGradient(x - band, 0, x, 0, new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        canvas.drawRect(-getWidth(), -getHeight(), getWidth() * 2f, getHeight() * 2f, paint);
        canvas.restore();
    }
}
