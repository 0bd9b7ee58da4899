// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served by Maven Central): only the members this app calls.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/** A RelativeLayout whose background (fill, border, corners) is drawn by its helper. */
public class RRelativeLayout extends RelativeLayout {
    private final RBaseHelper helper;

    public RRelativeLayout(Context context) { this(context, null); }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper(context, attrs, this);
    }

    public RBaseHelper getHelper() { return helper; }
}
