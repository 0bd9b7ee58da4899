/*
 * Wraps the view tree of the item_order_details_info layout and exposes its six required children
 * as final fields. inflate builds the tree and hands it to bind, and a tree built elsewhere can go
 * straight to bind. bind looks each child up by id in a fixed order and builds the object only
 * when all of them are present. Otherwise it throws a NullPointerException that names the first
 * missing id. The root must be a RelativeLayout, because bind casts it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemOrderDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvCopy;

  @NonNull
  public final MTextView tvOrderId;

  @NonNull
  public final MTextView tvSnapshot;

  @NonNull
  public final MTextView tvTitle;

  private ItemOrderDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull MTextView tvContent, @NonNull MTextView tvCopy,
      @NonNull MTextView tvOrderId, @NonNull MTextView tvSnapshot, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvOrderId = tvOrderId;
    this.tvSnapshot = tvSnapshot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // stays false so the call returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_order_details_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. If tvCopy alone
    // is absent, the first two lookups pass and the message ends with the resource name of tvCopy,
    // such as <package>:id/tvCopy.
    missingId: {
      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      MTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      MTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvSnapshot;
      MTextView tvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapshot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderDetailsInfoBinding((RelativeLayout) rootView, llCopy, tvContent, tvCopy,
          tvOrderId, tvSnapshot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
