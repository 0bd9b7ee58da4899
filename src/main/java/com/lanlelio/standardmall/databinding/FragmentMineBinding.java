/*
 * Binds the profile-screen layout to typed fields. The inflate overloads inflate
 * R.layout.fragment_mine and pass its root to bind. bind looks up each child by id, in a fixed
 * order. Three of the ids are included layouts: each one's view is wrapped in its own binding
 * class, and that nested binding is stored in place of the raw view. The RelativeLayout root is
 * also exposed as rlRoot. Callers reach included views through the nested bindings. The first
 * missing id aborts binding with an exception that names it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.goods.view.RecommendGoodsView;
import com.lanlelio.standardmall.ui.mine.view.BalanceInfoView;
import com.lanlelio.standardmall.widget.MTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BalanceInfoView balanceInfoView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds a nested binding, not a View. Its root and children are reached through the accessors of
   * MineGiftCardBinding.
   */
  @NonNull
  public final MineGiftCardBinding layoutGiftCard;

  @NonNull
  public final MineIntegralBinding layoutIntegral;

  @NonNull
  public final MineIntegralGiftcardBinding layoutIntegralGiftCard;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecommendGoodsView recommendGoodsView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final MTextView tvNickName;

  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceInfoView balanceInfoView, @NonNull ImageView ivAvatar,
      @NonNull MineGiftCardBinding layoutGiftCard, @NonNull MineIntegralBinding layoutIntegral,
      @NonNull MineIntegralGiftcardBinding layoutIntegralGiftCard, @NonNull NestedScrollView nsv,
      @NonNull RecommendGoodsView recommendGoodsView, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvOrder, @NonNull RecyclerView rvService,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAllOrder,
      @NonNull TextView tvHello, @NonNull MTextView tvNickName) {
    this.rootView = rootView;
    this.balanceInfoView = balanceInfoView;
    this.ivAvatar = ivAvatar;
    this.layoutGiftCard = layoutGiftCard;
    this.layoutIntegral = layoutIntegral;
    this.layoutIntegralGiftCard = layoutIntegralGiftCard;
    this.nsv = nsv;
    this.recommendGoodsView = recommendGoodsView;
    this.rlRoot = rlRoot;
    this.rvOrder = rvOrder;
    this.rvService = rvService;
    this.smartRefresh = smartRefresh;
    this.tvAllOrder = tvAllOrder;
    this.tvHello = tvHello;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attachment. The caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root. The parent,
    // when present, only shapes layout params, and the addView below performs any attachment.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If balanceInfoView and ivAvatar
      // are both absent, the message names balanceInfoView.
      id = R.id.balanceInfoView;
      BalanceInfoView balanceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGiftCard;
      // The include is found as a plain View, because its typed access comes from the nested
      // binding built just below.
      View layoutGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCard == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. A missing include therefore reports
      // this layout's id through the shared exception path and is never passed on as null.
      MineGiftCardBinding binding_layoutGiftCard = MineGiftCardBinding.bind(layoutGiftCard);

      id = R.id.layoutIntegral;
      View layoutIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegral == null) {
        break missingId;
      }
      // Same pattern as the gift-card include: look up the include's view, stop if it is absent,
      // then wrap it in its own binding.
      MineIntegralBinding binding_layoutIntegral = MineIntegralBinding.bind(layoutIntegral);

      id = R.id.layoutIntegralGiftCard;
      View layoutIntegralGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegralGiftCard == null) {
        break missingId;
      }
      // The third nested binding. Any views missing inside the include are handled by
      // MineIntegralGiftcardBinding.bind, not by this method.
      MineIntegralGiftcardBinding binding_layoutIntegralGiftCard = MineIntegralGiftcardBinding.bind(layoutIntegralGiftCard);

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recommendGoodsView;
      RecommendGoodsView recommendGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsView == null) {
        break missingId;
      }

      // rlRoot is not looked up. It is the root cast to RelativeLayout, so it can never be
      // missing, and it is the same object getRoot returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAllOrder;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root argument and rlRoot are the same view. A root that is not a RelativeLayout throws
      // ClassCastException at the cast above, before any id is reported.
      return new FragmentMineBinding((RelativeLayout) rootView, balanceInfoView, ivAvatar,
          binding_layoutGiftCard, binding_layoutIntegral, binding_layoutIntegralGiftCard, nsv,
          recommendGoodsView, rlRoot, rvOrder, rvService, smartRefresh, tvAllOrder, tvHello,
          tvNickName);
    }
    // The id keeps the value from the failed lookup. A missing layoutIntegral yields a message
    // ending in "id/layoutIntegral", even though that id refers to an include and not a simple
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
