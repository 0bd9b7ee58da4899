/*
 * Wraps the mine_integral layout, a RelativeLayout root with two LinearLayouts, two MTextViews and
 * two TextViews, as public final fields. It has the same shape as MineGiftCardBinding, with two
 * TextViews, tvGetIntegral and tvTime, where that binding has a ViewFlipper. Every way in, the two
 * inflate methods and a direct bind call, goes through bind. bind resolves the six children in
 * order before the private constructor runs.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class MineIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralBottom;

  @NonNull
  public final MTextView tvCurIntegral;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final MTextView tvLookIntegral;

  @NonNull
  public final TextView tvTime;

  private MineIntegralBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llIntegralBottom, @NonNull MTextView tvCurIntegral,
      @NonNull TextView tvGetIntegral, @NonNull MTextView tvLookIntegral,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llIntegral = llIntegral;
    this.llIntegralBottom = llIntegralBottom;
    this.tvCurIntegral = tvCurIntegral;
    this.tvGetIntegral = tvGetIntegral;
    this.tvLookIntegral = tvLookIntegral;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the new root itself, which is what bind needs.
    // addView then attaches it when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is llIntegral, llIntegralBottom, tvCurIntegral, tvGetIntegral, tvLookIntegral, tvTime. A
   * layout lacking both tvGetIntegral and tvTime fails naming tvGetIntegral, because the lookup
   * stops there.
   */
  @NonNull
  public static MineIntegralBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.llIntegralBottom;
      LinearLayout llIntegralBottom = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralBottom == null) {
        break missingId;
      }

      id = R.id.tvCurIntegral;
      MTextView tvCurIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCurIntegral == null) {
        break missingId;
      }

      id = R.id.tvGetIntegral;
      TextView tvGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIntegral == null) {
        break missingId;
      }

      id = R.id.tvLookIntegral;
      MTextView tvLookIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvLookIntegral == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Cast only after all six lookups succeed, so a root that is not a RelativeLayout fails with
      // a ClassCastException instead of the missing-view message.
      return new MineIntegralBinding((RelativeLayout) rootView, llIntegral, llIntegralBottom,
          tvCurIntegral, tvGetIntegral, tvLookIntegral, tvTime);
    }
    // id holds the id whose lookup returned null, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
