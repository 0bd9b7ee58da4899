/*
 * Gives typed access to the popup_select_distribution_mode layout: a LinearLayout root holding a
 * RecyclerView, a PopupTitleView and a confirm TextView. Callers either inflate through one of the
 * two overloads or bind a view they already have. Every path ends in bind, which looks up the
 * three children in order and throws on the first one missing, so a partly filled binding is never
 * built.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.popu.PopupTitleView;

public final class PopupSelectDistributionModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PopupTitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  private PopupSelectDistributionModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull RecyclerView rv,
      @NonNull PopupTitleView titleView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.parent = parent;
    this.rv = rv;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_distribution_mode, parent, false);
    // Calling this with attachToParent true and a null parent would reach addView on null, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDistributionModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout parent = (LinearLayout) rootView;

    // Lookups run rv, then titleView, then tv_confirm; if several are missing, only the first in
    // this order is reported.
    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    PopupTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.titleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The XML ID is tv_confirm while the field is tvConfirm, and the R constant follows the XML
    // spelling.
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    if (tvConfirm == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_confirm);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupSelectDistributionModeBinding((LinearLayout) rootView, parent, rv, titleView,
        tvConfirm);
  }
}
