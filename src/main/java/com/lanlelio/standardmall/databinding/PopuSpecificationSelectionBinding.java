/*
 * Gives typed access to the views of the popu_specification_selection layout. The static inflate
 * methods build that layout's view tree and pass its root to bind. bind finds each required
 * descendant by id in a fixed order and then calls the private constructor; if any lookup fails,
 * bind throws instead, naming the first id it could not find. The constructor only stores what
 * bind hands it, so every public field is final and non-null once a binding exists. The root view
 * is kept twice, privately behind getRoot and publicly as parentView, and both refer to the same
 * object.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.SpecificationNumberView;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopuSpecificationSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it with the same object it stores
   * in parentView, cast to RRelativeLayout.
   */
  @NonNull
  private final RRelativeLayout rootView;

  /**
   * Looked up under the id custom_integral_number_picker_view; field names are camelCase forms of
   * the layout ids, so searching the layout for the field name finds nothing when the id is
   * written with underscores.
   */
  @NonNull
  public final SpecificationNumberView customIntegralNumberPickerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout layoutBtnType1;

  @NonNull
  public final LinearLayout layoutDeliver;

  @NonNull
  public final LinearLayout layoutGroup1;

  @NonNull
  public final LinearLayout layoutGroup2;

  @NonNull
  public final LinearLayout layoutSeckill;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBugNum;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final LinearLayout llNoGoodsDialog;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final NestedScrollView nest;

  /**
   * Not looked up by id: bind casts the root itself into this field, so parentView and getRoot()
   * are one object, and changing one's properties changes the other's.
   */
  @NonNull
  public final RRelativeLayout parentView;

  @NonNull
  public final RecyclerView rvDeliverType;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final MTextView tvAddCar;

  @NonNull
  public final MTextView tvAddShopCar;

  @NonNull
  public final MTextView tvBuy;

  @NonNull
  public final MTextView tvBuyNum;

  @NonNull
  public final TextView tvChoose;

  /**
   * Found under tv_confirm, and tvSingleBuy under tv_single_buy, while most neighbours such as
   * tvBuy use camelCase ids; a renamed layout id must be matched by the id used in bind.
   */
  @NonNull
  public final MTextView tvConfirm;

  @NonNull
  public final MTextView tvGroupBuy1;

  @NonNull
  public final MTextView tvGroupBuy2;

  @NonNull
  public final MTextView tvGroupRight1;

  @NonNull
  public final MTextView tvLimit;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final TextView tvNoGoodsDialog;

  @NonNull
  public final MTextView tvOpenGroup;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvSeckillBuy;

  @NonNull
  public final MTextView tvSingleBuy;

  @NonNull
  public final MTextView tvSkillLeft;

  @NonNull
  public final MTextView tvSpecsName;

  @NonNull
  public final MTextView tvTitle;

  private PopuSpecificationSelectionBinding(@NonNull RRelativeLayout rootView,
      @NonNull SpecificationNumberView customIntegralNumberPickerView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoods, @NonNull LinearLayout layoutBtnType1,
      @NonNull LinearLayout layoutDeliver, @NonNull LinearLayout layoutGroup1,
      @NonNull LinearLayout layoutGroup2, @NonNull LinearLayout layoutSeckill,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBugNum, @NonNull CardView llCard,
      @NonNull LinearLayout llNoGoodsDialog, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopLayout, @NonNull NestedScrollView nest,
      @NonNull RRelativeLayout parentView, @NonNull RecyclerView rvDeliverType,
      @NonNull RecyclerView rvSpecs, @NonNull MTextView tvAddCar, @NonNull MTextView tvAddShopCar,
      @NonNull MTextView tvBuy, @NonNull MTextView tvBuyNum, @NonNull TextView tvChoose,
      @NonNull MTextView tvConfirm, @NonNull MTextView tvGroupBuy1, @NonNull MTextView tvGroupBuy2,
      @NonNull MTextView tvGroupRight1, @NonNull MTextView tvLimit, @NonNull MTextView tvName,
      @NonNull TextView tvNoGoodsDialog, @NonNull MTextView tvOpenGroup, @NonNull MTextView tvPrice,
      @NonNull MTextView tvSeckillBuy, @NonNull MTextView tvSingleBuy,
      @NonNull MTextView tvSkillLeft, @NonNull MTextView tvSpecsName, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.customIntegralNumberPickerView = customIntegralNumberPickerView;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.layoutBtnType1 = layoutBtnType1;
    this.layoutDeliver = layoutDeliver;
    this.layoutGroup1 = layoutGroup1;
    this.layoutGroup2 = layoutGroup2;
    this.layoutSeckill = layoutSeckill;
    this.llBottom = llBottom;
    this.llBugNum = llBugNum;
    this.llCard = llCard;
    this.llNoGoodsDialog = llNoGoodsDialog;
    this.llTop = llTop;
    this.llTopLayout = llTopLayout;
    this.nest = nest;
    this.parentView = parentView;
    this.rvDeliverType = rvDeliverType;
    this.rvSpecs = rvSpecs;
    this.tvAddCar = tvAddCar;
    this.tvAddShopCar = tvAddShopCar;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvChoose = tvChoose;
    this.tvConfirm = tvConfirm;
    this.tvGroupBuy1 = tvGroupBuy1;
    this.tvGroupBuy2 = tvGroupBuy2;
    this.tvGroupRight1 = tvGroupRight1;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvNoGoodsDialog = tvNoGoodsDialog;
    this.tvOpenGroup = tvOpenGroup;
    this.tvPrice = tvPrice;
    this.tvSeckillBuy = tvSeckillBuy;
    this.tvSingleBuy = tvSingleBuy;
    this.tvSkillLeft = tvSkillLeft;
    this.tvSpecsName = tvSpecsName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored by bind, typed as RRelativeLayout rather than plain View so callers
   * can use that class's methods without a cast.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; getRoot() has to be added to a view hierarchy separately.
   */
  @NonNull
  public static PopuSpecificationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly. A null parent with false is allowed and behaves like the
   * one-argument overload.
   */
  @NonNull
  public static PopuSpecificationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root layout
    // parameters built for that parent's type without adding it yet; attaching is left to the
    // explicit branch below.
    View root = inflater.inflate(R.layout.popu_specification_selection, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing view, the root is already
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, not only on the result of inflate;
   * the root itself must be an RRelativeLayout. Each lookup returns the type of the local it is
   * assigned to, so a view whose id matches but whose class differs ends in ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static PopuSpecificationSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the remaining lookups and the
    // constructor call. It lands on the throw below with id still holding the failed id, so only
    // the first missing view is reported and later ones surface only once it exists.
    missingId: {
      id = R.id.custom_integral_number_picker_view;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so none
      // of these ids may sit on the root element.
      SpecificationNumberView customIntegralNumberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (customIntegralNumberPickerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_btn_type1;
      LinearLayout layoutBtnType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnType1 == null) {
        break missingId;
      }

      id = R.id.layoutDeliver;
      LinearLayout layoutDeliver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliver == null) {
        break missingId;
      }

      id = R.id.layout_group1;
      LinearLayout layoutGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup1 == null) {
        break missingId;
      }

      id = R.id.layout_group2;
      LinearLayout layoutGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup2 == null) {
        break missingId;
      }

      id = R.id.layout_seckill;
      LinearLayout layoutSeckill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeckill == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBugNum;
      LinearLayout llBugNum = ViewBindings.findChildViewById(rootView, id);
      if (llBugNum == null) {
        break missingId;
      }

      id = R.id.llCard;
      CardView llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llNoGoodsDialog;
      LinearLayout llNoGoodsDialog = ViewBindings.findChildViewById(rootView, id);
      if (llNoGoodsDialog == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because child lookup would skip it.
      // This step sets no id, so a failed cast raises ClassCastException and never reaches the
      // missing-view message. Because it sits after the nest lookup, a missing earlier view is
      // reported before the root's type is checked.
      RRelativeLayout parentView = (RRelativeLayout) rootView;

      id = R.id.rvDeliverType;
      RecyclerView rvDeliverType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliverType == null) {
        break missingId;
      }

      id = R.id.rvSpecs;
      RecyclerView rvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecs == null) {
        break missingId;
      }

      id = R.id.tvAddCar;
      MTextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvAddShopCar;
      MTextView tvAddShopCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShopCar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      MTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGroupBuy1;
      MTextView tvGroupBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuy1 == null) {
        break missingId;
      }

      id = R.id.tvGroupBuy2;
      MTextView tvGroupBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuy2 == null) {
        break missingId;
      }

      id = R.id.tvGroupRight1;
      MTextView tvGroupRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRight1 == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      MTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoGoodsDialog;
      TextView tvNoGoodsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoodsDialog == null) {
        break missingId;
      }

      id = R.id.tvOpenGroup;
      MTextView tvOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGroup == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillBuy;
      MTextView tvSeckillBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillBuy == null) {
        break missingId;
      }

      id = R.id.tv_single_buy;
      MTextView tvSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBuy == null) {
        break missingId;
      }

      id = R.id.tvSkillLeft;
      MTextView tvSkillLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLeft == null) {
        break missingId;
      }

      id = R.id.tvSpecsName;
      MTextView tvSpecsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecsName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new PopuSpecificationSelectionBinding((RRelativeLayout) rootView,
          customIntegralNumberPickerView, ivClose, ivGoods, layoutBtnType1, layoutDeliver,
          layoutGroup1, layoutGroup2, layoutSeckill, llBottom, llBugNum, llCard, llNoGoodsDialog,
          llTop, llTopLayout, nest, parentView, rvDeliverType, rvSpecs, tvAddCar, tvAddShopCar,
          tvBuy, tvBuyNum, tvChoose, tvConfirm, tvGroupBuy1, tvGroupBuy2, tvGroupRight1, tvLimit,
          tvName, tvNoGoodsDialog, tvOpenGroup, tvPrice, tvSeckillBuy, tvSingleBuy, tvSkillLeft,
          tvSpecsName, tvTitle);
    }
    // getResourceName turns the numeric id back into its full name of the form package:type/entry.
    // For example, the name ends in id/tvPrice if the tvPrice lookup was the one that failed,
    // which makes the message searchable in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers never receive a
    // binding with absent views and need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
