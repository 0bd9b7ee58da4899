/*
 * Inflates the activity_evaluate layout and keeps typed references to its submit text, back icon,
 * two rating bars, recycler list and store name text. Both inflate overloads pass the inflated
 * root to bind. bind looks up the six children in declaration order and only then builds an
 * instance, so a binding never exists with a null field. When a child is missing, bind throws and
 * names the first absent ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar rbCommentStar1;

  @NonNull
  public final RatingBar rbCommentStar2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MTextView tvStoreName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * child view for null.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull MTextView btnSubmit,
      @NonNull ImageView ivBack, @NonNull RatingBar rbCommentStar1, @NonNull RatingBar rbCommentStar2,
      @NonNull RecyclerView rv, @NonNull MTextView tvStoreName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.rbCommentStar1 = rbCommentStar1;
    this.rbCommentStar2 = rbCommentStar2;
    this.rv = rv;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, the type bind casts it to, so it matches the top-level
    // element of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, so its size comes from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which bind
    // needs; parent is still used to build the root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The two rating bars have separate IDs and are checked in order, so if both are absent the
      // error names rbCommentStar1.
      id = R.id.rbCommentStar1;
      RatingBar rbCommentStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCommentStar1 == null) {
        break missingId;
      }

      id = R.id.rbCommentStar2;
      RatingBar rbCommentStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCommentStar2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ActivityEvaluateBinding((LinearLayout) rootView, btnSubmit, ivBack, rbCommentStar1,
          rbCommentStar2, rv, tvStoreName);
    }
    // For a missing tvStoreName, id holds that ID here, and the thrown message ends with a
    // resource name of the form package:id/tvStoreName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
