/*
 * Binds the card-password screen. inflate builds the activity_look_card_password layout and hands
 * it to bind, which finds the list, the title bar and a bottom MTextView by id below a
 * LinearLayout root and stores them in final fields. If any id is missing, bind throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ActivityLookCardPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvAllBind;

  /**
   * Only bind calls this, after checking that none of the three views is null.
   */
  private ActivityLookCardPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rv, @NonNull TitleView titleView,
      @NonNull MTextView tvAllBind) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleView = titleView;
    this.tvAllBind = tvAllBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root, not the parent. The parent, if
    // any, only shapes the root's layout parameters, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_look_card_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookCardPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order rv, titleView, tvAllBind. If titleView is missing, the break leaves
    // id at R.id.titleView and tvAllBind is never searched.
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

      id = R.id.tvAllBind;
      MTextView tvAllBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBind == null) {
        break missingId;
      }

      return new ActivityLookCardPasswordBinding((LinearLayout) rootView, rv, titleView,
          tvAllBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
