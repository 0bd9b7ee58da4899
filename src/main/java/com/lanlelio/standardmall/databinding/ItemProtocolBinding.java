/*
 * Inflates the item_protocol layout, a LinearLayout holding a title MTextView and a plain viewLine
 * View. inflate passes the new tree to bind, which resolves both ids and throws on the first
 * missing one. Any binding it returns has both children set.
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

public final class ItemProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private. Only bind calls it, after both lookups succeed.
   */
  private ItemProtocolBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout root as the result passed to bind.
    View root = inflater.inflate(R.layout.item_protocol, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tvTitle is checked first, so if both children are absent, the message names tvTitle.
      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ItemProtocolBinding((LinearLayout) rootView, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
