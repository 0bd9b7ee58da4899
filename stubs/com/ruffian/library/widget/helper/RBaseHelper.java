// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served by Maven Central): only the members this app calls.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Paints a view's background as a rounded rectangle with a fill and a border. Initial values come
 * from the app attributes background_normal, border_color_normal, border_width_normal and
 * corner_radius when the app's resources declare them.
 */
public class RBaseHelper {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColorNormal;
    private int borderColorNormal;
    private int borderWidthNormal;

    public RBaseHelper(Context context, AttributeSet attrs, View view) {
        this.view = view;
        boolean styled = false;
        if (attrs != null) {
            TypedArray a = obtain(context, attrs, "background_normal");
            if (a != null) { backgroundColorNormal = a.getColor(0, 0); a.recycle(); styled = true; }
            a = obtain(context, attrs, "border_color_normal");
            if (a != null) { borderColorNormal = a.getColor(0, 0); a.recycle(); styled = true; }
            a = obtain(context, attrs, "border_width_normal");
            if (a != null) { borderWidthNormal = a.getDimensionPixelSize(0, 0); a.recycle(); styled = true; }
            a = obtain(context, attrs, "corner_radius");
            if (a != null) { drawable.setCornerRadius(a.getDimension(0, 0)); a.recycle(); styled = true; }
        }
        if (styled) apply();
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) return a;
        a.recycle();
        return null;
    }

    private void apply() {
        drawable.setColor(backgroundColorNormal);
        drawable.setStroke(borderWidthNormal, borderColorNormal);
        view.setBackground(drawable);
    }

    public RBaseHelper setBorderColorNormal(int color) { borderColorNormal = color; apply(); return this; }

    public RBaseHelper setBackgroundColorNormal(int color) { backgroundColorNormal = color; apply(); return this; }
}
