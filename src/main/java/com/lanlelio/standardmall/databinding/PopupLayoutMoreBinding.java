/*
 * Holds typed references to the views of the popup_layout_more layout: a RelativeLayout root and
 * one MTextView child. Both inflate overloads end in bind, which finds the child by ID and throws
 * at once if the layout lacks it, so a returned binding always has every field set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopupLayoutMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final MTextView tvMore;

  private PopupLayoutMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull MTextView tvMore) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view. The adding step below runs only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_layout_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout parent = (RelativeLayout) rootView;

    MTextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
    // A null result means the layout has no tvMore, and the message names the resource by a string
    // ending in id/tvMore.
    if (tvMore == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvMore);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupLayoutMoreBinding((RelativeLayout) rootView, parent, tvMore);
  }
}
