/*
 * Binds the activity_sign layout to a root RelativeLayout and its children: three ImageViews, a
 * CalendarView from the haibin library, a StatusBarView, a TitleView, three MTextViews and a plain
 * View. The root is exposed twice, as getRoot and as the main field. Both inflate overloads
 * produce the tree and pass its root to bind. bind resolves the nine child ids in a fixed order
 * and throws with the resource name of the first one absent. It returns a binding only when every
 * lookup succeeds.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * Root of the bound tree. The main field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main == getRoot() always
   * holds.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvDayNum;

  @NonNull
  public final MTextView tvSign;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final View viewCenter;

  /**
   * Private constructor fed only by bind. rootView and main receive the same instance, cast twice.
   */
  private ActivitySignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull CalendarView calendarView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout main, @NonNull StatusBarView statusBarView,
      @NonNull TitleView titleView, @NonNull MTextView tvDayNum, @NonNull MTextView tvSign,
      @NonNull MTextView tvTime, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.background = background;
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.main = main;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
    this.tvDayNum = tvDayNum;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching. The caller receives a detached root and must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the value handed to bind is the layout root. Attaching,
    // if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // A true attachToParent with a null parent throws from addView, so a container is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if ivLeft and tvSign are both missing,
      // background and calendarView are found first and the error names ivLeft.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A non-RelativeLayout root throws
      // ClassCastException after the first four lookups have succeeded and before statusBarView is
      // checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      MTextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvSign;
      MTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      // viewCenter is typed as plain View, so any view class carrying this id satisfies the check.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root is cast again for rootView, and this cannot fail, since the same cast already
      // succeeded for main.
      return new ActivitySignBinding((RelativeLayout) rootView, background, calendarView, ivLeft,
          ivRight, main, statusBarView, titleView, tvDayNum, tvSign, tvTime, viewCenter);
    }
    // Reports the id whose lookup broke out of the block, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
