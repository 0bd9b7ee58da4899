package com.zenderex.ui.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the view's full bounds with rounded corners of the given radius in pixels; used
 * together with setClipToOutline(true) to clip a view to rounded corners.
 */
public class RoundCornerProvider extends ViewOutlineProvider {

    private final float mRadius;

    public RoundCornerProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
