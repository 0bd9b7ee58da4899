/*
 * Binds the activity_invoice_manage layout: a LinearLayout root holding a LinearLayout, a
 * MagicIndicator, a TitleView and a ViewPager. inflate parses the layout unattached, adds it to a
 * parent only when asked, and passes the tree to bind. bind looks up the four required views in
 * order and either builds the binding or throws, naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInvoiceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListInvoice;

  /**
   * Only the indicator view is bound; this class does not connect it to viewInvoice or give it a
   * navigator.
   */
  @NonNull
  public final MagicIndicator magicInvoice;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewInvoice;

  private ActivityInvoiceManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListInvoice, @NonNull MagicIndicator magicInvoice,
      @NonNull TitleView titleView, @NonNull ViewPager viewInvoice) {
    this.rootView = rootView;
    this.llListInvoice = llListInvoice;
    this.magicInvoice = magicInvoice;
    this.titleView = titleView;
    this.viewInvoice = viewInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_invoice_manage, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if llListInvoice and viewInvoice are both
      // absent, only llListInvoice is named.
      id = R.id.llListInvoice;
      LinearLayout llListInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llListInvoice == null) {
        break missingId;
      }

      id = R.id.magicInvoice;
      MagicIndicator magicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (magicInvoice == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewInvoice;
      ViewPager viewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoice == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four views were found.
      return new ActivityInvoiceManageBinding((LinearLayout) rootView, llListInvoice, magicInvoice,
          titleView, viewInvoice);
    }
    // Reached only after a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
