/*
 * Binds the item_sh_specs_deliver_item layout, whose root view is itself the single MTextView, so
 * no child lookup is needed and rootView and tvItem end up as the same object.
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

public final class ItemShSpecsDeliverItemBinding implements ViewBinding {
  @NonNull
  private final MTextView rootView;

  @NonNull
  public final MTextView tvItem;

  private ItemShSpecsDeliverItemBinding(@NonNull MTextView rootView, @NonNull MTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public MTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShSpecsDeliverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShSpecsDeliverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sh_specs_deliver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShSpecsDeliverItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null argument is caught here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an MTextView.
    MTextView tvItem = (MTextView) rootView;

    return new ItemShSpecsDeliverItemBinding((MTextView) rootView, tvItem);
  }
}
