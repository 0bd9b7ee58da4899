/*
 * Gives typed access to the views of the mine_integral_giftcard layout: a LinearLayout root, two
 * LinearLayout rows, four MTextView fields and one TextView. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by ID and hands them all to the private
 * constructor, so a returned instance always has every field set. bind is public and can also wrap
 * a tree inflated elsewhere; it throws as soon as one required view is absent.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * 我的积分礼品卡
 */
public final class MineIntegralGiftcardBinding implements ViewBinding {
  /**
   * The same View that bind received, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final MTextView tvCurGiftCard;

  @NonNull
  public final MTextView tvCurIntegral;

  @NonNull
  public final TextView tvCurIntegralHint;

  @NonNull
  public final MTextView tvLookGiftCard;

  @NonNull
  public final MTextView tvLookIntegral;

  private MineIntegralGiftcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGiftCard, @NonNull LinearLayout llIntegral,
      @NonNull MTextView tvCurGiftCard, @NonNull MTextView tvCurIntegral,
      @NonNull TextView tvCurIntegralHint, @NonNull MTextView tvLookGiftCard,
      @NonNull MTextView tvLookIntegral) {
    this.rootView = rootView;
    this.llGiftCard = llGiftCard;
    this.llIntegral = llIntegral;
    this.tvCurGiftCard = tvCurGiftCard;
    this.tvCurIntegral = tvCurIntegral;
    this.tvCurIntegralHint = tvCurIntegralHint;
    this.tvLookGiftCard = tvLookGiftCard;
    this.tvLookIntegral = tvLookIntegral;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so its layout_*
   * attributes take effect only once a container gives it params, e.g. via addView.
   */
  @NonNull
  public static MineIntegralGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIntegralGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is still used to build the root's layout
    // params, and the inflater returns the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.mine_integral_giftcard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIntegralGiftcardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the ID that failed.
    // Example: llGiftCard found, llIntegral absent, so the block exits with id = R.id.llIntegral
    // and the message names llIntegral.
    missingId: {
      id = R.id.llGiftCard;
      // findChildViewById returns null when no view under rootView has this ID.
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.tvCurGiftCard;
      MTextView tvCurGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCurGiftCard == null) {
        break missingId;
      }

      id = R.id.tvCurIntegral;
      MTextView tvCurIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCurIntegral == null) {
        break missingId;
      }

      id = R.id.tvCurIntegralHint;
      TextView tvCurIntegralHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurIntegralHint == null) {
        break missingId;
      }

      id = R.id.tvLookGiftCard;
      MTextView tvLookGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLookGiftCard == null) {
        break missingId;
      }

      id = R.id.tvLookIntegral;
      MTextView tvLookIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvLookIntegral == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MineIntegralGiftcardBinding((LinearLayout) rootView, llGiftCard, llIntegral,
          tvCurGiftCard, tvCurIntegral, tvCurIntegralHint, tvLookGiftCard, tvLookIntegral);
    }
    // Turns the numeric ID into its full name, e.g. "com.lanlelio.standardmall:id/llGiftCard", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
