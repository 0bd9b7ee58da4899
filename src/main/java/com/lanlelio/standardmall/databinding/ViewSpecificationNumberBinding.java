/*
 * Binds a LinearLayout holding two ImageViews on either side of an MTextView, exposing each as a
 * public field. The inflate methods create the tree and delegate to bind. bind fetches the three
 * children by id in order and throws a NullPointerException naming the first one that is missing.
 * Otherwise it returns an instance whose fields are all non-null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewSpecificationNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, as is tvSubtract; only tvNumber is an MTextView, so callers get text
   * methods on that field alone.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final MTextView tvNumber;

  @NonNull
  public final ImageView tvSubtract;

  private ViewSpecificationNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvAdd,
      @NonNull MTextView tvNumber, @NonNull ImageView tvSubtract) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNumber = tvNumber;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecificationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing getRoot() into a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecificationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view, and the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_specification_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecificationNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids use underscores, as tv_add, tv_number and tv_subtract, while the fields
      // are camel case.
      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_number;
      MTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      ImageView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have succeeded.
      return new ViewSpecificationNumberBinding((LinearLayout) rootView, tvAdd, tvNumber,
          tvSubtract);
    }
    // For example, if tv_add and tv_number are present but tv_subtract is not, id equals
    // R.id.tv_subtract and the message ends with package:id/tv_subtract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
