/*
 * Binds the item_invoice_title layout, a LinearLayout root with ten required descendants. They are
 * the SwipeRevealLayout mSwipeRefreshLayout, the ConstraintLayout mAll, the LinearLayout mDelete,
 * the ImageView mIvEdit, five text views and the plain View vLine. inflate builds the tree and
 * passes it to bind, which resolves each id in declaration order with
 * ViewBindings.findChildViewById. bind throws NullPointerException naming the first id it cannot
 * find, and otherwise returns a holder whose final fields are all non-null and set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemInvoiceTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout mAll;

    @NonNull
    public final LinearLayout mDelete;

    @NonNull
    public final ImageView mIvEdit;

    @NonNull
    public final SwipeRevealLayout mSwipeRefreshLayout;

    @NonNull
    public final MTextView tvCompany;

    @NonNull
    public final MTextView tvRejectReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final MTextView tvTaxNo;

    @NonNull
    public final MTextView tvTitle;

    /**
     * Bound as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vLine;

    private ItemInvoiceTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout mAll, @NonNull LinearLayout mDelete,
            @NonNull ImageView mIvEdit, @NonNull SwipeRevealLayout mSwipeRefreshLayout,
            @NonNull MTextView tvCompany, @NonNull MTextView tvRejectReason,
            @NonNull TextView tvStatus, @NonNull MTextView tvTaxNo, @NonNull MTextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.mAll = mAll;
        this.mDelete = mDelete;
        this.mIvEdit = mIvEdit;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.tvCompany = tvCompany;
        this.tvRejectReason = tvRejectReason;
        this.tvStatus = tvStatus;
        this.tvTaxNo = tvTaxNo;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params are not taken from any container and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached even when attachToParent is true; addView then attaches
        // it, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invoice_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // findChildViewById returns null for an id it cannot find below rootView. Because id
            // is set before each search, tvTaxNo missing after seven successful lookups leaves id
            // at R.id.tvTaxNo, and the message names tvTaxNo.
            id = R.id.mAll;
            ConstraintLayout mAll = ViewBindings.findChildViewById(rootView, id);
            if (mAll == null) {
                break missingId;
            }

            id = R.id.mDelete;
            LinearLayout mDelete = ViewBindings.findChildViewById(rootView, id);
            if (mDelete == null) {
                break missingId;
            }

            id = R.id.mIvEdit;
            ImageView mIvEdit = ViewBindings.findChildViewById(rootView, id);
            if (mIvEdit == null) {
                break missingId;
            }

            id = R.id.mSwipeRefreshLayout;
            SwipeRevealLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            MTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvRejectReason;
            MTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReason == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTaxNo;
            MTextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxNo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups return views; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ItemInvoiceTitleBinding((LinearLayout) rootView, mAll, mDelete, mIvEdit,
                    mSwipeRefreshLayout, tvCompany, tvRejectReason, tvStatus, tvTaxNo, tvTitle,
                    vLine);
        }
        // Only the first missing id is reported, because the block is left at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
