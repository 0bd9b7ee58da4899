/*
 * Binds the view_address_select layout: a LinearLayout root with five TextViews, four plain views
 * named bottomLine and a RecyclerView. The fields pair up by name, so tvProvince goes with
 * bottomLineProvince and so on for city, area and street. This class only stores the references;
 * any selection behaviour lives in the code that uses them. Both inflate overloads funnel into
 * bind, the only place views are resolved, so every instance has all ten children present.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ViewAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineArea;

  @NonNull
  public final View bottomLineCity;

  @NonNull
  public final View bottomLineProvince;

  @NonNull
  public final View bottomLineStreet;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  /**
   * Private: instances come only from bind, which has confirmed that every argument is non-null
   * before calling it.
   */
  private ViewAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineArea, @NonNull View bottomLineCity,
      @NonNull View bottomLineProvince, @NonNull View bottomLineStreet,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvProvince,
      @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.bottomLineArea = bottomLineArea;
    this.bottomLineCity = bottomLineCity;
    this.bottomLineProvince = bottomLineProvince;
    this.bottomLineStreet = bottomLineStreet;
    this.recycleView = recycleView;
    this.tvAddressTitle = tvAddressTitle;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Lookups run in field declaration order: the bottom lines first, then the RecyclerView and
    // the TextViews. If the layout lacks both bottomLineCity and tvStreet, only bottomLineCity is
    // reported, because the search stops at the first miss.
    missingId: {
      id = R.id.bottomLineArea;
      View bottomLineArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineArea == null) {
        break missingId;
      }

      id = R.id.bottomLineCity;
      View bottomLineCity = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineCity == null) {
        break missingId;
      }

      id = R.id.bottomLineProvince;
      View bottomLineProvince = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineProvince == null) {
        break missingId;
      }

      id = R.id.bottomLineStreet;
      View bottomLineStreet = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineStreet == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Unlike its camel-case siblings, this child's layout id is tv_address_title, so the field
      // tvAddressTitle maps to an id spelled with underscores.
      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's root were another type, this throws
      // ClassCastException rather than the missing-view NullPointerException below.
      return new ViewAddressSelectBinding((LinearLayout) rootView, bottomLineArea, bottomLineCity,
          bottomLineProvince, bottomLineStreet, recycleView, tvAddressTitle, tvArea, tvCity,
          tvProvince, tvStreet);
    }
    // Reached only by a break, so id always holds a value set in the block above. getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
