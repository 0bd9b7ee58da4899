/*
 * Binds the item_classification_level1 layout, an RRelativeLayout root holding a title text view
 * and a plain view. The binding keeps the root twice, as rootView and as rlCate1, so both fields
 * refer to the same object. inflate builds the layout and calls bind. bind looks up the two
 * children and builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemClassificationLevel1Binding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    /**
     * The same object as rootView. Changing it through either field affects the one root view.
     */
    @NonNull
    public final RRelativeLayout rlCate1;

    @NonNull
    public final MTextView tvTitle;

    /**
     * Typed as a plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View vTag;

    private ItemClassificationLevel1Binding(@NonNull RRelativeLayout rootView, @NonNull RRelativeLayout rlCate1,
            @NonNull MTextView tvTitle, @NonNull View vTag) {
        this.rootView = rootView;
        this.rlCate1 = rlCate1;
        this.tvTitle = tvTitle;
        this.vTag = vTag;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassificationLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassificationLevel1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the RRelativeLayout root, which bind casts.
        View root = inflater.inflate(R.layout.item_classification_level1, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassificationLevel1Binding bind(@NonNull View rootView) {
        // The root layout itself is the rlCate1 view.
        RRelativeLayout rlCate1 = (RRelativeLayout) rootView;

        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        // Only the two children are looked up by id. ViewBindings.findChildViewById searches below
        // the root, so the root's own id is not looked up this way and comes from the cast above.
        missingId: {
            // tv_title is checked before v_tag. If it is missing, the error names tv_title and
            // v_tag is not looked up.
            id = R.id.tv_title;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_tag;
            View vTag = ViewBindings.findChildViewById(rootView, id);
            if (vTag == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rlCate1, so both fields receive the one
            // view.
            return new ItemClassificationLevel1Binding((RRelativeLayout) rootView, rlCate1, tvTitle, vTag);
        }
        // Builds the message from the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
