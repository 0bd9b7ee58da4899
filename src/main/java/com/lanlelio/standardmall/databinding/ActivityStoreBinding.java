/*
 * Binds the store screen layout. It inflates R.layout.activity_store, or takes a view that is
 * already inflated, and resolves fifteen views by id into final fields. Both inflate overloads end
 * in bind, the only place views are looked up. If any one view is absent, no binding is built and
 * a NullPointerException names the first missing id. The root must be a LinearLayout, because bind
 * casts it. The views are four LinearLayout/ImageView/TextView sets named home, goods,
 * classification and about, plus llBottom, storeFrameLayout and a StoreTitleView.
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
import com.lanlelio.standardmall.ui.store.StoreTitleView;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * The exact view handed to bind, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreAbout;

  @NonNull
  public final ImageView ivStoreClassification;

  @NonNull
  public final ImageView ivStoreGoods;

  @NonNull
  public final ImageView ivStoreHome;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStoreAbout;

  @NonNull
  public final LinearLayout llStoreClassification;

  @NonNull
  public final LinearLayout llStoreGoods;

  @NonNull
  public final LinearLayout llStoreHome;

  @NonNull
  public final FrameLayout storeFrameLayout;

  /**
   * Declared as the project's StoreTitleView, so binding fails with a ClassCastException if the
   * view carrying this id is of another type.
   */
  @NonNull
  public final StoreTitleView storeTitle;

  @NonNull
  public final TextView tvStoreAbout;

  @NonNull
  public final TextView tvStoreClassification;

  @NonNull
  public final TextView tvStoreGoods;

  @NonNull
  public final TextView tvStoreHome;

  /**
   * Private and reached only from bind after every lookup has succeeded, which is why all fields
   * can be declared non-null.
   */
  private ActivityStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreAbout,
      @NonNull ImageView ivStoreClassification, @NonNull ImageView ivStoreGoods,
      @NonNull ImageView ivStoreHome, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStoreAbout, @NonNull LinearLayout llStoreClassification,
      @NonNull LinearLayout llStoreGoods, @NonNull LinearLayout llStoreHome,
      @NonNull FrameLayout storeFrameLayout, @NonNull StoreTitleView storeTitle,
      @NonNull TextView tvStoreAbout, @NonNull TextView tvStoreClassification,
      @NonNull TextView tvStoreGoods, @NonNull TextView tvStoreHome) {
    this.rootView = rootView;
    this.ivStoreAbout = ivStoreAbout;
    this.ivStoreClassification = ivStoreClassification;
    this.ivStoreGoods = ivStoreGoods;
    this.ivStoreHome = ivStoreHome;
    this.llBottom = llBottom;
    this.llStoreAbout = llStoreAbout;
    this.llStoreClassification = llStoreClassification;
    this.llStoreGoods = llStoreGoods;
    this.llStoreHome = llStoreHome;
    this.storeFrameLayout = storeFrameLayout;
    this.storeTitle = storeTitle;
    this.tvStoreAbout = tvStoreAbout;
    this.tvStoreClassification = tvStoreClassification;
    this.tvStoreGoods = tvStoreGoods;
    this.tvStoreHome = tvStoreHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from XML are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so inflate returns the layout root itself rather than the
    // parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and stops at the first one not found, so the error always
   * reports that earliest missing id, not all of them.
   */
  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.ivStoreAbout;
      ImageView ivStoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAbout == null) {
        break missingId;
      }

      id = R.id.ivStoreClassification;
      ImageView ivStoreClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreClassification == null) {
        break missingId;
      }

      id = R.id.ivStoreGoods;
      ImageView ivStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGoods == null) {
        break missingId;
      }

      id = R.id.ivStoreHome;
      ImageView ivStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHome == null) {
        break missingId;
      }

      // The XML id is ll_bottom while the field is llBottom, so an error for this view reports the
      // name ll_bottom.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llStoreAbout;
      LinearLayout llStoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (llStoreAbout == null) {
        break missingId;
      }

      id = R.id.llStoreClassification;
      LinearLayout llStoreClassification = ViewBindings.findChildViewById(rootView, id);
      if (llStoreClassification == null) {
        break missingId;
      }

      id = R.id.llStoreGoods;
      LinearLayout llStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (llStoreGoods == null) {
        break missingId;
      }

      id = R.id.llStoreHome;
      LinearLayout llStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (llStoreHome == null) {
        break missingId;
      }

      id = R.id.storeFrameLayout;
      FrameLayout storeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeFrameLayout == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      StoreTitleView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreAbout;
      TextView tvStoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAbout == null) {
        break missingId;
      }

      id = R.id.tvStoreClassification;
      TextView tvStoreClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreClassification == null) {
        break missingId;
      }

      id = R.id.tvStoreGoods;
      TextView tvStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGoods == null) {
        break missingId;
      }

      id = R.id.tvStoreHome;
      TextView tvStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHome == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityStoreBinding((LinearLayout) rootView, ivStoreAbout,
          ivStoreClassification, ivStoreGoods, ivStoreHome, llBottom, llStoreAbout,
          llStoreClassification, llStoreGoods, llStoreHome, storeFrameLayout, storeTitle,
          tvStoreAbout, tvStoreClassification, tvStoreGoods, tvStoreHome);
    }
    // id still holds the failing lookup. For example, if ivStoreAbout and ivStoreClassification
    // are found but ivStoreGoods is not, id is R.id.ivStoreGoods, and getResourceName yields its
    // full "package:id/ivStoreGoods" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
