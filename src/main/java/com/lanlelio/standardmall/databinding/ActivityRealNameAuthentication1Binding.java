/*
 * Gives typed access to the six views of the activity_real_name_authentication1 layout, including
 * an MLimitEditTextView and several TextViews. Both inflate overloads create the layout and then
 * pass it to bind, and bind can also wrap a root inflated elsewhere. bind resolves each view by id
 * and stops at the first id with no matching view, then throws. So an instance exists only when
 * all six references are non-null. The references are final and set once by the private
 * constructor.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityRealNameAuthentication1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  private ActivityRealNameAuthentication1Binding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etCode, @NonNull ImageView ivClose,
      @NonNull TitleView titleView, @NonNull TextView tvGetCode, @NonNull TextView tvNext,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthentication1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthentication1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater, so when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_real_name_authentication1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthentication1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run etCode, ivClose, titleView, tvGetCode, tvNext, tvTips. The order decides which
    // id is reported when several are missing: with ivClose and tvTips both absent, only ivClose
    // is named.
    missingId: {
      id = R.id.etCode;
      MLimitEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise ClassCastException
      // is thrown here after all lookups have succeeded.
      return new ActivityRealNameAuthentication1Binding((LinearLayout) rootView, etCode, ivClose,
          titleView, tvGetCode, tvNext, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
