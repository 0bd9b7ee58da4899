/*
 * Gives typed access to four required views of the activity_address_list layout under a
 * LinearLayout root: a RecyclerView, a SmartRefreshLayout, a TitleView and an MTextView. inflate
 * creates the tree and hands its root to bind. bind checks each ID in turn and either returns the
 * filled binding or throws for the first view it cannot find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Field names follow the layout IDs as written, so this field is titleview in lower case, unlike
   * titleView in the other bindings.
   */
  @NonNull
  public final TitleView titleview;

  @NonNull
  public final MTextView tvAddAddress;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull TitleView titleview, @NonNull MTextView tvAddAddress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleview = titleview;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // carries one of these IDs does not satisfy the lookup.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      MTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast to LinearLayout throws
      // ClassCastException for any other root class.
      return new ActivityAddressListBinding((LinearLayout) rootView, recyclerView,
          smartrefreshlayout, titleview, tvAddAddress);
    }
    // For example, if only smartrefreshlayout is absent, recyclerView passes, the second check
    // breaks out, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
