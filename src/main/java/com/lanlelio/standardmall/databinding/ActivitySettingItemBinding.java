/*
 * Binds the activity_setting_item layout, whose root LinearLayout also serves as the
 * llPersonalInfoList field, plus an MTextView title and a plain View line. The inflate overloads
 * build the tree and pass its root to bind. bind resolves the two children by id, throws with the
 * name of the first one missing, and otherwise returns the binding.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivitySettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonalInfoList;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivitySettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonalInfoList, @NonNull MTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llPersonalInfoList = llPersonalInfoList;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself reaches bind. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_setting_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself is llPersonalInfoList, so this step cannot fail a lookup, and getRoot and
      // llPersonalInfoList return the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before either child is looked up.
      LinearLayout llPersonalInfoList = (LinearLayout) rootView;

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so any view class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivitySettingItemBinding((LinearLayout) rootView, llPersonalInfoList, tvTitle,
          viewLine);
    }
    // id holds tvTitle or viewLine, whichever lookup failed first, and getResourceName turns it
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
