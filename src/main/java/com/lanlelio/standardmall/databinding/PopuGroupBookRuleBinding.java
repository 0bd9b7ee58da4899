/*
 * Gives typed access to the views of the popu_group_book_rule layout: a close icon, a title and a
 * WebView, all inside an RLinearLayout root. Both inflate overloads build the view tree and end in
 * bind, which resolves every required child once, so a returned binding never holds a null field.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.tencent.smtt.sdk.WebView;

public final class PopuGroupBookRuleBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final RLinearLayout parentView;

  @NonNull
  public final MTextView title;

  @NonNull
  public final WebView webRule;

  private PopuGroupBookRuleBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RLinearLayout parentView, @NonNull MTextView title, @NonNull WebView webRule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.parentView = parentView;
    this.title = title;
    this.webRule = webRule;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuGroupBookRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed at false so parent only lends layout parameters, then adds
   * the root itself when asked; parent must not be null when attachToParent is true, since addView
   * is called on it.
   */
  @NonNull
  public static PopuGroupBookRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_group_book_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuGroupBookRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      RLinearLayout parentView = (RLinearLayout) rootView;

      id = R.id.title;
      MTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webRule;
      WebView webRule = ViewBindings.findChildViewById(rootView, id);
      if (webRule == null) {
        break missingId;
      }

      return new PopuGroupBookRuleBinding((RLinearLayout) rootView, ivClose, parentView, title,
          webRule);
    }
    // Reached only through a break, so id holds the first id not found; for example, with the
    // close icon and title present but no web view, the message ends in the resource name of
    // webRule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
