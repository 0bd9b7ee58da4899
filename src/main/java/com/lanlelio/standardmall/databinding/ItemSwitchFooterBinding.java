/*
 * Binds the item_switch_footer layout, a RelativeLayout root holding an ImageView iv and an
 * MTextView tv. Both inflate overloads end in bind, which finds iv and then tv among the root's
 * descendants and throws naming the first one that is absent, so both fields are set in any
 * returned binding.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemSwitchFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final MTextView tv;

    private ItemSwitchFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull MTextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root itself is returned; addView then attaches it when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_switch_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchFooterBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // If iv is missing, the message names iv even when tv is missing too, since id is
        // overwritten only by lookups that are reached.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            MTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type passes both lookups and then
            // fails this cast.
            return new ItemSwitchFooterBinding((RelativeLayout) rootView, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
