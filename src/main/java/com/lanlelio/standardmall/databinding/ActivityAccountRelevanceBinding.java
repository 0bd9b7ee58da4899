/*
 * Gives typed access to the four required child views of the activity_account_relevance layout,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by ID in a fixed order. It either returns a binding that holds
 * all four views or throws, naming the first view it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityAccountRelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvBind;

  @NonNull
  public final MTextView tvHint1;

  @NonNull
  public final MTextView tvHint2;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found; this keeps the NonNull promise on each public field true.
   */
  private ActivityAccountRelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull MTextView tvBind, @NonNull MTextView tvHint1,
      @NonNull MTextView tvHint2) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvBind = tvBind;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent and
    // still return the inflated root, which bind needs. A true flag here would make inflate return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_account_relevance, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRelevanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBind;
      MTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      MTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      MTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      return new ActivityAccountRelevanceBinding((LinearLayout) rootView, titleView, tvBind,
          tvHint1, tvHint2);
    }
    // id still holds the ID whose lookup failed. If tvBind and tvHint2 are both absent, the block
    // exits at tvBind, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
