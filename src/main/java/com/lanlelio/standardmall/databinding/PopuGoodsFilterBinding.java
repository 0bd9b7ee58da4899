/*
 * Binds the popu_goods_filter layout: a LinearLayout root with a button row, a list, confirm and
 * reset texts, and a top view. The inflate overloads build the tree and hand its root to bind.
 * bind resolves five children by id in order and casts the root after the first lookup. It
 * constructs the binding only if every child is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuGoodsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBtnType1;

    /**
     * The layout root stored under this name, identical to what getRoot() returns.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MTextView tvConfirm;

    @NonNull
    public final MTextView tvReset;

    /**
     * A plain View; bind requires only that a view with this id exists, and places no type
     * requirement on it.
     */
    @NonNull
    public final View viewTop;

    private PopuGoodsFilterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBtnType1, @NonNull LinearLayout parent,
            @NonNull RecyclerView recyclerView, @NonNull MTextView tvConfirm,
            @NonNull MTextView tvReset, @NonNull View viewTop) {
        this.rootView = rootView;
        this.layoutBtnType1 = layoutBtnType1;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached tree whose root has no parent layout params.
     */
    @NonNull
    public static PopuGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that parent's layout params.
        // The view is then added by hand, so bind still gets the layout root. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popu_goods_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuGoodsFilterBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so a break reports the first absent view. For
        // example, if layout_btn_type1 and recyclerView exist but tv_confirm does not, the error
        // names tv_confirm.
        missingId: {
            id = R.id.layout_btn_type1;
            LinearLayout layoutBtnType1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnType1 == null) {
                break missingId;
            }

            // The cast follows the layout_btn_type1 check, so that missing view is reported ahead
            // of any ClassCastException from a non-LinearLayout root.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            MTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new PopuGoodsFilterBinding((LinearLayout) rootView, layoutBtnType1, parent,
                    recyclerView, tvConfirm, tvReset, viewTop);
        }
        // The missing id is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
