/*
 * Self-animating view with no animator: each onDraw takes the arc's start angle from the uptime
 * clock and, while the view is shown, asks for another frame 16 ms later.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanlelio.standardmall.R;

/**
 * Spinner of the load-more footer: a quarter arc in the main colour turning once a second while
 * the view is shown.
 */
public class AdapterLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AdapterLoadingView(Context context) {
        this(context, null);
    }

    public AdapterLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 2 dp wide, converted to pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.mainColor));
    }

    /** 24dp square unless the layout gives an exact size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize keeps 24 dp under an unspecified spec, caps it at the limit under AT_MOST
        // and uses the given size under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the whole stroke inside the padded bounds.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // For example, an uptime ending in 250 ms gives 90°, so the arc makes one full turn per
        // second.
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
        canvas.drawArc(oval, start, 90, false, paint);
        // Once the view is hidden, the chain of redraws stops until something draws it again.
        if (isShown()) postInvalidateDelayed(16);
    }
}
