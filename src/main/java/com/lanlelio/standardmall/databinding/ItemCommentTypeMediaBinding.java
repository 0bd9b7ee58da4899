/*
 * Binds item_comment_type_media, a layout holding an avatar image, name, time and SKU text, a star
 * rating, an expandable description, a picture RecyclerView, two containers and a pair of sort
 * labels. inflate inflates the layout and passes the root to bind, which resolves the eleven child
 * views by id one after another. The first lookup that returns null stops the sequence and
 * produces a NullPointerException carrying that view's resource name. Otherwise every field is
 * non-null and fixed for the life of the binding. The fields are public and final, so content is
 * set directly on them.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.ExpandableTextView;
import com.lanlelio.standardmall.R;

public final class ItemCommentTypeMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so bind throws ClassCastException if the layout puts a different view
   * type under this id.
   */
  @NonNull
  public final RecyclerView gvCommentPic;

  @NonNull
  public final ImageView ivCommentAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RatingBar rbCommentStar;

  /**
   * Comes from an external library; this binding only holds the reference and does not configure
   * it.
   */
  @NonNull
  public final ExpandableTextView tvCommentDesc;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentSku;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortLatest;

  private ItemCommentTypeMediaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gvCommentPic, @NonNull ImageView ivCommentAvatar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSort,
      @NonNull RatingBar rbCommentStar, @NonNull ExpandableTextView tvCommentDesc,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentSku,
      @NonNull TextView tvCommentTime, @NonNull TextView tvSortDefault,
      @NonNull TextView tvSortLatest) {
    this.rootView = rootView;
    this.gvCommentPic = gvCommentPic;
    this.ivCommentAvatar = ivCommentAvatar;
    this.llContent = llContent;
    this.llSort = llSort;
    this.rbCommentStar = rbCommentStar;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCommentName = tvCommentName;
    this.tvCommentSku = tvCommentSku;
    this.tvCommentTime = tvCommentTime;
    this.tvSortDefault = tvSortDefault;
    this.tvSortLatest = tvSortLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTypeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTypeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done by the addView below, so
    // root is always the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.item_comment_type_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTypeMediaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and each one assigns id first, so a break leaves id on the view
    // that failed. Example: if tvCommentSku is absent, the seven earlier lookups succeed, the
    // block exits there, and the message names tvCommentSku's resource.
    missingId: {
      id = R.id.gvCommentPic;
      RecyclerView gvCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (gvCommentPic == null) {
        break missingId;
      }

      id = R.id.ivCommentAvatar;
      ImageView ivCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rbCommentStar;
      RatingBar rbCommentStar = ViewBindings.findChildViewById(rootView, id);
      if (rbCommentStar == null) {
        break missingId;
      }

      id = R.id.tvCommentDesc;
      ExpandableTextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tvCommentName;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tvCommentSku;
      TextView tvCommentSku = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSku == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvSortDefault;
      TextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.tvSortLatest;
      TextView tvSortLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLatest == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found their views. The cast requires a
      // LinearLayout root.
      return new ItemCommentTypeMediaBinding((LinearLayout) rootView, gvCommentPic, ivCommentAvatar,
          llContent, llSort, rbCommentStar, tvCommentDesc, tvCommentName, tvCommentSku,
          tvCommentTime, tvSortDefault, tvSortLatest);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
