/*
 * Wraps the layout_status_page layout, a RelativeLayout root with two ImageViews, an MTextView and
 * a TextView, as public final fields. The inflate methods and a direct bind call on an existing
 * root share one path through bind. bind checks the four children in a fixed order and stops at
 * the first one that is missing. A binding therefore holds all four views or is never created.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class LayoutStatusPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView statusPageBack;

  @NonNull
  public final MTextView statusPageButton;

  @NonNull
  public final ImageView statusPageImage;

  @NonNull
  public final TextView statusPageMessage;

  private LayoutStatusPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView statusPageBack, @NonNull MTextView statusPageButton,
      @NonNull ImageView statusPageImage, @NonNull TextView statusPageMessage) {
    this.rootView = rootView;
    this.statusPageBack = statusPageBack;
    this.statusPageButton = statusPageButton;
    this.statusPageImage = statusPageImage;
    this.statusPageMessage = statusPageMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching on it would return parent rather
    // than the new root. addView then attaches by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_status_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks status_page_back, status_page_button, status_page_image and status_page_message in that
   * order. With two missing, say the button and the message, the exception names only the button.
   */
  @NonNull
  public static LayoutStatusPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.status_page_back;
      ImageView statusPageBack = ViewBindings.findChildViewById(rootView, id);
      if (statusPageBack == null) {
        break missingId;
      }

      id = R.id.status_page_button;
      MTextView statusPageButton = ViewBindings.findChildViewById(rootView, id);
      if (statusPageButton == null) {
        break missingId;
      }

      id = R.id.status_page_image;
      ImageView statusPageImage = ViewBindings.findChildViewById(rootView, id);
      if (statusPageImage == null) {
        break missingId;
      }

      id = R.id.status_page_message;
      TextView statusPageMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusPageMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must also be a RelativeLayout
      // for this cast to succeed.
      return new LayoutStatusPageBinding((RelativeLayout) rootView, statusPageBack, statusPageButton,
          statusPageImage, statusPageMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
