/*
 * Binds the popup_deliver_to layout, whose LinearLayout root holds a title bar, two LinearLayouts,
 * four RecyclerViews, a PopupTitleView and two MTextViews. Callers either use one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths construct the binding
 * only after all ten children are found, so every public field is non-null. The root is stored
 * twice, as the private value returned by getRoot and as the public parent field, and both hold
 * the same object.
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
import com.lanlelio.standardmall.popu.PopupTitleView;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopupDeliverToBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RRelativeLayout layoutDeliverTitle;

    @NonNull
    public final LinearLayout layoutDisabled;

    @NonNull
    public final LinearLayout layoutDisabled2;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerDeliveryList;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final PopupTitleView titleView;

    @NonNull
    public final MTextView tvConfirm;

    @NonNull
    public final MTextView tvTv1;

    private PopupDeliverToBinding(@NonNull LinearLayout rootView,
            @NonNull RRelativeLayout layoutDeliverTitle, @NonNull LinearLayout layoutDisabled,
            @NonNull LinearLayout layoutDisabled2, @NonNull LinearLayout parent,
            @NonNull RecyclerView recyclerDeliveryList, @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
            @NonNull PopupTitleView titleView, @NonNull MTextView tvConfirm,
            @NonNull MTextView tvTv1) {
        this.rootView = rootView;
        this.layoutDeliverTitle = layoutDeliverTitle;
        this.layoutDisabled = layoutDisabled;
        this.layoutDisabled2 = layoutDisabled2;
        this.parent = parent;
        this.recyclerDeliveryList = recyclerDeliveryList;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.titleView = titleView;
        this.tvConfirm = tvConfirm;
        this.tvTv1 = tvTv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDeliverToBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDeliverToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than passed to inflate, so the View
        // returned is the layout root that bind expects. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.popup_deliver_to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDeliverToBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first absent child, because each step writes
        // its ID into id before testing for null. If recyclerView2 is missing, id holds
        // R.id.recyclerView2 at the break, recyclerView3 and the rest are never searched, and the
        // exception names recyclerView2.
        missingId: {
            id = R.id.layoutDeliverTitle;
            RRelativeLayout layoutDeliverTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliverTitle == null) {
                break missingId;
            }

            id = R.id.layoutDisabled;
            LinearLayout layoutDisabled = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisabled == null) {
                break missingId;
            }

            id = R.id.layoutDisabled2;
            LinearLayout layoutDisabled2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisabled2 == null) {
                break missingId;
            }

            // parent is not looked up; it is rootView cast. The cast comes after three lookups, so
            // a missing layoutDeliverTitle, layoutDisabled or layoutDisabled2 is reported before a
            // root of the wrong type would raise ClassCastException.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.recyclerDeliveryList;
            RecyclerView recyclerDeliveryList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDeliveryList == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.recyclerView3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            id = R.id.titleView;
            PopupTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTv1;
            MTextView tvTv1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTv1 == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field and is the same instance as
            // parent.
            return new PopupDeliverToBinding((LinearLayout) rootView, layoutDeliverTitle,
                    layoutDisabled, layoutDisabled2, parent, recyclerDeliveryList, recyclerView1,
                    recyclerView2, recyclerView3, titleView, tvConfirm, tvTv1);
        }
        // Reached only by a break, with id naming the first missing view. The name from
        // getResourceName is appended to the message of the NullPointerException thrown to the
        // caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
