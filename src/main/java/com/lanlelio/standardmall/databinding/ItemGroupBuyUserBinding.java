/*
 * Wraps an item_group_buy_user layout, a LinearLayout root holding one ImageView, avatar. inflate
 * produces the view tree, and bind looks up avatar by ID. If avatar is absent, bind fails at once
 * with a NullPointerException carrying that view's resource name.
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

/**
 * Layout wrapper for item_group_buy_user.
 */
public final class ItemGroupBuyUserBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  private ItemGroupBuyUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so root is the layout's own root. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_buy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the throw below can name it. Breaking out of this labeled
    // block is the only way to reach that throw.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemGroupBuyUserBinding((LinearLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
