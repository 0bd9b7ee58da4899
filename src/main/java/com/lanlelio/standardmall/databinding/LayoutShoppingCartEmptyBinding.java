/*
 * Wraps the layout_shopping_cart_empty layout, a LinearLayout root with one TextView child, so
 * callers reach that child through a field instead of a lookup. Inflating with either inflate
 * method and calling bind on an existing root both end in bind, which builds the binding only once
 * the child is found.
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

public final class LayoutShoppingCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShoppingCartEmptyBtn;

  private LayoutShoppingCartEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShoppingCartEmptyBtn) {
    this.rootView = rootView;
    this.tvShoppingCartEmptyBtn = tvShoppingCartEmptyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shopping_cart_empty, parent, false);
    // addView is called on parent, so attachToParent may be true only when a non-null parent was
    // passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.tvShoppingCartEmptyBtn;
      TextView tvShoppingCartEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartEmptyBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails at this cast with a
      // ClassCastException, after the child lookup has already succeeded.
      return new LayoutShoppingCartEmptyBinding((LinearLayout) rootView, tvShoppingCartEmptyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
