/*
 * Gives typed access to the thirty child views of the distribution center layout plus its
 * RelativeLayout root. inflate creates the tree and passes its root to bind, which finds each
 * child by id in field order. The first lookup that returns null leaves the labelled block and
 * becomes a NullPointerException naming that id. Success hands all thirty views to the private
 * constructor. The binding never changes after that, so callers read the public fields directly
 * and reach the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDistributionCenterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared class is the class the lookup casts to, so the view under that id must
   * be this class or a subclass. A mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviteNum;

  @NonNull
  public final ImageView ivOrderNum;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivRT;

  @NonNull
  public final ImageView ivRT1;

  @NonNull
  public final ImageView ivRTBottom;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDistributionCenterInfo;

  @NonNull
  public final NestedScrollView nsvDistributionCenter;

  @NonNull
  public final RelativeLayout rlInviteNum;

  @NonNull
  public final RelativeLayout rlLookMore;

  @NonNull
  public final RelativeLayout rlOrderNum;

  @NonNull
  public final RelativeLayout rlRightTop;

  /**
   * Declared as the base RecyclerView, so any RecyclerView subclass under this id is accepted.
   */
  @NonNull
  public final RecyclerView rvHotGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvAccountNum;

  /**
   * Declared as plain TextView, so any TextView subclass under this id is accepted, unlike the
   * MTextView fields such as tvAccountNum.
   */
  @NonNull
  public final TextView tvAccountNumHint;

  @NonNull
  public final MTextView tvAccumulatedReward;

  @NonNull
  public final MTextView tvAccumulatedWithDraw;

  @NonNull
  public final MTextView tvExpectedIncoming;

  @NonNull
  public final MTextView tvInviteNum;

  @NonNull
  public final TextView tvInviteNumHint;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final MTextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumHint;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Typed as View, so whatever view carries this id passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so the only source of instances is bind, which calls this only after every argument
   * has been found non-null. The argument order must stay in step with that call.
   */
  private ActivityDistributionCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivInviteNum, @NonNull ImageView ivOrderNum,
      @NonNull ImageView ivPoster, @NonNull ImageView ivRT, @NonNull ImageView ivRT1,
      @NonNull ImageView ivRTBottom, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llDistributionCenterInfo,
      @NonNull NestedScrollView nsvDistributionCenter, @NonNull RelativeLayout rlInviteNum,
      @NonNull RelativeLayout rlLookMore, @NonNull RelativeLayout rlOrderNum,
      @NonNull RelativeLayout rlRightTop, @NonNull RecyclerView rvHotGoods,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
      @NonNull MTextView tvAccountNum, @NonNull TextView tvAccountNumHint,
      @NonNull MTextView tvAccumulatedReward, @NonNull MTextView tvAccumulatedWithDraw,
      @NonNull MTextView tvExpectedIncoming, @NonNull MTextView tvInviteNum,
      @NonNull TextView tvInviteNumHint, @NonNull MTextView tvName, @NonNull TextView tvOrderAll,
      @NonNull MTextView tvOrderNum, @NonNull TextView tvOrderNumHint, @NonNull TextView tvWithDraw,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInviteNum = ivInviteNum;
    this.ivOrderNum = ivOrderNum;
    this.ivPoster = ivPoster;
    this.ivRT = ivRT;
    this.ivRT1 = ivRT1;
    this.ivRTBottom = ivRTBottom;
    this.ivTopBg = ivTopBg;
    this.llDistributionCenterInfo = llDistributionCenterInfo;
    this.nsvDistributionCenter = nsvDistributionCenter;
    this.rlInviteNum = rlInviteNum;
    this.rlLookMore = rlLookMore;
    this.rlOrderNum = rlOrderNum;
    this.rlRightTop = rlRightTop;
    this.rvHotGoods = rvHotGoods;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountNumHint = tvAccountNumHint;
    this.tvAccumulatedReward = tvAccumulatedReward;
    this.tvAccumulatedWithDraw = tvAccumulatedWithDraw;
    this.tvExpectedIncoming = tvExpectedIncoming;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteNumHint = tvInviteNumHint;
    this.tvName = tvName;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumHint = tvOrderNumHint;
    this.tvWithDraw = tvWithDraw;
    this.vLine = vLine;
  }

  /**
   * Covariant return: callers get the RelativeLayout type rather than plain View, without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same instance bind received.
    return rootView;
  }

  @NonNull
  public static ActivityDistributionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the layout's root element are not applied,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; giving it the parent only lets it build layout parameters
    // for that parent type. Attaching by hand afterwards keeps the returned root equal to the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_distribution_center, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * RelativeLayout holding all thirty ids.
   */
  @NonNull
  public static ActivityDistributionCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups search the whole tree under rootView, so a child may be nested at any depth. Only
      // presence and class matter, not position.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInviteNum;
      ImageView ivInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteNum == null) {
        break missingId;
      }

      id = R.id.ivOrderNum;
      ImageView ivOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNum == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivRT;
      ImageView ivRT = ViewBindings.findChildViewById(rootView, id);
      if (ivRT == null) {
        break missingId;
      }

      id = R.id.ivRT1;
      ImageView ivRT1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRT1 == null) {
        break missingId;
      }

      id = R.id.ivRTBottom;
      ImageView ivRTBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRTBottom == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llDistributionCenterInfo;
      LinearLayout llDistributionCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDistributionCenterInfo == null) {
        break missingId;
      }

      id = R.id.nsvDistributionCenter;
      NestedScrollView nsvDistributionCenter = ViewBindings.findChildViewById(rootView, id);
      if (nsvDistributionCenter == null) {
        break missingId;
      }

      id = R.id.rlInviteNum;
      RelativeLayout rlInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteNum == null) {
        break missingId;
      }

      id = R.id.rlLookMore;
      RelativeLayout rlLookMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLookMore == null) {
        break missingId;
      }

      id = R.id.rlOrderNum;
      RelativeLayout rlOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNum == null) {
        break missingId;
      }

      id = R.id.rlRightTop;
      RelativeLayout rlRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTop == null) {
        break missingId;
      }

      id = R.id.rvHotGoods;
      RecyclerView rvHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGoods == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The check order is field order, not position in the layout. If both rvHotGoods and
      // smartRefresh were absent, the message would name rvHotGoods.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAccountNum;
      MTextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tvAccountNumHint;
      TextView tvAccountNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumHint == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedReward;
      MTextView tvAccumulatedReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedReward == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedWithDraw;
      MTextView tvAccumulatedWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedWithDraw == null) {
        break missingId;
      }

      id = R.id.tvExpectedIncoming;
      MTextView tvExpectedIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedIncoming == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      MTextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvInviteNumHint;
      TextView tvInviteNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderAll;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      MTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumHint;
      TextView tvOrderNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumHint == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. The argument list must match the
      // constructor's parameter order. Swapping two same-typed neighbours such as ivRT and ivRT1
      // would still compile but bind the wrong views.
      return new ActivityDistributionCenterBinding((RelativeLayout) rootView, ivAvatar, ivInviteNum,
          ivOrderNum, ivPoster, ivRT, ivRT1, ivRTBottom, ivTopBg, llDistributionCenterInfo,
          nsvDistributionCenter, rlInviteNum, rlLookMore, rlOrderNum, rlRightTop, rvHotGoods,
          smartRefresh, titleView, tvAccountNum, tvAccountNumHint, tvAccumulatedReward,
          tvAccumulatedWithDraw, tvExpectedIncoming, tvInviteNum, tvInviteNumHint, tvName,
          tvOrderAll, tvOrderNum, tvOrderNumHint, tvWithDraw, vLine);
    }
    // id keeps whatever value was assigned just before the failing check, e.g. R.id.tvName when
    // every earlier view was found but tvName was not. getResourceName makes it a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
