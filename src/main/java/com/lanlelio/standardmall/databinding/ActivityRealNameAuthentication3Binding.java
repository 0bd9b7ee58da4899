/*
 * Gives typed access to five views of the activity_real_name_authentication3 layout: a TitleView,
 * two TextViews and two MTextViews. inflate builds the layout and delegates to bind. bind looks
 * each view up by id and constructs the binding only once all five are found. A missing view ends
 * the lookup and raises an exception naming its resource id. getRoot returns the LinearLayout
 * passed to bind.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityRealNameAuthentication3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvNumber;

  private ActivityRealNameAuthentication3Binding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tvGetName, @NonNull TextView tvGetNumber,
      @NonNull MTextView tvName, @NonNull MTextView tvNumber) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvGetName = tvGetName;
    this.tvGetNumber = tvGetNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthentication3Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthentication3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. The explicit addView below does
    // the attaching, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_real_name_authentication3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthentication3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failed id. For example, a missing tvGetNumber is reported even though titleView
    // and tvGetName were found.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGetName;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tvGetNumber;
      TextView tvGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumber == null) {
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

      return new ActivityRealNameAuthentication3Binding((LinearLayout) rootView, titleView,
          tvGetName, tvGetNumber, tvName, tvNumber);
    }
    // Using the resource name rather than the raw int keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
