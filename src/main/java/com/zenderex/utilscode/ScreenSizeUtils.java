package com.zenderex.utilscode;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, and sizes from the 375-wide design scaled to the screen width.
 */
public class ScreenSizeUtils {

    /** Width of the design drafts that getViewScreenWidthSize scales from. */
    private static final float DESIGN_WIDTH = 375f;

    private ScreenSizeUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * A length from the design draft, in pixels for this screen: size * screenWidth / 375,
     * rounded. For example 360 on a 1080px-wide screen gives 1037.
     */
    public static int getViewScreenWidthSize(Context context, float size) {
        return Math.round(size * getScreenWidth(context) / DESIGN_WIDTH);
    }
}
