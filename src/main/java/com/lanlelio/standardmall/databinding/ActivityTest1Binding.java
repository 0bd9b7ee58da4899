/*
 * Binds the R.layout.activity_test1 layout: a LinearLayout root holding eight AppCompatButtons,
 * btn1 to btn8, each exposed as a final field. The inflate overloads resolve the layout and pass
 * its root to bind. bind checks each button in numeric order and builds the binding only when all
 * eight are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ActivityTest1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  /**
   * Private; bind calls it only after all eight buttons have been found, so no field is ever null.
   */
  private ActivityTest1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3, @NonNull AppCompatButton btn4,
      @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6, @NonNull AppCompatButton btn7,
      @NonNull AppCompatButton btn8) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself; a true attachToParent
    // then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn1 through btn8, and each one overwrites id before the null check.
   */
  @NonNull
  public static ActivityTest1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks here straight to the throw, so later buttons are not looked up.
    missingId: {
      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      // Reached only after eight successful lookups; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTest1Binding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6,
          btn7, btn8);
    }
    // For example, if btn1 to btn4 exist but btn5 does not, id equals R.id.btn5 and the message
    // ends with that id's full resource name, even if btn6 to btn8 are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
