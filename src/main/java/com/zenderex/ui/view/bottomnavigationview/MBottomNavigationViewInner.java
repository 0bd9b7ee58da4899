package com.zenderex.ui.view.bottomnavigationview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenderex.ui.utils.DensityUtil;

/**
 * BottomNavigationView of the ui module, with the dp helper its callers share.
 */
public class MBottomNavigationViewInner extends BottomNavigationView {

    public MBottomNavigationViewInner(Context context) {
        super(context);
    }

    public MBottomNavigationViewInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * dp to px with the context's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
