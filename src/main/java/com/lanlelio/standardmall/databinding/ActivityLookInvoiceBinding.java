/*
 * Binds the invoice-viewing screen to the activity_look_invoice layout, exposing an ImageView, a
 * title bar and an MTextView alongside the RelativeLayout root. bind finds the three children by
 * id and throws a NullPointerException naming the first one absent. The field main is not looked
 * up at all; it is the root itself.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityLookInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iviMage;

  /**
   * Same object as rootView: bind assigns the cast root to it, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvSingleBuy;

  private ActivityLookInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iviMage,
      @NonNull RelativeLayout main, @NonNull TitleView titleView,
      @NonNull MTextView tvSingleBuy) {
    this.rootView = rootView;
    this.iviMage = iviMage;
    this.main = main;
    this.titleView = titleView;
    this.tvSingleBuy = tvSingleBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iviMage;
      ImageView iviMage = ViewBindings.findChildViewById(rootView, id);
      if (iviMage == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only below it, so it is
      // taken directly. No null check is needed, but a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // If this last lookup fails, id holds R.id.tv_single_buy, and the earlier views, though
      // found, are dropped when the exception is thrown.
      id = R.id.tv_single_buy;
      MTextView tvSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBuy == null) {
        break missingId;
      }

      return new ActivityLookInvoiceBinding((RelativeLayout) rootView, iviMage, main, titleView,
          tvSingleBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
