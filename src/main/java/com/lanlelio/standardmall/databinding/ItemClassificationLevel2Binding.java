/*
 * Binds the item_classification_level2 layout, a LinearLayout root holding one title text view.
 * The root is stored twice, as rootView and as llCate3, so both fields refer to the same object.
 * inflate builds the layout and passes it to bind. bind looks up the single child and returns the
 * binding, or throws a NullPointerException naming its id.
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

public final class ItemClassificationLevel2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. Both fields refer to the one root view.
     */
    @NonNull
    public final LinearLayout llCate3;

    @NonNull
    public final MTextView tvCate3Title;

    private ItemClassificationLevel2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCate3,
            @NonNull MTextView tvCate3Title) {
        this.rootView = rootView;
        this.llCate3 = llCate3;
        this.tvCate3Title = tvCate3Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassificationLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassificationLevel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.item_classification_level2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassificationLevel2Binding bind(@NonNull View rootView) {
        // The root layout itself is the llCate3 view.
        LinearLayout llCate3 = (LinearLayout) rootView;

        // The labeled block below leaves id holding the id that failed, if any, for the error
        // after it.
        int id;
        missingId: {
            // With only one child to find, a miss here always reports tv_cate_3_title.
            id = R.id.tv_cate_3_title;
            MTextView tvCate3Title = ViewBindings.findChildViewById(rootView, id);
            if (tvCate3Title == null) {
                break missingId;
            }

            // Reached only when the title view exists. The root is passed both as rootView and as
            // llCate3.
            return new ItemClassificationLevel2Binding((LinearLayout) rootView, llCate3, tvCate3Title);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
