/*
 * Gives typed access to layout activity_merchant_enter: a LinearLayout root holding a
 * BannerViewPager, an ImageView, a TitleView and two MTextViews. Inflating through either inflate
 * method, or wrapping an existing tree with bind, yields the same kind of object, since both paths
 * end in bind's ordered id lookups.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMerchantEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvEnter;

  @NonNull
  public final MTextView tvName;

  /**
   * Private, so every instance comes from bind after each of the five views was found; the
   * arguments are stored as given.
   */
  private ActivityMerchantEnterBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView ivBox, @NonNull TitleView titleView,
      @NonNull MTextView tvEnter, @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBox = ivBox;
    this.titleView = titleView;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false regardless of the flag, letting a non-null parent still shape the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_merchant_enter, parent, false);
    // Adding by hand keeps bind's argument the layout root; with attachToParent true the parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run banner, ivBox, titleView, tvEnter, tvName; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      MTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityMerchantEnterBinding((LinearLayout) rootView, banner, ivBox, titleView,
          tvEnter, tvName);
    }
    // The resource name of the failing id goes into the message, so the NullPointerException tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
