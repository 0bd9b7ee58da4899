/*
 * Resolves the four required views of the activity_choose_refund_card_number layout and keeps them
 * with its LinearLayout root. inflate builds the tree, may add it to a parent, and calls bind.
 * bind checks rv, titleView, tvChooseContent and tvConfirm in that order and throws naming the
 * first one absent.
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
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class ActivityChooseRefundCardNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a CustomRecyclerView; the layout must use that class for this id, since the lookup
   * result is cast to it without a check.
   */
  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvChooseContent;

  @NonNull
  public final MTextView tvConfirm;

  private ActivityChooseRefundCardNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rv, @NonNull TitleView titleView,
      @NonNull MTextView tvChooseContent, @NonNull MTextView tvConfirm) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleView = titleView;
    this.tvChooseContent = tvChooseContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRefundCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRefundCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here; with attachToParent true it
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_choose_refund_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRefundCardNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If titleView and tvConfirm were both missing, the message would name titleView, the second
    // of the four checks.
    missingId: {
      id = R.id.rv;
      CustomRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChooseContent;
      MTextView tvChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivityChooseRefundCardNumberBinding((LinearLayout) rootView, rv, titleView,
          tvChooseContent, tvConfirm);
    }
    // Runs only after a break, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
