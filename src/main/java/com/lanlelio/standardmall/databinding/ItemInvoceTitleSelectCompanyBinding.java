/*
 * Wraps an item_invoce_title_select_company layout: a LinearLayout root holding the ImageView
 * ivCheck and two MTextView fields, tvCode and tvTitle. inflate builds the views, and bind
 * resolves the three children by ID in that order. bind throws a NullPointerException naming the
 * first ID it cannot find.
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
import com.lanlelio.standardmall.widget.MTextView;

/**
 * Layout wrapper for item_invoce_title_select_company.
 */
public final class ItemInvoceTitleSelectCompanyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MTextView tvCode;

  @NonNull
  public final MTextView tvTitle;

  private ItemInvoceTitleSelectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull MTextView tvCode, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoceTitleSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoceTitleSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoce_title_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoceTitleSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCode;
      // The lookup result is cast to MTextView, so a view of another class carrying this ID throws
      // ClassCastException instead of being bound.
      MTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when ivCheck, tvCode and tvTitle were all found; the root must be a
      // LinearLayout.
      return new ItemInvoceTitleSelectCompanyBinding((LinearLayout) rootView, ivCheck, tvCode,
          tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
