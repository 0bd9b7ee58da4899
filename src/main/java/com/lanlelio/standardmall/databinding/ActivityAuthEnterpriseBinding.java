/*
 * Collects typed references to a fixed set of views from the activity_auth_enterprise layout, so
 * screen code can reach each one as a field instead of looking it up by ID every time. A caller
 * gets an instance from inflate, which inflates the layout and passes its root to bind, or calls
 * bind directly on a root it already has. bind looks up each view by ID in a fixed sequence and
 * hands the complete set to the private constructor in one call. If any lookup returns null, bind
 * throws with the resource name of the first missing ID, so no binding is ever returned with a
 * null field. getRoot gives back the RelativeLayout root that the other views were found under.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances cannot change after construction, because every field is final and set exactly once in
 * the constructor. Implementing ViewBinding means callers can treat this as a generic binding and
 * ask only for its root view.
 */
public final class ActivityAuthEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout, or bind fails with a
   * ClassCastException after all the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The NonNull annotations on the public fields hold because bind checks each lookup for null
   * before it builds the object, so callers can use these fields without null checks.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranchBankCode;

  @NonNull
  public final EditText etBranchBankName;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEnterPriseName;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etLegalPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUnifiedSocialCreditCodeName;

  @NonNull
  public final ImageView ivIdCard1;

  @NonNull
  public final MTextView ivIdCard1Again;

  @NonNull
  public final ImageView ivIdCard2;

  @NonNull
  public final MTextView ivIdCard2Again;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final MTextView ivLicenseAgain;

  /**
   * Typed as RLinearLayout from an external widget library rather than LinearLayout, so that
   * library's methods can be called on it without a cast.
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

  /**
   * Typed as the app's TitleView class, so its own methods are available directly on this field.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccountBankName;

  @NonNull
  public final MTextView tvAccountBankNameHint;

  @NonNull
  public final MTextView tvBankNameHint;

  @NonNull
  public final MTextView tvBranchBankCodeHint;

  @NonNull
  public final TextView tvBranchBankCodeNum;

  @NonNull
  public final MTextView tvBranchBankNameHint;

  @NonNull
  public final MTextView tvCodeHint;

  @NonNull
  public final MTextView tvEnterPriseNameHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final MTextView tvIdCardHint;

  @NonNull
  public final MTextView tvIdNoHint;

  @NonNull
  public final MTextView tvLegalPhoneHint;

  @NonNull
  public final MTextView tvLicenseHint;

  @NonNull
  public final MTextView tvNameHint;

  @NonNull
  public final MTextView tvNext;

  @NonNull
  public final MTextView tvPhoneHint;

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
  public final MTextView tvUnifiedSocialCreditCodeHint;

  /**
   * Declared as plain View, so only View methods are available on the two step lines unless a
   * caller casts.
   */
  @NonNull
  public final View vStepLine1;

  @NonNull
  public final View vStepLine2;

  /**
   * Private, so bind is the only way to create an instance. Many neighbouring parameters share a
   * type, for example runs of EditText and MTextView. Swapping two of them in the call at the end
   * of bind would still compile but would put the wrong view in a field, so the argument order
   * there must match this list exactly.
   */
  private ActivityAuthEnterpriseBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBankName,
      @NonNull EditText etBranchBankCode, @NonNull EditText etBranchBankName,
      @NonNull EditText etCode, @NonNull EditText etEnterPriseName, @NonNull EditText etIdNo,
      @NonNull EditText etLegalPhone, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etUnifiedSocialCreditCodeName, @NonNull ImageView ivIdCard1,
      @NonNull MTextView ivIdCard1Again, @NonNull ImageView ivIdCard2,
      @NonNull MTextView ivIdCard2Again, @NonNull ImageView ivLicense,
      @NonNull MTextView ivLicenseAgain, @NonNull RLinearLayout llProgress,
      @NonNull LinearLayout llProgressStep1, @NonNull LinearLayout llProgressStep2,
      @NonNull LinearLayout llProgressStep3, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3, @NonNull TitleView titleView,
      @NonNull TextView tvAccountBankName, @NonNull MTextView tvAccountBankNameHint,
      @NonNull MTextView tvBankNameHint, @NonNull MTextView tvBranchBankCodeHint,
      @NonNull TextView tvBranchBankCodeNum, @NonNull MTextView tvBranchBankNameHint,
      @NonNull MTextView tvCodeHint, @NonNull MTextView tvEnterPriseNameHint,
      @NonNull TextView tvGetCode, @NonNull MTextView tvIdCardHint, @NonNull MTextView tvIdNoHint,
      @NonNull MTextView tvLegalPhoneHint, @NonNull MTextView tvLicenseHint,
      @NonNull MTextView tvNameHint, @NonNull MTextView tvNext, @NonNull MTextView tvPhoneHint,
      @NonNull MTextView tvStep1, @NonNull MTextView tvStep1Hint, @NonNull MTextView tvStep2,
      @NonNull MTextView tvStep2Hint, @NonNull MTextView tvStep3, @NonNull MTextView tvStep3Hint,
      @NonNull MTextView tvUnifiedSocialCreditCodeHint, @NonNull View vStepLine1,
      @NonNull View vStepLine2) {
    // Each assignment stores the reference it is given, so a field and the view in the hierarchy
    // are the same object and changes made through a field show on screen.
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBranchBankCode = etBranchBankCode;
    this.etBranchBankName = etBranchBankName;
    this.etCode = etCode;
    this.etEnterPriseName = etEnterPriseName;
    this.etIdNo = etIdNo;
    this.etLegalPhone = etLegalPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUnifiedSocialCreditCodeName = etUnifiedSocialCreditCodeName;
    this.ivIdCard1 = ivIdCard1;
    this.ivIdCard1Again = ivIdCard1Again;
    this.ivIdCard2 = ivIdCard2;
    this.ivIdCard2Again = ivIdCard2Again;
    this.ivLicense = ivLicense;
    this.ivLicenseAgain = ivLicenseAgain;
    this.llProgress = llProgress;
    this.llProgressStep1 = llProgressStep1;
    this.llProgressStep2 = llProgressStep2;
    this.llProgressStep3 = llProgressStep3;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.titleView = titleView;
    this.tvAccountBankName = tvAccountBankName;
    this.tvAccountBankNameHint = tvAccountBankNameHint;
    this.tvBankNameHint = tvBankNameHint;
    this.tvBranchBankCodeHint = tvBranchBankCodeHint;
    this.tvBranchBankCodeNum = tvBranchBankCodeNum;
    this.tvBranchBankNameHint = tvBranchBankNameHint;
    this.tvCodeHint = tvCodeHint;
    this.tvEnterPriseNameHint = tvEnterPriseNameHint;
    this.tvGetCode = tvGetCode;
    this.tvIdCardHint = tvIdCardHint;
    this.tvIdNoHint = tvIdNoHint;
    this.tvLegalPhoneHint = tvLegalPhoneHint;
    this.tvLicenseHint = tvLicenseHint;
    this.tvNameHint = tvNameHint;
    this.tvNext = tvNext;
    this.tvPhoneHint = tvPhoneHint;
    this.tvStep1 = tvStep1;
    this.tvStep1Hint = tvStep1Hint;
    this.tvStep2 = tvStep2;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep3 = tvStep3;
    this.tvStep3Hint = tvStep3Hint;
    this.tvUnifiedSocialCreditCodeHint = tvUnifiedSocialCreditCodeHint;
    this.vStepLine1 = vStepLine1;
    this.vStepLine2 = vStepLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call. It is the view an activity would pass to
    // setContentView or a caller would add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAuthEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, the inflater has nothing to
    // build layout parameters from, so the root's layout attributes from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. When the inflater attaches, it
    // returns the parent instead of the inflated root, and bind needs the layout's own root. The
    // parent is still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_auth_enterprise, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException. Attaching is done here by hand because inflation itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so the returned binding refers to the same view that
    // now sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthEnterpriseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so that,
    // after a break, the error path can still read which ID failed.
    int id;
    // Every break inside this labelled block jumps past the return to the error path after it.
    // Only a run in which all lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.etBankName;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing has the ID. The declared variable type sets the type the result
      // is cast to, so a view with this ID but an incompatible class fails here with a
      // ClassCastException rather than a null.
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBranchBankCode;
      EditText etBranchBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBranchBankCode == null) {
        break missingId;
      }

      id = R.id.etBranchBankName;
      EditText etBranchBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchBankName == null) {
        break missingId;
      }

      // The lookup order decides only which ID the error names when several are missing. For
      // example, if both etCode and tvNext are absent, the break happens here first, so the
      // exception names etCode.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEnterPriseName;
      EditText etEnterPriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPriseName == null) {
        break missingId;
      }

      id = R.id.etIdNo;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.etLegalPhone;
      EditText etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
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

      id = R.id.etUnifiedSocialCreditCodeName;
      EditText etUnifiedSocialCreditCodeName = ViewBindings.findChildViewById(rootView, id);
      if (etUnifiedSocialCreditCodeName == null) {
        break missingId;
      }

      id = R.id.ivIdCard1;
      ImageView ivIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard1 == null) {
        break missingId;
      }

      id = R.id.ivIdCard1Again;
      MTextView ivIdCard1Again = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard1Again == null) {
        break missingId;
      }

      id = R.id.ivIdCard2;
      ImageView ivIdCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard2 == null) {
        break missingId;
      }

      id = R.id.ivIdCard2Again;
      MTextView ivIdCard2Again = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard2Again == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivLicenseAgain;
      MTextView ivLicenseAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseAgain == null) {
        break missingId;
      }

      // This lookup expects the RLinearLayout type, so the layout element with this ID must be
      // that widget class or a subclass.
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

      // The same check applies to the title bar. A missing or differently named titleView ID in
      // the XML makes the whole bind fail, not just this field.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAccountBankName;
      TextView tvAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBankName == null) {
        break missingId;
      }

      id = R.id.tvAccountBankNameHint;
      MTextView tvAccountBankNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBankNameHint == null) {
        break missingId;
      }

      id = R.id.tvBankNameHint;
      MTextView tvBankNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameHint == null) {
        break missingId;
      }

      id = R.id.tvBranchBankCodeHint;
      MTextView tvBranchBankCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchBankCodeHint == null) {
        break missingId;
      }

      id = R.id.tvBranchBankCodeNum;
      TextView tvBranchBankCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchBankCodeNum == null) {
        break missingId;
      }

      id = R.id.tvBranchBankNameHint;
      MTextView tvBranchBankNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchBankNameHint == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      MTextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tvEnterPriseNameHint;
      MTextView tvEnterPriseNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPriseNameHint == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvIdCardHint;
      MTextView tvIdCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardHint == null) {
        break missingId;
      }

      id = R.id.tvIdNoHint;
      MTextView tvIdNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoHint == null) {
        break missingId;
      }

      id = R.id.tvLegalPhoneHint;
      MTextView tvLegalPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvLicenseHint;
      MTextView tvLicenseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseHint == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      MTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      // Each pair of steps must stay together: setting id and then looking it up. If a new lookup
      // is inserted without first updating id, a failure would report the previous view's name.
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

      id = R.id.tvUnifiedSocialCreditCodeHint;
      MTextView tvUnifiedSocialCreditCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifiedSocialCreditCodeHint == null) {
        break missingId;
      }

      // The step lines are looked up as plain View, so any view class with these IDs passes the
      // type check.
      id = R.id.vStepLine1;
      View vStepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vStepLine1 == null) {
        break missingId;
      }

      // This is the last required lookup. After it succeeds, every local passed to the constructor
      // below is known to be non-null.
      id = R.id.vStepLine2;
      View vStepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vStepLine2 == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException, not as a missing-ID error.
      return new ActivityAuthEnterpriseBinding((RelativeLayout) rootView, etBankName,
          etBranchBankCode, etBranchBankName, etCode, etEnterPriseName, etIdNo, etLegalPhone,
          etName, etPhone, etUnifiedSocialCreditCodeName, ivIdCard1, ivIdCard1Again, ivIdCard2,
          ivIdCard2Again, ivLicense, ivLicenseAgain, llProgress, llProgressStep1, llProgressStep2,
          llProgressStep3, llStep1, llStep2, llStep3, titleView, tvAccountBankName,
          tvAccountBankNameHint, tvBankNameHint, tvBranchBankCodeHint, tvBranchBankCodeNum,
          tvBranchBankNameHint, tvCodeHint, tvEnterPriseNameHint, tvGetCode, tvIdCardHint,
          tvIdNoHint, tvLegalPhoneHint, tvLicenseHint, tvNameHint, tvNext, tvPhoneHint, tvStep1,
          tvStep1Hint, tvStep2, tvStep2Hint, tvStep3, tvStep3Hint, tvUnifiedSocialCreditCodeHint,
          vStepLine1, vStepLine2);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the integer into a package:type/entry string, for example
    // com.lanlelio.standardmall:id/etCode. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message names the ID. This fails
    // at bind time instead of letting a null reach a NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
