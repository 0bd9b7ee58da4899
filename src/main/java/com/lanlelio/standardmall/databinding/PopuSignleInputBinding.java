/*
 * Binds the popu_signle_input layout, including a nested title section, to typed fields. The
 * inflate overloads build the tree and hand it to bind. bind resolves each child by id in order;
 * for included_title, it wraps the found subtree in an IncludePopuTitleBinding before going on.
 * The returned holder exposes the edit field, three MTextViews, two plain spacer-style views and
 * the nested title binding; it keeps no other state.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuSignleInputBinding implements ViewBinding {
    /**
     * Returned by getRoot; parentView is the same CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etPopuSigleInput;

    /**
     * Nested binding for the included_title subtree, built by IncludePopuTitleBinding.bind on the
     * view found under that id.
     */
    @NonNull
    public final IncludePopuTitleBinding includedTitle;

    /**
     * Obtained by casting the root, not by an id search, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final CardView parentView;

    @NonNull
    public final MTextView tvPopuCancel;

    @NonNull
    public final MTextView tvPopuConfirm;

    @NonNull
    public final MTextView tvPopuContent;

    @NonNull
    public final View viewFillLine;

    @NonNull
    public final View viewInputTopMargin;

    private PopuSignleInputBinding(@NonNull CardView rootView, @NonNull EditText etPopuSigleInput,
            @NonNull IncludePopuTitleBinding includedTitle, @NonNull CardView parentView,
            @NonNull MTextView tvPopuCancel, @NonNull MTextView tvPopuConfirm,
            @NonNull MTextView tvPopuContent, @NonNull View viewFillLine,
            @NonNull View viewInputTopMargin) {
        this.rootView = rootView;
        this.etPopuSigleInput = etPopuSigleInput;
        this.includedTitle = includedTitle;
        this.parentView = parentView;
        this.tvPopuCancel = tvPopuCancel;
        this.tvPopuConfirm = tvPopuConfirm;
        this.tvPopuContent = tvPopuContent;
        this.viewFillLine = viewFillLine;
        this.viewInputTopMargin = viewInputTopMargin;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller receives a detached CardView root.
     */
    @NonNull
    public static PopuSignleInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added to parent
     * afterwards, so parent must be non-null then.
     */
    @NonNull
    public static PopuSignleInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_signle_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuSignleInputBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // id is set before every lookup, so a break names the first one missing in this order:
        // et_popu_sigle_input, included_title, tv_popu_cancel, tv_popu_confirm, tv_popu_content,
        // view_fill_line, view_input_top_margin. With view_fill_line absent, the message names
        // view_fill_line.
        missingId: {
            id = R.id.et_popu_sigle_input;
            EditText etPopuSigleInput = ViewBindings.findChildViewById(rootView, id);
            if (etPopuSigleInput == null) {
                break missingId;
            }

            id = R.id.included_title;
            // Looked up as a plain View, because only its subtree matters here; the typed access
            // comes from the nested binding below.
            View includedTitle = ViewBindings.findChildViewById(rootView, id);
            if (includedTitle == null) {
                break missingId;
            }
            // Runs before the later lookups, so anything thrown from this nested bind propagates
            // out of this method before tv_popu_cancel and later ids are checked.
            IncludePopuTitleBinding binding_includedTitle = IncludePopuTitleBinding.bind(includedTitle);

            // A root that is not a CardView throws ClassCastException here, after the edit field
            // and title are resolved.
            CardView parentView = (CardView) rootView;

            id = R.id.tv_popu_cancel;
            MTextView tvPopuCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvPopuCancel == null) {
                break missingId;
            }

            id = R.id.tv_popu_confirm;
            MTextView tvPopuConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvPopuConfirm == null) {
                break missingId;
            }

            id = R.id.tv_popu_content;
            MTextView tvPopuContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPopuContent == null) {
                break missingId;
            }

            id = R.id.view_fill_line;
            View viewFillLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFillLine == null) {
                break missingId;
            }

            id = R.id.view_input_top_margin;
            View viewInputTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewInputTopMargin == null) {
                break missingId;
            }

            return new PopuSignleInputBinding((CardView) rootView, etPopuSigleInput,
                    binding_includedTitle, parentView, tvPopuCancel, tvPopuConfirm, tvPopuContent,
                    viewFillLine, viewInputTopMargin);
        }
        // Resolves the failing id to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
