/*
 * Gives typed access to the views of the activity_purchase_success layout. inflate creates the
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up five child views by id in a fixed order and builds the instance only if all of
 * them are present. Otherwise it throws, naming the first missing id. The fields are final and set
 * once.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityPurchaseSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final MTextView resultContentTitle;

  @NonNull
  public final TextView resultContentTv;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final TitleView titleView;

  private ActivityPurchaseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete, @NonNull MTextView resultContentTitle,
      @NonNull TextView resultContentTv, @NonNull ImageView resultImageView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.resultContentTitle = resultContentTitle;
    this.resultContentTv = resultContentTv;
    this.resultImageView = resultImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since the attach flag is false. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If
    // btn_complete is found but result_content_title is not, the message names
    // result_content_title and the later ids are never tried.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.result_content_title;
      MTextView resultContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTitle == null) {
        break missingId;
      }

      id = R.id.result_content_tv;
      TextView resultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTv == null) {
        break missingId;
      }

      id = R.id.result_image_view;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityPurchaseSuccessBinding((LinearLayout) rootView, btnComplete,
          resultContentTitle, resultContentTv, resultImageView, titleView);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
