/*
 * Binds the item_mine_footprint_date layout to a LinearLayout root, an image, an inner
 * LinearLayout, a RecyclerView and an MTextView date label. inflate builds the layout and hands
 * the root to bind. bind verifies all four children by id in a fixed order. It then constructs the
 * immutable binding, or it throws naming the first id that is missing.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemMineFootprintDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIsSelectDate;

    @NonNull
    public final LinearLayout llData;

    /**
     * Only a reference is held; no adapter or layout manager is set anywhere here, so the code
     * that uses the binding must supply them.
     */
    @NonNull
    public final RecyclerView rvGoods;

    /**
     * Unlike some other item bindings, tvDate here is an MTextView, so bind needs a view of that
     * class under R.id.tvDate.
     */
    @NonNull
    public final MTextView tvDate;

    private ItemMineFootprintDateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIsSelectDate, @NonNull LinearLayout llData,
            @NonNull RecyclerView rvGoods, @NonNull MTextView tvDate) {
        this.rootView = rootView;
        this.ivIsSelectDate = ivIsSelectDate;
        this.llData = llData;
        this.rvGoods = rvGoods;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFootprintDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent, the root's layout_* attributes wait until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFootprintDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the root; the addView below attaches it when
        // asked, and it throws NullPointerException if parent is null then.
        View root = inflater.inflate(R.layout.item_mine_footprint_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFootprintDateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Order is ivIsSelectDate, llData, rvGoods, tvDate; the first one not found ends the
        // lookups and becomes the id in the exception.
        missingId: {
            id = R.id.ivIsSelectDate;
            ImageView ivIsSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (ivIsSelectDate == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.rvGoods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another class.
            return new ItemMineFootprintDateBinding((LinearLayout) rootView, ivIsSelectDate, llData,
                    rvGoods, tvDate);
        }
        // getResourceName supplies the id's name for the message, and it throws
        // Resources.NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
