/*
 * Binds layout activity_main, whose root is a RelativeLayout, to four typed children: a
 * FrameLayout, a HomeBottomNavigationView, a RealtimeBlurView and a nested RelativeLayout. Both
 * inflate methods funnel into bind, which looks the children up by id in a fixed order and
 * constructs the object only when all four exist. getRoot returns the root with its concrete
 * RelativeLayout type so callers need no cast.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.HomeBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Stays private unlike the child fields; rlBottom is a separate RelativeLayout found below it,
   * not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HomeBottomNavigationView homeBottomNavigationView;

  @NonNull
  public final RealtimeBlurView realtimeBlurView;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull HomeBottomNavigationView homeBottomNavigationView,
      @NonNull RealtimeBlurView realtimeBlurView, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.homeBottomNavigationView = homeBottomNavigationView;
    this.realtimeBlurView = realtimeBlurView;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither parented nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null here; the root is added only after inflation finished with attach
    // false, so the returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.homeBottomNavigationView;
      // The field type is the app's own view class; if the layout declares a different class at
      // this id, the assignment's implicit cast fails with ClassCastException.
      HomeBottomNavigationView homeBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.realtimeBlurView;
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, frameLayout,
          homeBottomNavigationView, realtimeBlurView, rlBottom);
    }
    // Only reached by a break, when id holds the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
