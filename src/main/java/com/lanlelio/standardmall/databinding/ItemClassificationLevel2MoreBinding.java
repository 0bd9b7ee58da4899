/*
 * Wraps the inflated item_classification_level2_more layout so callers get a typed reference to
 * its title text view next to the root. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks the title up by id and throws if it is absent, so a returned instance
 * always has every field set. llCate3 is the root itself, because bind casts the root instead of
 * searching for a child.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemClassificationLevel2MoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the cast root and not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llCate3;

  @NonNull
  public final MTextView tvCate3Title;

  private ItemClassificationLevel2MoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCate3, @NonNull MTextView tvCate3Title) {
    this.rootView = rootView;
    this.llCate3 = llCate3;
    this.tvCate3Title = tvCate3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationLevel2MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationLevel2MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the parent only
    // supplies layout params. The add happens below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_classification_level2_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationLevel2MoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id holding the view that was not found.
    missingId: {
      id = R.id.tv_cate_3_title;
      MTextView tvCate3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCate3Title == null) {
        break missingId;
      }

      LinearLayout llCate3 = (LinearLayout) rootView;

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemClassificationLevel2MoreBinding((LinearLayout) rootView, llCate3, tvCate3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
