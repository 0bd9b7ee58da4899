/*
 * Baseline dialog style that sets only the main color resource. Every text-style getter returns 0
 * and both background getters return null, so any code using this style has to accept those
 * values.
 */
package com.zenderex.ui.dialog.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenderex.ui.R;

public class DefaultStyle implements IMutableDialogStyle {

    @Override
    public int getMainColor() {
        return R.color.main_color;
    }

    @Override
    public int getTitleTextStyle() {
        return 0;
    }

    @Override
    public int getContentTextStyle() {
        return 0;
    }

    @Override
    public int getLeftButtonTextStyle() {
        return 0;
    }

    @Override
    public Drawable getLeftButtonBackground(Context context) {
        // Null rather than a Drawable, so the left button gets no style-supplied background.
        return null;
    }

    @Override
    public int getRightButtonTextStyle() {
        return 0;
    }

    @Override
    public Drawable getRightButtonBackground(Context context) {
        return null;
    }


}
