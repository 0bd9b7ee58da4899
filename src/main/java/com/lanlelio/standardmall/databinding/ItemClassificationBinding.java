/*
 * Binds the item_classification layout: a LinearLayout root with a SquareImageView cover and a
 * title text view. inflate builds the layout and calls bind. bind looks up the two children in
 * order and builds the binding, or throws a NullPointerException naming the first absent id.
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
import com.lanlelio.standardmall.widget.SquareImageView;

public final class ItemClassificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as SquareImageView, so the view with this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SquareImageView ivCateCover;

    @NonNull
    public final MTextView tvCate2Title;

    private ItemClassificationBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivCateCover,
            @NonNull MTextView tvCate2Title) {
        this.rootView = rootView;
        this.ivCateCover = ivCateCover;
        this.tvCate2Title = tvCate2Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the inflated root. Attaching, when requested, is done
        // separately below.
        View root = inflater.inflate(R.layout.item_classification, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassificationBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        missingId: {
            // The cover is looked up first. If it is missing, the title is never looked up and the
            // message names iv_cate_cover.
            id = R.id.iv_cate_cover;
            SquareImageView ivCateCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCateCover == null) {
                break missingId;
            }

            // The id tv_cate_2_title maps to the field tvCate2Title, with underscores dropped and
            // the digit kept.
            id = R.id.tv_cate_2_title;
            MTextView tvCate2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvCate2Title == null) {
                break missingId;
            }

            // Reached only when both children exist. The root must be a LinearLayout.
            return new ItemClassificationBinding((LinearLayout) rootView, ivCateCover, tvCate2Title);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
