// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served by Maven Central): only the members this app calls.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;

/** A View whose background (fill, border, corners) is drawn by its helper. */
public class RView extends View {
    private final RBaseHelper helper;

    public RView(Context context) { this(context, null); }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper(context, attrs, this);
    }

    public RBaseHelper getHelper() { return helper; }
}
