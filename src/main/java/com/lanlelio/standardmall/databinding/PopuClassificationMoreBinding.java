/*
 * Binds the popu_classification_more layout, a RelativeLayout root containing a background view, a
 * close icon, a card container, a list and a title text. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the five children in a fixed order, casting the root
 * partway through, and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException that names the first id missing in that order.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuClassificationMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain View reference: bind requires only that a view with this id exists, and places no
     * type requirement on it.
     */
    @NonNull
    public final View background;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CardView layoutCard;

    /**
     * Same instance as the private root; bind casts rather than searches for it.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MTextView tvClassificationTitle;

    private PopuClassificationMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull View background, @NonNull ImageView ivClose, @NonNull CardView layoutCard,
            @NonNull RelativeLayout parentView, @NonNull RecyclerView recyclerView,
            @NonNull MTextView tvClassificationTitle) {
        this.rootView = rootView;
        this.background = background;
        this.ivClose = ivClose;
        this.layoutCard = layoutCard;
        this.parentView = parentView;
        this.recyclerView = recyclerView;
        this.tvClassificationTitle = tvClassificationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a tree with no container and no parent layout params; attach getRoot() yourself if
     * needed.
     */
    @NonNull
    public static PopuClassificationMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuClassificationMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root correct layout params for that
        // parent. The explicit addView then keeps bind working on the layout root. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popu_classification_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuClassificationMoreBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id holds the id of the lookup that just failed. For example, if background
        // and iv_close exist but layout_card does not, the message names layout_card and the
        // remaining lookups never run.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_card;
            CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            // Because this cast follows three lookups, a missing background, iv_close or
            // layout_card is reported before a non-RelativeLayout root would cause
            // ClassCastException.
            RelativeLayout parentView = (RelativeLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_classification_title;
            MTextView tvClassificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClassificationTitle == null) {
                break missingId;
            }

            return new PopuClassificationMoreBinding((RelativeLayout) rootView, background, ivClose,
                    layoutCard, parentView, recyclerView, tvClassificationTitle);
        }
        // Maps the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
