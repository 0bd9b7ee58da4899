/*
 * Binds the message-screen layout to typed fields. The inflate overloads inflate
 * R.layout.fragment_message and pass its root to bind. bind finds seven child views by id and
 * builds one immutable binding around the RelativeLayout root. Callers use getRoot as the content
 * view and the public fields for the header, refresh layout, message list, status bar view and
 * counters. The first missing view aborts binding with an exception that names it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomRecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final MTextView tvMessageNum;

  @NonNull
  public final TextView tvRemoveNoRead;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llHead, @NonNull RelativeLayout rlRoot,
      @NonNull CustomRecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StatusBarView status, @NonNull MTextView tvMessageNum,
      @NonNull TextView tvRemoveNoRead) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llHead = llHead;
    this.rlRoot = rlRoot;
    this.rvMessage = rvMessage;
    this.smartRefresh = smartRefresh;
    this.status = status;
    this.tvMessageNum = tvMessageNum;
    this.tvRemoveNoRead = tvRemoveNoRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is always the layout root. The parent, if any, only
    // supplies layout params, and attachToParent is applied by the addView call below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order. With several missing, only the first one here, for
      // example ivSetting before llHead, appears in the exception.
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // rlRoot is the root view itself and is not looked up. It cannot be missing, leaves id
      // unchanged, and is the same object getRoot returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvMessage;
      CustomRecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      MTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvRemoveNoRead;
      TextView tvRemoveNoRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveNoRead == null) {
        break missingId;
      }

      // Both the root argument and rlRoot come from casting rootView. A root that is not a
      // RelativeLayout throws ClassCastException before this point.
      return new FragmentMessageBinding((RelativeLayout) rootView, ivSetting, llHead, rlRoot,
          rvMessage, smartRefresh, status, tvMessageNum, tvRemoveNoRead);
    }
    // The id still holds the last failed lookup. For a missing tvMessageNum, the message ends in
    // "id/tvMessageNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
