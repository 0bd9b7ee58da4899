/*
 * Wraps the inflated activity_goods_comment layout and keeps direct references to its five views
 * that carry ids. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each view once and hands all of them to the private constructor. A binding therefore either has
 * every field set or is never created.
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
import com.lanlelio.standardmall.widget.CustomViewPager;
import com.lanlelio.standardmall.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout rlGoodsCommentTop;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodsCommentTopSelect;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null there.
   */
  private ActivityGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout rlGoodsCommentTop,
      @NonNull TitleView titleView, @NonNull TextView tvGoodsCommentTopSelect,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rlGoodsCommentTop = rlGoodsCommentTop;
    this.titleView = titleView;
    this.tvGoodsCommentTopSelect = tvGoodsCommentTopSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_width and
   * layout_height are not turned into layout params, and the caller must attach the view itself.
   */
  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a source of layout params. Attaching stays false here so the
    // inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_goods_comment, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      // findChildViewById returns null when the id is absent. Its generic result is cast to the
      // local's type, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rlGoodsCommentTop;
      LinearLayout rlGoodsCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsCommentTop == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGoodsCommentTopSelect;
      TextView tvGoodsCommentTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCommentTopSelect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityGoodsCommentBinding((LinearLayout) rootView, magicIndicator,
          rlGoodsCommentTop, titleView, tvGoodsCommentTopSelect, viewPager);
    }
    // Reached only through a break, so id is the first failing id in lookup order. For example, if
    // titleView is missing, tvGoodsCommentTopSelect and viewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, e.g. "com.lanlelio.standardmall:id/viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
