// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven Central): only the members this app calls.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewStyleSetter {
    /** Clips the view to a rounded rectangle of the given corner radius. */
    public static void applyRoundCorner(View target, int radius) {
        target.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        target.setClipToOutline(true);
    }
}
