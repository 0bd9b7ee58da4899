/*
 * Gives typed access to the views of the dialog_amend_num layout: a root RelativeLayout, the etNum
 * EditText and the tvCancel and tvConfirm text views. Both inflate overloads end in bind, which
 * looks up every view once and either returns a fully populated instance or throws, so a caller
 * never holds a binding with a null field.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class DialogAmendNumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind was given, cast to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private DialogAmendNumBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNum,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmendNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmendNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build the root's layout params; attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_amend_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmendNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAmendNumBinding((RelativeLayout) rootView, etNum, tvCancel, tvConfirm);
    }
    // Turns the ID left in id into its resource name, so the message names the view the layout
    // lacks; lookups run in ID-name order, so with etNum and tvConfirm both absent it names etNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
