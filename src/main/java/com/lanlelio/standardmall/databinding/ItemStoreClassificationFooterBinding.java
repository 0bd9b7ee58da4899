/*
 * Binds the item_store_classification_footer layout, a CardView root with an ImageView and two
 * MTextViews bound as image, tvName and tvPrice. Either inflate overload builds the tree and
 * passes it to bind, and callers holding an existing view can call bind directly. In both cases
 * the three children are looked up once and kept in final fields.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemStoreClassificationFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPrice;

  private ItemStoreClassificationFooterBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull MTextView tvName, @NonNull MTextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreClassificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreClassificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but not attached. Attaching happens
    // below only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_classification_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreClassificationFooterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view's name.
    int id;
    missingId: {
      // Lookups go image, then tvName, then tvPrice. A view found early but another missing later
      // still ends in the exception, so a partial binding is never returned.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemStoreClassificationFooterBinding((CardView) rootView, image, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
