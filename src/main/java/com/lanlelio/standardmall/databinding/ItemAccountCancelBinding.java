/*
 * Binds the item_account_cancel layout, a LinearLayout holding a TextView for content and an
 * MTextView for the title. A caller either inflates the layout with an inflate method or passes an
 * inflated root to bind. Both paths end in bind, which resolves the two children by ID and returns
 * a binding only when both exist. If one is absent, the thrown NullPointerException names the
 * missing ID.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView while the title is an MTextView, so the view found under this ID
   * only needs to be a TextView.
   */
  @NonNull
  public final TextView tvCancelAccountContent;

  @NonNull
  public final MTextView tvCancelAccountTitle;

  private ItemAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelAccountContent, @NonNull MTextView tvCancelAccountTitle) {
    this.rootView = rootView;
    this.tvCancelAccountContent = tvCancelAccountContent;
    this.tvCancelAccountTitle = tvCancelAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next lines, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCancelBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // id is set before each lookup so that, after a break, it identifies the child that was
    // missing.
    missingId: {
      // Content is checked first, so if both children are absent the error names
      // tv_cancel_account_content.
      id = R.id.tv_cancel_account_content;
      TextView tvCancelAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account_title;
      // If the view found under this ID is not an MTextView, the assignment throws
      // ClassCastException rather than the missing-view error.
      MTextView tvCancelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAccountCancelBinding((LinearLayout) rootView, tvCancelAccountContent,
          tvCancelAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
