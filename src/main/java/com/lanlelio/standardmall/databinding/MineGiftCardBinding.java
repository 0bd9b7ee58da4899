/*
 * Wraps the mine_gift_card layout, a RelativeLayout root with two LinearLayouts, two MTextViews
 * and a ViewFlipper, as public final fields. The inflate methods and direct bind calls meet in
 * bind. bind finds the five children in field order and throws on the first missing one, so a
 * binding exists only with all five views. The ViewFlipper is stored as found; nothing here adds
 * children to it or starts it flipping.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class MineGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llGiftCardBottom;

  @NonNull
  public final MTextView tvCurGiftCard;

  @NonNull
  public final MTextView tvLookGiftCard;

  @NonNull
  public final ViewFlipper vfGiftCard;

  /**
   * Private and reached only from bind, which passes the views in the order it found them.
   */
  private MineGiftCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llGiftCard,
      @NonNull LinearLayout llGiftCardBottom, @NonNull MTextView tvCurGiftCard,
      @NonNull MTextView tvLookGiftCard, @NonNull ViewFlipper vfGiftCard) {
    this.rootView = rootView;
    this.llGiftCard = llGiftCard;
    this.llGiftCardBottom = llGiftCardBottom;
    this.tvCurGiftCard = tvCurGiftCard;
    this.tvLookGiftCard = tvLookGiftCard;
    this.vfGiftCard = vfGiftCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the new root, not the parent.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGiftCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.llGiftCard;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llGiftCardBottom;
      LinearLayout llGiftCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCardBottom == null) {
        break missingId;
      }

      id = R.id.tvCurGiftCard;
      MTextView tvCurGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCurGiftCard == null) {
        break missingId;
      }

      id = R.id.tvLookGiftCard;
      MTextView tvLookGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLookGiftCard == null) {
        break missingId;
      }

      id = R.id.vfGiftCard;
      ViewFlipper vfGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (vfGiftCard == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups, so a root of another type fails here
      // with a ClassCastException.
      return new MineGiftCardBinding((RelativeLayout) rootView, llGiftCard, llGiftCardBottom,
          tvCurGiftCard, tvLookGiftCard, vfGiftCard);
    }
    // If llGiftCard is found but llGiftCardBottom is not, id holds llGiftCardBottom here and the
    // three later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
