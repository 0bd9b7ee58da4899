/*
 * Binds item_consult_history_content, a LinearLayout root with an image RecyclerView and title and
 * content MTextViews. inflate passes the inflated root to bind. bind looks up rvImg, tvContent and
 * tvTitle in that order and returns the binding only when all three exist; otherwise the first
 * missing one is named in a NullPointerException.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemConsultHistoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvTitle;

  private ItemConsultHistoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImg, @NonNull MTextView tvContent, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the addView below attaches only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consult_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultHistoryContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found, for
    // example R.id.tvContent when only that view is absent.
    missingId: {
      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs a LinearLayout root.
      return new ItemConsultHistoryContentBinding((LinearLayout) rootView, rvImg, tvContent,
          tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
