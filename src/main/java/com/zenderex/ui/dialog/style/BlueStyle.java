/*
 * Blue variant of the dialog style. It supplies a blue main color resource, blue text styles for
 * content and left button, an outlined left button and a gradient right button. Title and
 * right-button text styles return 0 instead of a style resource.
 */
package com.zenderex.ui.dialog.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.zenderex.ui.R;
import com.zenderex.ui.utils.ViewUtils;

public class BlueStyle implements IMutableDialogStyle {

  @Override
  public int getMainColor() {
    return R.color.color_blue_main;
  }

  @Override
  public int getTitleTextStyle() {
    return 0;
  }

  @Override
  public int getContentTextStyle() {
    return R.style.MutableDialog_ContentDefaultStyle_Blue;
  }

  @Override
  public int getLeftButtonTextStyle() {
    return R.style.MutableDialog_LeftButtonDefaultStyle_Blue;
  }

  @Override
  public Drawable getLeftButtonBackground(Context context) {
    // getMainColor returns a resource id, so it is resolved to an ARGB value before being passed
    // with 22.0F to ViewUtils.
    return ViewUtils
        .getBackgroundStrokeDrawable(context,
            ContextCompat.getColor(context, getMainColor()), 22.0F);
  }

  @Override
  public int getRightButtonTextStyle() {
    return 0;
  }

  @Override
  public Drawable getRightButtonBackground(Context context) {
    // Two resolved colors, start then end. With LEFT_RIGHT, the start color sits at the left edge
    // and the end color at the right.
    return ViewUtils.getBackgroundDrawable(context, new int[]{
            ContextCompat.getColor(context, R.color.color_blue_start),
            ContextCompat.getColor(context, R.color.color_blue_end)}, GradientDrawable.Orientation.LEFT_RIGHT,
        22.0F);
  }

}
