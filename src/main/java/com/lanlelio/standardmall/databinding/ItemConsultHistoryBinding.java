/*
 * Binds item_consult_history, a LinearLayout root with a head image, a nested RecyclerView rv and
 * three MTextViews for message, name and time. inflate hands its newly inflated root to bind. bind
 * resolves the five children in order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id that did not resolve. The list and texts are filled
 * through the public final fields.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemConsultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvTime;

  private ItemConsultHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull RecyclerView rv, @NonNull MTextView tvMessage, @NonNull MTextView tvName,
      @NonNull MTextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.rv = rv;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_consult_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if rv is missing, ivHeadImg resolves, the break leaves id at R.id.rv, and the three
    // text views are never looked up.
    missingId: {
      id = R.id.ivHeadImg;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemConsultHistoryBinding((LinearLayout) rootView, ivHeadImg, rv, tvMessage,
          tvName, tvTime);
    }
    // Only the first missing view is named, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
