/*
 * Wraps one inflated item_goods_evaluate layout, keeping its LinearLayout root and four child
 * views in final fields so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each child by ID and throws if any
 * is absent. Instances are created only by bind, because the constructor is private.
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

/**
 * Layout wrapper for item_goods_evaluate.
 */
public final class ItemGoodsEvaluateBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final TextView tvSpecification;

  private ItemGoodsEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvContent, @NonNull MTextView tvName, @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSpecification = tvSpecification;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout's own root rather than parent,
    // while parent still supplies LayoutParams. When attachToParent is true, parent must be
    // non-null because parent.addView is then called.
    View root = inflater.inflate(R.layout.item_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found. The checks run in the order iv, tvContent, tvName, tvSpecification.
    missingId: {
      id = R.id.iv;
      // findChildViewById returns null when no view with this ID lies under rootView. Its result
      // is cast to the declared type, so a view of another class with this ID throws
      // ClassCastException.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws if the layout root is not a
      // LinearLayout.
      return new ItemGoodsEvaluateBinding((LinearLayout) rootView, iv, tvContent, tvName,
          tvSpecification);
    }
    // getResourceName turns the failing ID into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
