/*
 * Binds the R.layout.activity_transaction_photo_details layout. A LinearLayout root holds six
 * required views: a BannerView, an ImageView ivBack, a RecyclerView rvImg, a CollapsedTextView and
 * two MTextViews. Both inflate overloads hand the inflated root to bind, the single point where
 * views are resolved. bind checks them in field order and throws a NullPointerException naming the
 * first id it cannot find. A binding therefore always has all six fields set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.qy.banner.view.BannerView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.CollapsedTextView;
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivityTransactionPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BannerView from the com.lanlelio.qy.banner library; bind fails with
   * ClassCastException if the view under this id is another type.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Typed as the project's CollapsedTextView, while tvSku and tvTips use MTextView; each cast
   * depends on the XML declaring the matching class.
   */
  @NonNull
  public final CollapsedTextView tvGoodsName;

  @NonNull
  public final MTextView tvSku;

  @NonNull
  public final MTextView tvTips;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityTransactionPhotoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull ImageView ivBack, @NonNull RecyclerView rvImg,
      @NonNull CollapsedTextView tvGoodsName, @NonNull MTextView tvSku, @NonNull MTextView tvTips) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivBack = ivBack;
    this.rvImg = rvImg;
    this.tvGoodsName = tvGoodsName;
    this.tvSku = tvSku;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned rather than the parent; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_transaction_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionPhotoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bannerView, ivBack, rvImg, tvGoodsName, tvSku, tvTips, and a failure at any step
    // skips the rest.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      CollapsedTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvSku;
      MTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTransactionPhotoDetailsBinding((LinearLayout) rootView, bannerView, ivBack,
          rvImg, tvGoodsName, tvSku, tvTips);
    }
    // For example, if the first four views are found but tvSku is not, id is R.id.tvSku and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
