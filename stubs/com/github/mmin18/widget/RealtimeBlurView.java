// Stand-in for RealtimeBlurView (com.github.mmin18.widget, not served by Maven Central): only the members this app calls.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** Frosts what lies behind it with a translucent white overlay (no real blur on this runtime). */
public class RealtimeBlurView extends View {
    private final int mOverlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onDraw(Canvas canvas) { canvas.drawColor(mOverlayColor); }
}
