/*
 * Binds the activity_select_bank layout to a root LinearLayout and six children: a CharIndexView,
 * an EditText, two RecyclerViews, a SmartRefreshLayout and a TitleView. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks the children up one by one in a fixed
 * order and builds the binding only if all six exist. On the first miss it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.CharIndexView;
import com.lanlelio.standardmall.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectBankBinding implements ViewBinding {
  /**
   * The same view the layout inflated as its root, returned by getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharIndexView charIndex;

  @NonNull
  public final EditText edtSearch;

  /**
   * Two separate RecyclerView children with distinct ids. bind checks recyclerview before
   * recyclerviewSearch, so when both are missing the error names recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, which is what backs
   * the NonNull marks on the public fields.
   */
  private ActivitySelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull CharIndexView charIndex, @NonNull EditText edtSearch,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewSearch,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.charIndex = charIndex;
    this.edtSearch = edtSearch;
    this.recyclerview = recyclerview;
    this.recyclerviewSearch = recyclerviewSearch;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, which yields a
    // root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attaching is done separately below, so the value
    // passed to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so callers that
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.charIndex;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is absent
      // below rootView. That null is what triggers each break to the error path.
      CharIndexView charIndex = ViewBindings.findChildViewById(rootView, id);
      if (charIndex == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewSearch;
      RecyclerView recyclerviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearch == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException, even though all six children were found.
      return new ActivitySelectBankBinding((LinearLayout) rootView, charIndex, edtSearch,
          recyclerview, recyclerviewSearch, smartRefresh, titleView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
