/*
 * Gives typed access to the views of popu_pay: a confirm button, the Blance row widgets, a close
 * icon, a RecyclerView, price text and a bottom line under a LinearLayout root. inflate produces
 * the tree and passes it to bind, which resolves ten children by id and casts the root once,
 * producing a binding whose public fields are all non-null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView confirm;

  @NonNull
  public final ImageView ivBlanceCheck;

  @NonNull
  public final ImageView ivBlanceImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * layoutBlance is a ConstraintLayout container, while ivBlanceCheck, ivBlanceImage and the two
   * Blance text views are looked up from the root independently, not from inside it.
   */
  @NonNull
  public final ConstraintLayout layoutBlance;

  /**
   * Same object as the root; bind fills it through a cast between the layoutBlance and
   * recyclerView lookups.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView tvBlanceDesc;

  @NonNull
  public final MTextView tvBlanceTitle;

  @NonNull
  public final MTextView tvPayPrice;

  @NonNull
  public final View viewBottomLine;

  private PopuPayBinding(@NonNull LinearLayout rootView, @NonNull MTextView confirm,
      @NonNull ImageView ivBlanceCheck, @NonNull ImageView ivBlanceImage,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutBlance,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull MTextView tvBlanceDesc, @NonNull MTextView tvBlanceTitle,
      @NonNull MTextView tvPayPrice, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.ivBlanceCheck = ivBlanceCheck;
    this.ivBlanceImage = ivBlanceImage;
    this.ivClose = ivClose;
    this.layoutBlance = layoutBlance;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.tvBlanceDesc = tvBlanceDesc;
    this.tvBlanceTitle = tvBlanceTitle;
    this.tvPayPrice = tvPayPrice;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToParent false so parent contributes only layout parameters; the explicit
   * addView then attaches when requested, which requires parent to be non-null.
   */
  @NonNull
  public static PopuPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, ten in all, and the first absent one ends the search; a wrong root
   * type fails only at the cast after layoutBlance, by which time five lookups have already
   * succeeded.
   */
  @NonNull
  public static PopuPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      MTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ivBlanceCheck;
      ImageView ivBlanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBlanceCheck == null) {
        break missingId;
      }

      id = R.id.ivBlanceImage;
      ImageView ivBlanceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlanceImage == null) {
        break missingId;
      }

      // The id here is iv_close, so a missing close icon is reported under that name, not as
      // ivClose.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutBlance;
      ConstraintLayout layoutBlance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlance == null) {
        break missingId;
      }

      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBlanceDesc;
      MTextView tvBlanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceDesc == null) {
        break missingId;
      }

      id = R.id.tvBlanceTitle;
      MTextView tvBlanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      MTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // view_bottom_line is the last check, typed as plain View; if tv_pay_price is missing, for
      // example, the message names tv_pay_price and this lookup never runs.
      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new PopuPayBinding((LinearLayout) rootView, confirm, ivBlanceCheck, ivBlanceImage,
          ivClose, layoutBlance, parentView, recyclerView, tvBlanceDesc, tvBlanceTitle, tvPayPrice,
          viewBottomLine);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
