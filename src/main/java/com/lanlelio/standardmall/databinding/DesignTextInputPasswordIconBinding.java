/*
 * Binds a layout whose root is itself a CheckableImageButton with no children to look up, so bind
 * does no id search and cannot report a missing view. The only field, textInputPasswordToggle,
 * refers to that same button, as does getRoot(). inflate creates the layout, optionally adds it to
 * parent, and passes it to bind.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;
import com.lanlelio.standardmall.R;

public final class DesignTextInputPasswordIconBinding implements ViewBinding {
  @NonNull
  private final CheckableImageButton rootView;

  /**
   * Same object as rootView; bind fills both from the one view.
   */
  @NonNull
  public final CheckableImageButton textInputPasswordToggle;

  private DesignTextInputPasswordIconBinding(@NonNull CheckableImageButton rootView,
      @NonNull CheckableImageButton textInputPasswordToggle) {
    this.rootView = rootView;
    this.textInputPasswordToggle = textInputPasswordToggle;
  }

  @Override
  @NonNull
  public CheckableImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignTextInputPasswordIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DesignTextInputPasswordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_text_input_password_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignTextInputPasswordIconBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would produce a binding
    // whose fields are null; the check throws NullPointerException with message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CheckableImageButton; any other view type throws ClassCastException here.
    CheckableImageButton textInputPasswordToggle = (CheckableImageButton) rootView;

    return new DesignTextInputPasswordIconBinding((CheckableImageButton) rootView,
        textInputPasswordToggle);
  }
}
