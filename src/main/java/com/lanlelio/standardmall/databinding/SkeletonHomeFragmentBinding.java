/*
 * Binds the skeleton_home_fragment layout: a LinearLayout root with five children bound by ID,
 * namely an ImageView, the llNva LinearLayout, an RRelativeLayout and two TextViews. bind finds
 * them in a fixed order inside one labelled block. The first missing one breaks out to a shared
 * throw that names it, so a returned binding always has every field set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class SkeletonHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIco;

  @NonNull
  public final LinearLayout llNva;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchBtn;

  private SkeletonHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchIco, @NonNull LinearLayout llNva,
      @NonNull RRelativeLayout rlSearch, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.ivSearchIco = ivSearchIco;
    this.llNva = llNva;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_home_fragment, parent, false);
    // Parent shapes the layout params only; adding to parent follows only when attachToParent is
    // true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The XML ID is iv_search_ico while the field is ivSearchIco, and the R constant follows the
      // XML spelling.
      id = R.id.iv_search_ico;
      ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIco == null) {
        break missingId;
      }

      id = R.id.llNva;
      LinearLayout llNva = ViewBindings.findChildViewById(rootView, id);
      if (llNva == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        // A failure here means the four earlier views were all found; id is R.id.tvSearchBtn and
        // the message ends in id/tvSearchBtn.
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new SkeletonHomeFragmentBinding((LinearLayout) rootView, ivSearchIco, llNva, rlSearch,
          tvSearch, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
