package com.zenderex.ui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversion with the density of the given context, or of the system when it is null.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // Adding 0.5 rounds to the nearest pixel, e.g. 3dp at density 1.5 gives 5px.
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }
}
