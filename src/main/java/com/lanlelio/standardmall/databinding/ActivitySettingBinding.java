/*
 * Binds the activity_setting layout to a root LinearLayout and ten children: six LinearLayouts, a
 * RecyclerView, a TitleView, a plain TextView and an MTextView. Both inflate overloads inflate the
 * layout without attaching it during inflation, optionally add it to a parent, and pass the root
 * to bind. bind walks the ten ids in a fixed order and stops at the first one not found, throwing
 * with that id's resource name. Only when all ten resolve does it build the binding, so every
 * public field of an instance refers to a real view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccountAndSafe;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDeleteCache;

  @NonNull
  public final LinearLayout llInvoiceManage;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * tvCache is looked up as a plain TextView and tvLogout as MTextView. The declared type must
   * match the layout's view class, or the assignment from findChildViewById fails at runtime.
   */
  @NonNull
  public final TextView tvCache;

  @NonNull
  public final MTextView tvLogout;

  /**
   * All eleven arguments come from bind, which has already rejected every null, and the root is
   * passed first as the already cast LinearLayout.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAccountAndSafe, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDeleteCache,
      @NonNull LinearLayout llInvoiceManage, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleView titleView, @NonNull TextView tvCache, @NonNull MTextView tvLogout) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llAccountAndSafe = llAccountAndSafe;
    this.llAddress = llAddress;
    this.llData = llData;
    this.llDeleteCache = llDeleteCache;
    this.llInvoiceManage = llInvoiceManage;
    this.mRecyclerView = mRecyclerView;
    this.titleView = titleView;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. Passing the parent
    // still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order fixes which id the error reports. For example, with llData and tvCache both
      // missing, the three lookups before llData succeed and the exception names llData.
      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAccountAndSafe;
      LinearLayout llAccountAndSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountAndSafe == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llDeleteCache;
      LinearLayout llDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCache == null) {
        break missingId;
      }

      id = R.id.llInvoiceManage;
      LinearLayout llInvoiceManage = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceManage == null) {
        break missingId;
      }

      // The RecyclerView is resolved like any other child, with nothing set on it here. Adapters
      // and layout managers are left to whoever uses the binding.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      // tvLogout is the last of the ten lookups. If only it is missing, the nine views found
      // earlier are discarded along with the failed bind.
      id = R.id.tvLogout;
      MTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout with a different root type fails
      // with a ClassCastException after all ten lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llAccountAndSafe,
          llAddress, llData, llDeleteCache, llInvoiceManage, mRecyclerView, titleView, tvCache,
          tvLogout);
    }
    // Converts the failing integer id to its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
