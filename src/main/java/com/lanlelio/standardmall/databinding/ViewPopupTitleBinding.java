/*
 * Binds the popup title layout, a RelativeLayout root that holds a close image and an MTextView
 * title. Either inflate method builds the tree and passes it to bind. bind resolves the two
 * children by id and throws a NullPointerException that names the first one it cannot find.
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

public final class ViewPopupTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MTextView tvTitle;

  private ViewPopupTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutTitle, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; the optional attach is done by hand on the
    // next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.view_popup_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is iv_close, while the field is ivClose.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This step has no lookup and leaves id unchanged; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPopupTitleBinding((RelativeLayout) rootView, ivClose, layoutTitle, tvTitle);
    }
    // For example, if iv_close is found but tvTitle is not, id equals R.id.tvTitle and the message
    // ends with package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
