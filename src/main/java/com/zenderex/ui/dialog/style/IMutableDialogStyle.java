/*
 * Styling contract for MutableStyleDialog: main color as a color resource id, text styles as style
 * resource ids, button backgrounds built from a Context.
 */
package com.zenderex.ui.dialog.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IMutableDialogStyle {

    int getMainColor();

    int getTitleTextStyle();

    int getContentTextStyle();

    int getLeftButtonTextStyle();

    Drawable getLeftButtonBackground(Context context);

    int getRightButtonTextStyle();

    Drawable getRightButtonBackground(Context context);
}
