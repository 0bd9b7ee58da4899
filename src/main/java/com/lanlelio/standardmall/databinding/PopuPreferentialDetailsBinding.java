/*
 * Binds popu_preferential_details, a LinearLayout with a close icon, a RecyclerView, a confirm
 * text and a tips text. Callers obtain it through inflate, which builds the tree unattached and
 * delegates to bind, or through bind on a tree inflated elsewhere; bind returns only when every
 * required child exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuPreferentialDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Plain TextView, unlike tvTips which is an MTextView; bind declares its locals with these
   * types, so the ids must map to views of matching classes.
   */
  @NonNull
  public final TextView tvBootomConfirm;

  @NonNull
  public final MTextView tvTips;

  private PopuPreferentialDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout parentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBootomConfirm,
      @NonNull MTextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.tvBootomConfirm = tvBootomConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuPreferentialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called on parent only when attachToParent is true, so parent may be null otherwise;
   * inflation itself never attaches.
   */
  @NonNull
  public static PopuPreferentialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_preferential_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuPreferentialDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast after the close icon is found, so a root that is not a LinearLayout fails with
      // ClassCastException only when iv_close exists.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bootom_confirm;
      TextView tvBootomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBootomConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopuPreferentialDetailsBinding((LinearLayout) rootView, ivClose, parentView,
          recyclerView, tvBootomConfirm, tvTips);
    }
    // If only tv_tips is absent, id was last set to that id, so the exception text names tv_tips
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
