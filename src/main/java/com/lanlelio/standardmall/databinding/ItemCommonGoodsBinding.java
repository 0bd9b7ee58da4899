/*
 * Binds item_common_goods, whose root is an RLinearLayout from an external widget library. It
 * exposes twelve child views: three Guidelines, an image, the ConstraintLayout llIntoStore, two
 * RecyclerViews, and the text views tvIntoStore, tvPersonNum, tvPrice, tvStoreName and tvTitle.
 * Both inflate methods lead into bind, which checks each id in turn and stops with a
 * NullPointerException naming the first one not found. A returned binding therefore always holds
 * all twelve references, and nothing here sets content or adapters.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemCommonGoodsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Guidelines only position other views in a ConstraintLayout, yet bind still requires them;
   * removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ConstraintLayout llIntoStore;

  @NonNull
  public final RecyclerView rvDiscountTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final MTextView tvIntoStore;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvStoreName;

  @NonNull
  public final MTextView tvTitle;

  private ItemCommonGoodsBinding(@NonNull RLinearLayout rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline21, @NonNull Guideline guideline3, @NonNull ImageView ivGoods,
      @NonNull ConstraintLayout llIntoStore, @NonNull RecyclerView rvDiscountTag,
      @NonNull RecyclerView rvTag, @NonNull MTextView tvIntoStore, @NonNull TextView tvPersonNum,
      @NonNull MTextView tvPrice, @NonNull MTextView tvStoreName, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline21 = guideline21;
    this.guideline3 = guideline3;
    this.ivGoods = ivGoods;
    this.llIntoStore = llIntoStore;
    this.rvDiscountTag = rvDiscountTag;
    this.rvTag = rvTag;
    this.tvIntoStore = tvIntoStore;
    this.tvPersonNum = tvPersonNum;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from the parent. The optional
    // addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so on a break id names the failing view. Example: if
    // guideline3 is missing, the first two lookups pass, id is left at R.id.guideline3, and the
    // exception names that resource.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llIntoStore;
      ConstraintLayout llIntoStore = ViewBindings.findChildViewById(rootView, id);
      if (llIntoStore == null) {
        break missingId;
      }

      id = R.id.rvDiscountTag;
      RecyclerView rvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountTag == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // MTextView and TextView fields are looked up the same way; a view of the wrong class under
      // an id throws ClassCastException at the assignment.
      id = R.id.tvIntoStore;
      MTextView tvIntoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoStore == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an RLinearLayout; any other type
      // throws ClassCastException here.
      return new ItemCommonGoodsBinding((RLinearLayout) rootView, guideline2, guideline21,
          guideline3, ivGoods, llIntoStore, rvDiscountTag, rvTag, tvIntoStore, tvPersonNum, tvPrice,
          tvStoreName, tvTitle);
    }
    // Reached only after a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
