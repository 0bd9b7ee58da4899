/*
 * Binds the integral detail layout, a RelativeLayout root with a header layout, a custom list and
 * two custom text views, to typed references. The inflate overloads feed bind, which looks the
 * four views up in turn and throws on the first that is missing, so a returned binding has every
 * field non-null.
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
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class FragmentIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHeaderIntegral;

  @NonNull
  public final CustomRecyclerView rvIntegral;

  @NonNull
  public final MTextView tvGet;

  @NonNull
  public final MTextView tvMonth;

  /**
   * Private so that only bind builds instances, after all four views were found.
   */
  private FragmentIntegralDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHeaderIntegral, @NonNull CustomRecyclerView rvIntegral,
      @NonNull MTextView tvGet, @NonNull MTextView tvMonth) {
    this.rootView = rootView;
    this.rlHeaderIntegral = rlHeaderIntegral;
    this.rvIntegral = rvIntegral;
    this.tvGet = tvGet;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the layout root, not parent, comes back. With attachToParent true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the failed view. For
    // example, with rvIntegral found and tvGet absent, id equals R.id.tvGet and tvMonth is never
    // checked.
    missingId: {
      id = R.id.rlHeaderIntegral;
      RelativeLayout rlHeaderIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderIntegral == null) {
        break missingId;
      }

      id = R.id.rvIntegral;
      CustomRecyclerView rvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegral == null) {
        break missingId;
      }

      id = R.id.tvGet;
      MTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      MTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new FragmentIntegralDetailBinding((RelativeLayout) rootView, rlHeaderIntegral,
          rvIntegral, tvGet, tvMonth);
    }
    // getResourceName expands the id into its full name, such as package:id/tvGet, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
