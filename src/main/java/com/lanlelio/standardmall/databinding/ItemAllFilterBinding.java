/*
 * Wraps the item_all_filter layout, exposing its LinearLayout root and five children: one image
 * view, one LinearLayout container and three text views. Callers inflate the layout or pass an
 * existing view to bind. bind resolves the children by their snake_case ids in a set order and
 * builds the binding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemAllFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIvSelected;

    @NonNull
    public final LinearLayout itemLayoutContent;

    @NonNull
    public final MTextView itemTvLetter;

    /**
     * This view and itemTvTitleUnSelected are separate required children. bind fails if either id
     * is absent, even when the other is present.
     */
    @NonNull
    public final MTextView itemTvTitleSelected;

    @NonNull
    public final MTextView itemTvTitleUnSelected;

    private ItemAllFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIvSelected,
            @NonNull LinearLayout itemLayoutContent, @NonNull MTextView itemTvLetter,
            @NonNull MTextView itemTvTitleSelected, @NonNull MTextView itemTvTitleUnSelected) {
        this.rootView = rootView;
        this.itemIvSelected = itemIvSelected;
        this.itemLayoutContent = itemLayoutContent;
        this.itemTvLetter = itemTvLetter;
        this.itemTvTitleSelected = itemTvTitleSelected;
        this.itemTvTitleUnSelected = itemTvTitleUnSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. It also sizes the root's layout params
     * even when attachToParent is false.
     */
    @NonNull
    public static ItemAllFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, which bind needs
        // for its root cast.
        View root = inflater.inflate(R.layout.item_all_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllFilterBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        missingId: {
            // Field names are camel case while the ids are snake case. For example, itemIvSelected
            // comes from R.id.item_iv_selected. Lookups run in field order.
            id = R.id.item_iv_selected;
            ImageView itemIvSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemIvSelected == null) {
                break missingId;
            }

            // The container is looked up like the leaf views. A view with this id that is not a
            // LinearLayout throws ClassCastException at this assignment.
            id = R.id.item_layout_content;
            LinearLayout itemLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutContent == null) {
                break missingId;
            }

            id = R.id.item_tv_letter;
            MTextView itemTvLetter = ViewBindings.findChildViewById(rootView, id);
            if (itemTvLetter == null) {
                break missingId;
            }

            id = R.id.item_tv_title_selected;
            MTextView itemTvTitleSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitleSelected == null) {
                break missingId;
            }

            id = R.id.item_tv_title_un_selected;
            MTextView itemTvTitleUnSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitleUnSelected == null) {
                break missingId;
            }

            // Reached only after all five ids resolved. The root must be a LinearLayout for the
            // cast to succeed.
            return new ItemAllFilterBinding((LinearLayout) rootView, itemIvSelected, itemLayoutContent,
                    itemTvLetter, itemTvTitleSelected, itemTvTitleUnSelected);
        }
        // For example, if item_tv_letter is missing, id equals R.id.item_tv_letter here. The
        // message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
