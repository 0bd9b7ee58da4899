/*
 * Gives typed access to the pickerview_custom_birthday layout: an RRelativeLayout root, six
 * WheelView fields (year, month, day, hour, min, second), the rlTop and timepicker containers, and
 * the tvCancel and tvConfirm MTextView fields. The inflate overloads build the tree and hand its
 * root to bind. bind resolves every ID in a fixed order and stops at the first one absent. Only
 * when all ten are found does it call the private constructor, so no field of a returned binding
 * is null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class PickerviewCustomBirthdayBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvConfirm;

  @NonNull
  public final WheelView year;

  private PickerviewCustomBirthdayBinding(@NonNull RRelativeLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rlTop, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull MTextView tvCancel, @NonNull MTextView tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlTop = rlTop;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  /**
   * Narrows the return type to RRelativeLayout so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params until a container attaches it.
   */
  @NonNull
  public static PickerviewCustomBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root rather than the parent, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pickerview_custom_birthday, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomBirthdayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run by field name, not in date order: day, hour, min, month, rlTop, second,
    // timepicker, tvCancel, tvConfirm, year. Example: if both month and year are absent, the block
    // exits at month, so the message names month only.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The field and ID min are a wheel of this picker, matching R.id.min.
      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // timepicker is a LinearLayout, the container the wheels sit in.
      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RRelativeLayout, even after every
      // lookup has succeeded.
      return new PickerviewCustomBirthdayBinding((RRelativeLayout) rootView, day, hour, min, month,
          rlTop, second, timepicker, tvCancel, tvConfirm, year);
    }
    // Names the first missing view in full, e.g. "com.lanlelio.standardmall:id/year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
