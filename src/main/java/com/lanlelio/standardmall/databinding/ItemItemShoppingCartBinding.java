/*
 * Ties one shopping-cart row layout to typed view references. Both inflate overloads load
 * R.layout.item_item_shopping_cart and pass the new root to bind, so a fresh inflation and a view
 * the caller already holds go through the same lookup and failure rules. bind finds eighteen child
 * views by ID and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * The resulting binding holds only final fields set once. getRoot returns exactly the view that
 * was bound, so the binding and its view tree stay paired for as long as the caller keeps it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d.lib.slidelayout.SlideLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.CustomShopCartNumberPickerView;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemItemShoppingCartBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers always see the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShoppingCartItem;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imgItemShopCartPic;

  @NonNull
  public final View imgItemShopCartPicMantle;

  @NonNull
  public final ImageView imgItemShopCartSelect;

  @NonNull
  public final ImageView imgShopDelete;

  @NonNull
  public final RRelativeLayout layoutOutOfStock;

  @NonNull
  public final LinearLayout llCollectionShoppingCartItem;

  @NonNull
  public final LinearLayout llRemoveShoppingCartItem;

  @NonNull
  public final RelativeLayout llShopDelete;

  @NonNull
  public final RelativeLayout llShopPrice;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final SlideLayout slShoppingCartItem;

  @NonNull
  public final TextView tvShopCartProductName;

  @NonNull
  public final CustomShopCartNumberPickerView tvShopCount;

  @NonNull
  public final MTextView tvShopPrice;

  @NonNull
  public final TextView tvShopSkuDesc;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field of a constructed instance is ever null.
   */
  private ItemItemShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShoppingCartItem, @NonNull CardView imageCard,
      @NonNull ImageView imgItemShopCartPic, @NonNull View imgItemShopCartPicMantle,
      @NonNull ImageView imgItemShopCartSelect, @NonNull ImageView imgShopDelete,
      @NonNull RRelativeLayout layoutOutOfStock,
      @NonNull LinearLayout llCollectionShoppingCartItem,
      @NonNull LinearLayout llRemoveShoppingCartItem, @NonNull RelativeLayout llShopDelete,
      @NonNull RelativeLayout llShopPrice, @NonNull LinearLayout llSpecification,
      @NonNull RecyclerView rvDiscount, @NonNull SlideLayout slShoppingCartItem,
      @NonNull TextView tvShopCartProductName, @NonNull CustomShopCartNumberPickerView tvShopCount,
      @NonNull MTextView tvShopPrice, @NonNull TextView tvShopSkuDesc) {
    this.rootView = rootView;
    this.clShoppingCartItem = clShoppingCartItem;
    this.imageCard = imageCard;
    this.imgItemShopCartPic = imgItemShopCartPic;
    this.imgItemShopCartPicMantle = imgItemShopCartPicMantle;
    this.imgItemShopCartSelect = imgItemShopCartSelect;
    this.imgShopDelete = imgShopDelete;
    this.layoutOutOfStock = layoutOutOfStock;
    this.llCollectionShoppingCartItem = llCollectionShoppingCartItem;
    this.llRemoveShoppingCartItem = llRemoveShoppingCartItem;
    this.llShopDelete = llShopDelete;
    this.llShopPrice = llShopPrice;
    this.llSpecification = llSpecification;
    this.rvDiscount = rvDiscount;
    this.slShoppingCartItem = slShoppingCartItem;
    this.tvShopCartProductName = tvShopCartProductName;
    this.tvShopCount = tvShopCount;
    this.tvShopPrice = tvShopPrice;
    this.tvShopSkuDesc = tvShopSkuDesc;
  }

  /**
   * Returns the top view of the inflated layout, never the parent that was passed to inflate, even
   * when the row was attached to that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means no ViewGroup can build LayoutParams from the root's layout_
   * attributes, so the root comes back without them until it is added somewhere.
   */
  @NonNull
  public static ItemItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching LayoutParams; the inflater is
   * always told not to attach, which makes it return the layout's own root instead of the parent.
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_shopping_cart, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's top view, which bind
    // needs for its cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so when several views are absent only
   * the first is reported; with both rvDiscount and tvShopPrice missing the message names
   * rvDiscount. ViewBindings.findChildViewById returns null for a root that is not a ViewGroup, so
   * such a root fails at the first lookup.
   */
  @NonNull
  public static ItemItemShoppingCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it holding the ID that just
      // failed.
      id = R.id.clShoppingCartItem;
      ConstraintLayout clShoppingCartItem = ViewBindings.findChildViewById(rootView, R.id.clShoppingCartItem);
      if (clShoppingCartItem == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, R.id.image_card);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imgItemShopCartPic;
      ImageView imgItemShopCartPic = ViewBindings.findChildViewById(rootView, R.id.imgItemShopCartPic);
      if (imgItemShopCartPic == null) {
        break missingId;
      }

      id = R.id.imgItemShopCartPicMantle;
      View imgItemShopCartPicMantle = ViewBindings.findChildViewById(rootView, R.id.imgItemShopCartPicMantle);
      if (imgItemShopCartPicMantle == null) {
        break missingId;
      }

      id = R.id.imgItemShopCartSelect;
      ImageView imgItemShopCartSelect = ViewBindings.findChildViewById(rootView, R.id.imgItemShopCartSelect);
      if (imgItemShopCartSelect == null) {
        break missingId;
      }

      id = R.id.imgShopDelete;
      ImageView imgShopDelete = ViewBindings.findChildViewById(rootView, R.id.imgShopDelete);
      if (imgShopDelete == null) {
        break missingId;
      }

      id = R.id.layout_out_of_stock;
      RRelativeLayout layoutOutOfStock = ViewBindings.findChildViewById(rootView, R.id.layout_out_of_stock);
      if (layoutOutOfStock == null) {
        break missingId;
      }

      id = R.id.llCollectionShoppingCartItem;
      LinearLayout llCollectionShoppingCartItem = ViewBindings.findChildViewById(rootView, R.id.llCollectionShoppingCartItem);
      if (llCollectionShoppingCartItem == null) {
        break missingId;
      }

      id = R.id.llRemoveShoppingCartItem;
      LinearLayout llRemoveShoppingCartItem = ViewBindings.findChildViewById(rootView, R.id.llRemoveShoppingCartItem);
      if (llRemoveShoppingCartItem == null) {
        break missingId;
      }

      id = R.id.llShopDelete;
      RelativeLayout llShopDelete = ViewBindings.findChildViewById(rootView, R.id.llShopDelete);
      if (llShopDelete == null) {
        break missingId;
      }

      id = R.id.llShopPrice;
      RelativeLayout llShopPrice = ViewBindings.findChildViewById(rootView, R.id.llShopPrice);
      if (llShopPrice == null) {
        break missingId;
      }

      id = R.id.ll_specification;
      LinearLayout llSpecification = ViewBindings.findChildViewById(rootView, R.id.ll_specification);
      if (llSpecification == null) {
        break missingId;
      }

      id = R.id.rvDiscount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, R.id.rvDiscount);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.slShoppingCartItem;
      SlideLayout slShoppingCartItem = ViewBindings.findChildViewById(rootView, R.id.slShoppingCartItem);
      if (slShoppingCartItem == null) {
        break missingId;
      }

      id = R.id.tvShopCartProductName;
      TextView tvShopCartProductName = ViewBindings.findChildViewById(rootView, R.id.tvShopCartProductName);
      if (tvShopCartProductName == null) {
        break missingId;
      }

      id = R.id.tvShopCount;
      CustomShopCartNumberPickerView tvShopCount = ViewBindings.findChildViewById(rootView, R.id.tvShopCount);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tvShopPrice;
      MTextView tvShopPrice = ViewBindings.findChildViewById(rootView, R.id.tvShopPrice);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tvShopSkuDesc;
      TextView tvShopSkuDesc = ViewBindings.findChildViewById(rootView, R.id.tvShopSkuDesc);
      if (tvShopSkuDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all eighteen children were found, so a root
      // of the wrong type is reported as ClassCastException rather than as a missing view.
      return new ItemItemShoppingCartBinding((ConstraintLayout) rootView, clShoppingCartItem, imageCard,
          imgItemShopCartPic, imgItemShopCartPicMantle, imgItemShopCartSelect, imgShopDelete,
          layoutOutOfStock, llCollectionShoppingCartItem, llRemoveShoppingCartItem, llShopDelete,
          llShopPrice, llSpecification, rvDiscount, slShoppingCartItem, tvShopCartProductName,
          tvShopCount, tvShopPrice, tvShopSkuDesc);
    }
    // A missing child throws NullPointerException carrying the full resource name, e.g.
    // "com.lanlelio.standardmall:id/rvDiscount", instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
