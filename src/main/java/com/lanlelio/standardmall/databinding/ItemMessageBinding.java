/*
 * Holds typed references to the views of the item_message layout, so callers look each child up
 * once. Both inflate overloads build the layout from R.layout.item_message and pass the new root
 * to bind. bind finds nine required children by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere from the same layout. Every field is final and set only in the constructor,
 * so a binding never changes after it is created.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemMessageBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot; bind's cast guarantees this is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final View redDot;

    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    /**
     * Typed as MTextView rather than TextView, so the view bind finds under R.id.tvTitle must be
     * of that class or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MTextView tvTitle;

    @NonNull
    public final View viewLine;

    private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout llAll, @NonNull LinearLayout llDelete, @NonNull View redDot,
            @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull MTextView tvTitle, @NonNull View viewLine) {
        // Only stores the references and does no null checks; it relies on bind having already
        // rejected any missing view.
        this.rootView = rootView;
        this.iv = iv;
        this.llAll = llAll;
        this.llDelete = llDelete;
        this.redDot = redDot;
        this.swipeRevealLayout = swipeRevealLayout;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached, and its own layout_* attributes have
        // no parent to produce LayoutParams from until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asks to attach, so
        // inflate returns the new root rather than the parent; passing parent still lets the
        // inflater build matching LayoutParams.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException; the view is added before bind runs, so if bind then throws,
            // the root stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step assigns id before its lookup, so on leaving the block id names exactly the
        // view that was not found; the step order decides which one is reported, e.g. with both
        // tvDate and viewLine absent, tvDate is named.
        missingId: {
            id = R.id.iv;
            // The result type is inferred from the variable, so a view with this id that is not an
            // ImageView throws ClassCastException here instead of yielding null.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.llAll;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.redDot;
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.swipeRevealLayout;
            SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRevealLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root class throws
            // ClassCastException even after all nine children were found.
            return new ItemMessageBinding((LinearLayout) rootView, iv, llAll, llDelete, redDot,
                    swipeRevealLayout, tvContent, tvDate, tvTitle, viewLine);
        }
        // getResourceName turns the numeric id into its package:id/name form for a readable
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
