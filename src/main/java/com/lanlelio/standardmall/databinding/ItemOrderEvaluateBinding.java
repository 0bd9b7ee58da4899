/*
 * Wraps the view tree of item_order_evaluate, whose root is a LinearLayout, and exposes nine
 * required descendants as final fields. These include an EditText, a RatingBar, a RecyclerView and
 * a plain TextView alongside MTextViews and ImageViews. inflate creates the tree and passes it to
 * bind, and a tree made elsewhere may be bound directly. bind resolves the nine ids in field order
 * and constructs the object only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * Only bind calls the private constructor, and only after all nine lookups succeed, so every field
 * is non-null for the life of the object.
 */
public final class ItemOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnAddImg;

  @NonNull
  public final EditText etvEvaluate;

  @NonNull
  public final ImageView ivAnonymity;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llAnonymity;

  @NonNull
  public final RatingBar rbCommentStar;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * This field is declared as TextView, not MTextView like the other text fields.
   */
  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final MTextView tvGoodsInfo;

  private ItemOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull MTextView btnAddImg,
      @NonNull EditText etvEvaluate, @NonNull ImageView ivAnonymity, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout llAnonymity, @NonNull RatingBar rbCommentStar,
      @NonNull RecyclerView rvImg, @NonNull TextView tvDescCount, @NonNull MTextView tvGoodsInfo) {
    this.rootView = rootView;
    this.btnAddImg = btnAddImg;
    this.etvEvaluate = etvEvaluate;
    this.ivAnonymity = ivAnonymity;
    this.ivGoodsImg = ivGoodsImg;
    this.llAnonymity = llAnonymity;
    this.rbCommentStar = rbCommentStar;
    this.rvImg = rvImg;
    this.tvDescCount = tvDescCount;
    this.tvGoodsInfo = tvGoodsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToParent is applied afterwards,
    // so the returned view stays the item root that bind expects.
    View root = inflater.inflate(R.layout.item_order_evaluate, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching. With btnAddImg and etvEvaluate found but
    // ivAnonymity absent, the block is left at the third check and the exception names
    // ivAnonymity, leaving the last six ids unchecked.
    missingId: {
      id = R.id.btnAddImg;
      MTextView btnAddImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = R.id.etvEvaluate;
      EditText etvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etvEvaluate == null) {
        break missingId;
      }

      id = R.id.ivAnonymity;
      ImageView ivAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymity == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llAnonymity;
      LinearLayout llAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (llAnonymity == null) {
        break missingId;
      }

      id = R.id.rbCommentStar;
      RatingBar rbCommentStar = ViewBindings.findChildViewById(rootView, id);
      if (rbCommentStar == null) {
        break missingId;
      }

      id = R.id.rvImg;
      // If a view under R.id.rvImg is not a RecyclerView, the cast on assignment fails with
      // ClassCastException rather than the missing-view exception.
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsInfo;
      MTextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemOrderEvaluateBinding((LinearLayout) rootView, btnAddImg, etvEvaluate,
          ivAnonymity, ivGoodsImg, llAnonymity, rbCommentStar, rvImg, tvDescCount, tvGoodsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
