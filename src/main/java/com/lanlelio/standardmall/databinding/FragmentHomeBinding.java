/*
 * Binds the home fragment layout, whose root is a FrameLayout, to typed references for an image
 * view, three linear layouts, a rounded relative layout, a custom list, a refresh layout and two
 * text views. Callers either inflate the layout or pass an inflated root to bind. Both routes end
 * in bind, which looks each of the nine views up in order and throws on the first that is absent,
 * so a returned binding always holds all nine.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearchIco;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNva;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final CustomRecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Private: instances come only from bind after all nine lookups pass, so none of the public
   * fields is ever null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSearchIco,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llContent, @NonNull LinearLayout llNva,
      @NonNull RRelativeLayout rlSearch, @NonNull CustomRecyclerView rvHome,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.ivSearchIco = ivSearchIco;
    this.llBg = llBg;
    this.llContent = llContent;
    this.llNva = llNva;
    this.rlSearch = rlSearch;
    this.rvHome = rvHome;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so inflate returns the layout root instead of parent. attachToParent
    // is then applied by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other ids here, this one is written with underscores (iv_search_ico), while the
      // field it fills is ivSearchIco.
      id = R.id.iv_search_ico;
      ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIco == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.rvHome;
      CustomRecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the same order as the
      // lookups and the constructor's parameters.
      return new FragmentHomeBinding((FrameLayout) rootView, ivSearchIco, llBg, llContent, llNva,
          rlSearch, rvHome, smartRefresh, tvSearch, tvSearchBtn);
    }
    // Runs only after a break, with id holding the first missing view. For example, a layout
    // lacking tvSearch yields a message ending in id/tvSearch, and tvSearchBtn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
