/*
 * Gives typed access to the views of the activity_account_cancellation layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up seven required children by
 * id and builds the binding through the private constructor. If a child is missing, bind throws a
 * NullPointerException that names the resource, so a partial binding is never returned.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

/**
 * Binds the account cancellation layout: the notice list, the protocol check and the two buttons.
 */
public final class ActivityAccountCancellationBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to LinearLayout, and getRoot returns that
   * same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final RecyclerView rvCancel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvNoConfirmCancel;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAccountCancellationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol, @NonNull LinearLayout llProtocol, @NonNull RecyclerView rvCancel, @NonNull TitleView titleView, @NonNull TextView tvConfirmCancel, @NonNull TextView tvNoConfirmCancel, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.llProtocol = llProtocol;
    this.rvCancel = rvCancel;
    this.titleView = titleView;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvNoConfirmCancel = tvNoConfirmCancel;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here parent only supplies layout
    // params, and the view is added on the next lines.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.rvCancel;
      RecyclerView rvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      TextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvNoConfirmCancel;
      TextView tvNoConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAccountCancellationBinding((LinearLayout) rootView, cbProtocol, llProtocol, rvCancel, titleView, tvConfirmCancel, tvNoConfirmCancel, tvProtocol);
    }
    // For example, a missing llProtocol leaves id at R.id.llProtocol, and the message ends with
    // its full resource name, package:id/llProtocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
