/*
 * Wraps the layout_shop_number_picker layout as one object whose public final fields hold its
 * views: a LinearLayout root with an EditText, a LinearLayout, an MTextView and a TextView below
 * it. Both inflate methods inflate the layout and pass its root to bind. bind can also be called
 * on a root built elsewhere. bind finds every child before the private constructor runs, so a
 * returned binding never holds a null view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class LayoutShopNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llSubtract;

  @NonNull
  public final MTextView tvAdd;

  @NonNull
  public final TextView viewSubtract;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private LayoutShopNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull LinearLayout llSubtract, @NonNull MTextView tvAdd,
      @NonNull TextView viewSubtract) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llSubtract = llSubtract;
    this.tvAdd = tvAdd;
    this.viewSubtract = viewSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build the root's layout params. Attaching is done by
    // hand below, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopNumberPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_subtract;
      LinearLayout llSubtract = ViewBindings.findChildViewById(rootView, id);
      if (llSubtract == null) {
        break missingId;
      }

      id = R.id.tv_add;
      MTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.view_subtract;
      TextView viewSubtract = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtract == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // gets past them and then fails here with a ClassCastException.
      return new LayoutShopNumberPickerBinding((LinearLayout) rootView, etNumber, llSubtract,
          tvAdd, viewSubtract);
    }
    // id still holds the lookup that came back null. If et_number is found but ll_subtract is not,
    // the message names ll_subtract and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
