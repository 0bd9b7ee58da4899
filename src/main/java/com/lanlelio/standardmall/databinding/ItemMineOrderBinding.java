/*
 * Binds the item_mine_order layout to a LinearLayout root and three children: one image and two
 * plain TextViews. inflate builds the layout and calls bind. bind checks each id in turn and
 * constructs the binding only when all three views exist; otherwise it throws, naming the first
 * missing id. The binding sets no content of its own.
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

public final class ItemMineOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Stores the views as given; bind is the only caller and passes only views it has already
     * checked for null.
     */
    private ItemMineOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_* attributes have no
        // parent to produce LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the root rather than parent; attaching
        // is done below only on request.
        View root = inflater.inflate(R.layout.item_mine_order, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Order iv, tvName, tvNum: if tvName and tvNum are both absent, tvName is the id reported.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemMineOrderBinding((LinearLayout) rootView, iv, tvName, tvNum);
        }
        // The resource name, not the numeric id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
