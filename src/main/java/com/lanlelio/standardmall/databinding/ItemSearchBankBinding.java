/*
 * Gives typed access to the item_search_bank layout. inflate builds the tree and passes its root
 * to bind. bind takes the root LinearLayout as the parent field, then finds tvTitle and
 * viewBottomLine by id, and returns a binding or throws naming the first id not found.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemSearchBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, the same object getRoot() returns. It is unrelated to
   * the parent argument of inflate, which is the container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  private ItemSearchBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull MTextView tvTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      // Typed as plain View, so the layout may use any view class for this id.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemSearchBankBinding((LinearLayout) rootView, parent, tvTitle, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
