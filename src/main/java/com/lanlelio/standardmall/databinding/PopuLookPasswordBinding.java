/*
 * Holds typed references to the popu_look_password layout: an input field, a nested title binding,
 * cancel and confirm buttons, content, code and tips text, and a filler line, all under an
 * RLinearLayout root. Creation flows from inflate to bind, and bind aborts with
 * NullPointerException naming the first required view it cannot find, so every public field of a
 * returned instance is set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopuLookPasswordBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * A nested binding for an included layout rather than a single view, so its own children are
   * reached through this object.
   */
  @NonNull
  public final IncludePopuTitleBinding includedTitle;

  /**
   * Same object as the private root, filled by casting rather than by an id lookup.
   */
  @NonNull
  public final RLinearLayout parentView;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvConfirm;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvGetCode;

  @NonNull
  public final MTextView tvTips;

  @NonNull
  public final View viewFillLine;

  private PopuLookPasswordBinding(@NonNull RLinearLayout rootView, @NonNull EditText etInput,
      @NonNull IncludePopuTitleBinding includedTitle, @NonNull RLinearLayout parentView,
      @NonNull MTextView tvCancel, @NonNull MTextView tvConfirm, @NonNull MTextView tvContent,
      @NonNull MTextView tvGetCode, @NonNull MTextView tvTips, @NonNull View viewFillLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includedTitle = includedTitle;
    this.parentView = parentView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
    this.viewFillLine = viewFillLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLookPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that parent only supplies layout parameters; when
   * attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static PopuLookPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_look_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLookPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The include is found as a plain View first so the null check can report included_title by
      // name before its own binding is built.
      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception thrown by IncludePopuTitleBinding.bind
      // surfaces before tvCancel and the later views are checked.
      IncludePopuTitleBinding binding_includedTitle = IncludePopuTitleBinding.bind(includedTitle);

      RLinearLayout parentView = (RLinearLayout) rootView;

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      MTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // view_fill_line is typed only as View, so any view class with that id satisfies the lookup.
      id = R.id.view_fill_line;
      View viewFillLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFillLine == null) {
        break missingId;
      }

      return new PopuLookPasswordBinding((RLinearLayout) rootView, etInput, binding_includedTitle,
          parentView, tvCancel, tvConfirm, tvContent, tvGetCode, tvTips, viewFillLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
