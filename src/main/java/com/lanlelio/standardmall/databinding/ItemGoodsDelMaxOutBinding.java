/*
 * Binds a layout made of a single MTextView, exposed as both the root and tvTitle. inflate builds
 * it, and bind only null-checks and casts the root, so any MTextView is accepted whatever its id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemGoodsDelMaxOutBinding implements ViewBinding {
  @NonNull
  private final MTextView rootView;

  @NonNull
  public final MTextView tvTitle;

  private ItemGoodsDelMaxOutBinding(@NonNull MTextView rootView, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDelMaxOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDelMaxOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout parameters; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_del_max_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDelMaxOutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MTextView tvTitle = (MTextView) rootView;

    return new ItemGoodsDelMaxOutBinding((MTextView) rootView, tvTitle);
  }
}
