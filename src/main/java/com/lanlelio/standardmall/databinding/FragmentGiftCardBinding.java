/*
 * Binds the gift card layout, a LinearLayout root with a custom list and a rounded relative
 * layout, to typed references. Inflating goes through bind, which checks the list first and then
 * the layout, throwing on the first missing one, so any binding it returns has both views.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.ruffian.library.widget.RRelativeLayout;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView cusRecyclerView;

  @NonNull
  public final RRelativeLayout llBindNew;

  /**
   * Private so that instances come only from bind once both views are found.
   */
  private FragmentGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView cusRecyclerView, @NonNull RRelativeLayout llBindNew) {
    this.rootView = rootView;
    this.cusRecyclerView = cusRecyclerView;
    this.llBindNew = llBindNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. If attachToParent is true, the
    // root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block, so the lines after it run only on
    // failure, with id naming the lookup that failed. For example, if cusRecyclerView is found but
    // llBindNew is not, id equals R.id.llBindNew.
    missingId: {
      id = R.id.cusRecyclerView;
      CustomRecyclerView cusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cusRecyclerView == null) {
        break missingId;
      }

      id = R.id.llBindNew;
      RRelativeLayout llBindNew = ViewBindings.findChildViewById(rootView, id);
      if (llBindNew == null) {
        break missingId;
      }

      return new FragmentGiftCardBinding((LinearLayout) rootView, cusRecyclerView, llBindNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
