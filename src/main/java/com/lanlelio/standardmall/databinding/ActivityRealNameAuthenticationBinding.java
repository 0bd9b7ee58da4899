/*
 * Gives typed access to six views of the activity_real_name_authentication layout: two
 * MLimitEditTextViews, a TitleView, a TextView and two MTextViews. Both inflate overloads create
 * the layout and pass its root to bind, which resolves each view by id in field order. bind calls
 * the private constructor only when all six are found. The first missing view stops the search and
 * is reported by name in a NullPointerException. The resulting references are final.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etName;

  @NonNull
  public final MLimitEditTextView etNumber;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvNumber;

  /**
   * Stores the views as given. It is private, so bind, which checks every view for null first, is
   * the only way to build an instance.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etName, @NonNull MLimitEditTextView etNumber,
      @NonNull TitleView titleView, @NonNull TextView tvAuthentication,
      @NonNull MTextView tvName, @NonNull MTextView tvNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.titleView = titleView;
    this.tvAuthentication = tvAuthentication;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view while still using parent for
    // layout params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view. With etName
    // present and etNumber absent, the message names etNumber, and titleView onward are not looked
    // up.
    missingId: {
      id = R.id.etName;
      MLimitEditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      MLimitEditTextView etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different top element throws ClassCastException.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, etName, etNumber,
          titleView, tvAuthentication, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
