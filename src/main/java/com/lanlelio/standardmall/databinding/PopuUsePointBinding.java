/*
 * Binds the views of the popu_use_point layout, whose root is a LinearLayout. The one-argument
 * inflate delegates to the three-argument one with no parent, and that method hands the new root
 * to bind. bind requires the close icon, the ivUsePoint and ivNoUsePoint images, the confirm text,
 * and the tvUsePointNumber and tvUsePointTitle texts, and throws naming the first id it cannot
 * find. On success the private constructor stores them with the root, which is also exposed as
 * parentView.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuUsePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found under iv_no_use_point, and ivUsePoint under iv_use_point; the field names drop the
   * underscores of the layout ids.
   */
  @NonNull
  public final ImageView ivNoUsePoint;

  @NonNull
  public final ImageView ivUsePoint;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MTextView tvUsePointNumber;

  @NonNull
  public final MTextView tvUsePointTitle;

  private PopuUsePointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoUsePoint, @NonNull ImageView ivUsePoint,
      @NonNull LinearLayout parentView, @NonNull TextView tvConfirm,
      @NonNull MTextView tvUsePointNumber, @NonNull MTextView tvUsePointTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoUsePoint = ivNoUsePoint;
    this.ivUsePoint = ivUsePoint;
    this.parentView = parentView;
    this.tvConfirm = tvConfirm;
    this.tvUsePointNumber = tvUsePointNumber;
    this.tvUsePointTitle = tvUsePointTitle;
  }

  /**
   * Returns the same LinearLayout that bind also stores in parentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuUsePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuUsePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root is not added twice; the branch below does the
    // adding and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_use_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuUsePointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_no_use_point;
      ImageView ivNoUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNoUsePoint == null) {
        break missingId;
      }

      id = R.id.iv_use_point;
      ImageView ivUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUsePoint == null) {
        break missingId;
      }

      // No id is set for this step, so if the root is not a LinearLayout, the cast throws
      // ClassCastException and the resource-name message is never built.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_use_point_number;
      MTextView tvUsePointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointNumber == null) {
        break missingId;
      }

      id = R.id.tv_use_point_title;
      MTextView tvUsePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointTitle == null) {
        break missingId;
      }

      return new PopuUsePointBinding((LinearLayout) rootView, ivClose, ivNoUsePoint, ivUsePoint,
          parentView, tvConfirm, tvUsePointNumber, tvUsePointTitle);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tv_use_point_title if
    // only that view is missing, and getResourceName turns it into its readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
