/*
 * Binds popu_pickup_code, a LinearLayout holding an image view, an address text, a save button and
 * a store name text. inflate creates the tree and always ends in bind, which either returns a
 * binding with all four children resolved or throws naming the first id it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuPickupCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCodeUrl;

  /**
   * Not a child view: bind assigns the root itself here, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MTextView tvSave;

  @NonNull
  public final MTextView tvStoreName;

  private PopuPickupCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCodeUrl,
      @NonNull LinearLayout parentView, @NonNull TextView tvAddress, @NonNull MTextView tvSave,
      @NonNull MTextView tvStoreName) {
    this.rootView = rootView;
    this.ivCodeUrl = ivCodeUrl;
    this.parentView = parentView;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuPickupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; attaching happens afterwards through
   * addView when attachToParent is true, and then parent cannot be null.
   */
  @NonNull
  public static PopuPickupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_pickup_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuPickupCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivCodeUrl;
      ImageView ivCodeUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeUrl == null) {
        break missingId;
      }

      LinearLayout parentView = (LinearLayout) rootView;

      // Typed as a plain TextView while the other texts are MTextView; the lookup's result type
      // follows the local variable, so a view of the wrong class with this id fails with
      // ClassCastException instead of returning null.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The store name is checked last; a missing tvStoreName is reported only after the image,
      // address and save views were all found.
      id = R.id.tvStoreName;
      MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new PopuPickupCodeBinding((LinearLayout) rootView, ivCodeUrl, parentView, tvAddress,
          tvSave, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
