/*
 * Binds a screen with a back ImageView, a RecyclerView and a TextView under a LinearLayout root in
 * the activity_look_logistics layout. Both inflate methods create that layout without attaching,
 * optionally add it to a parent, and call bind. bind either returns all three views or throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ActivityLookLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPackageNum;

  /**
   * Private; bind calls it only after all three lookups return non-null views.
   */
  private ActivityLookLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv, @NonNull TextView tvPackageNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvPackageNum = tvPackageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind; when
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_look_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order ivBack, rv, tvPackageNum. id always holds the one being
    // checked, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      TextView tvPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNum == null) {
        break missingId;
      }

      return new ActivityLookLogisticsBinding((LinearLayout) rootView, ivBack, rv, tvPackageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
