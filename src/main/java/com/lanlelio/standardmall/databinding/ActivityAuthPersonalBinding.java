/*
 * Holds typed references to the views of the activity_auth_personal layout so callers can reach
 * them without id lookups of their own. A binding comes from either inflate method, which builds
 * the view tree and passes its root to bind, or from bind alone when the tree already exists. bind
 * resolves each required id in a fixed order. It then either builds the binding with the root and
 * all 33 views, or throws naming the first id it could not find. The references are final and set
 * once, so they are not refreshed if views are later removed from or replaced in the tree.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.ruffian.library.widget.RLinearLayout;

/**
 * getRoot is narrowed from the ViewBinding return type to RelativeLayout, which holds because bind
 * casts the root to that type before construction.
 */
public final class ActivityAuthPersonalBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view given to bind, not one of its
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires each of the public view fields, so in a built binding none of them is null.
   */
  @NonNull
  public final EditText etCardCode;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCardPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * llProgress is an RLinearLayout from the com.ruffian.library.widget package, while the numbered
   * progress and step containers are plain LinearLayout.
   */
  @NonNull
  public final RLinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgressStep1;

  @NonNull
  public final LinearLayout llProgressStep2;

  @NonNull
  public final LinearLayout llProgressStep3;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvCardCodeHint;

  @NonNull
  public final MTextView tvCardNoHint;

  @NonNull
  public final MTextView tvCardPhoneHint;

  @NonNull
  public final MTextView tvCodeHint;

  @NonNull
  public final TextView tvGetCardCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final MTextView tvIdNoHint;

  @NonNull
  public final MTextView tvNameHint;

  @NonNull
  public final MTextView tvNext;

  @NonNull
  public final MTextView tvPhoneHint;

  /**
   * The step views come in numbered sets 1 to 3 (tvStep, tvStepHint, llStep, llProgressStep), but
   * there are only two vStepLine views, so code that walks the steps by index must not expect a
   * third line.
   */
  @NonNull
  public final MTextView tvStep1;

  @NonNull
  public final MTextView tvStep1Hint;

  @NonNull
  public final MTextView tvStep2;

  @NonNull
  public final MTextView tvStep2Hint;

  @NonNull
  public final MTextView tvStep3;

  @NonNull
  public final MTextView tvStep3Hint;

  @NonNull
  public final View vStepLine1;

  @NonNull
  public final View vStepLine2;

  private ActivityAuthPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCardCode, @NonNull EditText etCardNo, @NonNull EditText etCardPhone,
      @NonNull EditText etCode, @NonNull EditText etIdNo, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull RLinearLayout llProgress,
      @NonNull LinearLayout llProgressStep1, @NonNull LinearLayout llProgressStep2,
      @NonNull LinearLayout llProgressStep3, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3, @NonNull TitleView titleView,
      @NonNull MTextView tvCardCodeHint, @NonNull MTextView tvCardNoHint,
      @NonNull MTextView tvCardPhoneHint, @NonNull MTextView tvCodeHint,
      @NonNull TextView tvGetCardCode, @NonNull TextView tvGetCode,
      @NonNull MTextView tvIdNoHint, @NonNull MTextView tvNameHint, @NonNull MTextView tvNext,
      @NonNull MTextView tvPhoneHint, @NonNull MTextView tvStep1, @NonNull MTextView tvStep1Hint,
      @NonNull MTextView tvStep2, @NonNull MTextView tvStep2Hint, @NonNull MTextView tvStep3,
      @NonNull MTextView tvStep3Hint, @NonNull View vStepLine1, @NonNull View vStepLine2) {
    this.rootView = rootView;
    this.etCardCode = etCardCode;
    this.etCardNo = etCardNo;
    this.etCardPhone = etCardPhone;
    this.etCode = etCode;
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llProgress = llProgress;
    this.llProgressStep1 = llProgressStep1;
    this.llProgressStep2 = llProgressStep2;
    this.llProgressStep3 = llProgressStep3;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.titleView = titleView;
    this.tvCardCodeHint = tvCardCodeHint;
    this.tvCardNoHint = tvCardNoHint;
    this.tvCardPhoneHint = tvCardPhoneHint;
    this.tvCodeHint = tvCodeHint;
    this.tvGetCardCode = tvGetCardCode;
    this.tvGetCode = tvGetCode;
    this.tvIdNoHint = tvIdNoHint;
    this.tvNameHint = tvNameHint;
    this.tvNext = tvNext;
    this.tvPhoneHint = tvPhoneHint;
    this.tvStep1 = tvStep1;
    this.tvStep1Hint = tvStep1Hint;
    this.tvStep2 = tvStep2;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep3 = tvStep3;
    this.tvStep3Hint = tvStep3Hint;
    this.vStepLine1 = vStepLine1;
    this.vStepLine2 = vStepLine2;
  }

  /**
   * For a binding from inflate this is the top view of the inflated layout, not the parent that
   * was passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere;
   * the caller must place it.
   */
  @NonNull
  public static ActivityAuthPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attach is
    // left false because inflating with attach true returns the parent, while bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_auth_personal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already built; rootView must be a RelativeLayout and hold every required id
   * below it, or the method throws NullPointerException for a missing id or ClassCastException at
   * the final cast.
   */
  @NonNull
  public static ActivityAuthPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both etCardNo and etPhone were
      // absent, only etCardNo would be reported, because it is checked second and etPhone seventh.
      id = R.id.etCardCode;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id never matches, and with duplicate ids the first match in child order wins. The
      // result is cast to the declared type without a check, so a view of another class under this
      // id fails here with ClassCastException.
      EditText etCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etCardCode == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etCardPhone;
      EditText etCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCardPhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etIdNo;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llProgress;
      RLinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llProgressStep1;
      LinearLayout llProgressStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llProgressStep1 == null) {
        break missingId;
      }

      id = R.id.llProgressStep2;
      LinearLayout llProgressStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llProgressStep2 == null) {
        break missingId;
      }

      id = R.id.llProgressStep3;
      LinearLayout llProgressStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llProgressStep3 == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCardCodeHint;
      MTextView tvCardCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCodeHint == null) {
        break missingId;
      }

      id = R.id.tvCardNoHint;
      MTextView tvCardNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoHint == null) {
        break missingId;
      }

      id = R.id.tvCardPhoneHint;
      MTextView tvCardPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      MTextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      // tvGetCardCode and tvGetCode are declared as plain TextView while the other tv fields are
      // MTextView; each declared type has to match the class the layout uses for that id.
      id = R.id.tvGetCardCode;
      TextView tvGetCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCardCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvIdNoHint;
      MTextView tvIdNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoHint == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      MTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      MTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      MTextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Hint;
      MTextView tvStep1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Hint == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      MTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Hint;
      MTextView tvStep2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Hint == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      MTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Hint;
      MTextView tvStep3Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Hint == null) {
        break missingId;
      }

      id = R.id.vStepLine1;
      View vStepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vStepLine1 == null) {
        break missingId;
      }

      id = R.id.vStepLine2;
      View vStepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vStepLine2 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; this cast is where a root that is not a
      // RelativeLayout fails.
      return new ActivityAuthPersonalBinding((RelativeLayout) rootView, etCardCode, etCardNo,
          etCardPhone, etCode, etIdNo, etName, etPhone, llProgress, llProgressStep1,
          llProgressStep2, llProgressStep3, llStep1, llStep2, llStep3, titleView, tvCardCodeHint,
          tvCardNoHint, tvCardPhoneHint, tvCodeHint, tvGetCardCode, tvGetCode, tvIdNoHint,
          tvNameHint, tvNext, tvPhoneHint, tvStep1, tvStep1Hint, tvStep2, tvStep2Hint, tvStep3,
          tvStep3Hint, vStepLine1, vStepLine2);
    }
    // getResourceName gives package, type and entry. For example, a layout without etPhone yields
    // a message ending in "com.lanlelio.standardmall:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
