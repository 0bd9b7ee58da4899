/*
 * Binds the activity_invoice_add layout, rooted in a ConstraintLayout, to typed fields: six
 * MEditTextView inputs, eight LinearLayouts, two RecyclerViews, a TitleView and four MTextViews.
 * inflate turns the layout resource into a view tree and hands its root to bind; bind can also be
 * called on a root inflated elsewhere. bind resolves all twenty-one children by id in field order
 * and only then calls the private constructor. Callers therefore get either a binding with every
 * field set or a NullPointerException naming the first absent id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityInvoiceAddBinding implements ViewBinding {
    /**
     * The root of the layout, kept private behind getRoot. bind casts the view it is given to
     * ConstraintLayout, so the layout's root element must stay that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The MEditTextView fields use a class from a library outside this package; because each
     * lookup is cast to the declared type, the layout must use that class for these ids.
     */
    @NonNull
    public final MEditTextView etAccount;

    @NonNull
    public final MEditTextView etAddress;

    @NonNull
    public final MEditTextView etBank;

    @NonNull
    public final MEditTextView etMobile;

    @NonNull
    public final MEditTextView etTaxNo;

    @NonNull
    public final MEditTextView etTitle;

    /**
     * Each LinearLayout field is the container with the matching id; this class only stores it and
     * sets no visibility or listeners.
     */
    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llInvoiceType;

    @NonNull
    public final LinearLayout llMobile;

    @NonNull
    public final LinearLayout llTaxNo;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTitleType;

    /**
     * This class only locates the RecyclerViews; any adapter or further setup is left to the code
     * that uses the binding.
     */
    @NonNull
    public final RecyclerView rvInvoiceType;

    @NonNull
    public final RecyclerView rvTitleType;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final MTextView tvInvoiceType;

    @NonNull
    public final MTextView tvSubmit;

    @NonNull
    public final MTextView tvTaxNo;

    @NonNull
    public final MTextView tvTitle;

    /**
     * Private and reachable only from bind, so every argument is already known to be non-null;
     * each field is assigned once here.
     */
    private ActivityInvoiceAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull MEditTextView etAccount, @NonNull MEditTextView etAddress,
            @NonNull MEditTextView etBank, @NonNull MEditTextView etMobile,
            @NonNull MEditTextView etTaxNo, @NonNull MEditTextView etTitle,
            @NonNull LinearLayout llAccount, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llBank, @NonNull LinearLayout llInvoiceType,
            @NonNull LinearLayout llMobile, @NonNull LinearLayout llTaxNo,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleType,
            @NonNull RecyclerView rvInvoiceType, @NonNull RecyclerView rvTitleType,
            @NonNull TitleView titleView, @NonNull MTextView tvInvoiceType,
            @NonNull MTextView tvSubmit, @NonNull MTextView tvTaxNo, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etAddress = etAddress;
        this.etBank = etBank;
        this.etMobile = etMobile;
        this.etTaxNo = etTaxNo;
        this.etTitle = etTitle;
        this.llAccount = llAccount;
        this.llAddress = llAddress;
        this.llBank = llBank;
        this.llInvoiceType = llInvoiceType;
        this.llMobile = llMobile;
        this.llTaxNo = llTaxNo;
        this.llTitle = llTitle;
        this.llTitleType = llTitleType;
        this.rvInvoiceType = rvInvoiceType;
        this.rvTitleType = rvTitleType;
        this.titleView = titleView;
        this.tvInvoiceType = tvInvoiceType;
        this.tvSubmit = tvSubmit;
        this.tvTaxNo = tvTaxNo;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the stored root itself, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root without container layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root; inflating with attach
        // true would return parent, and bind would then start from parent instead.
        View root = inflater.inflate(R.layout.activity_invoice_add, parent, false);
        // Valid only with a non-null parent. The root joins the parent before bind runs, so it
        // stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceAddBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Twenty-one lookups follow in field order, etAccount first and tvTitle last; when several
        // ids are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.etAccount;
            // findChildViewById searches beneath rootView rather than matching rootView itself,
            // and yields null if no descendant has the id.
            MEditTextView etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etAddress;
            MEditTextView etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etBank;
            MEditTextView etBank = ViewBindings.findChildViewById(rootView, id);
            if (etBank == null) {
                break missingId;
            }

            id = R.id.etMobile;
            MEditTextView etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etTaxNo;
            MEditTextView etTaxNo = ViewBindings.findChildViewById(rootView, id);
            if (etTaxNo == null) {
                break missingId;
            }

            id = R.id.etTitle;
            MEditTextView etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.llAccount;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llBank;
            LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.llInvoiceType;
            LinearLayout llInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (llInvoiceType == null) {
                break missingId;
            }

            id = R.id.llMobile;
            LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
            if (llMobile == null) {
                break missingId;
            }

            id = R.id.llTaxNo;
            LinearLayout llTaxNo = ViewBindings.findChildViewById(rootView, id);
            if (llTaxNo == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.llTitleType;
            LinearLayout llTitleType = ViewBindings.findChildViewById(rootView, id);
            if (llTitleType == null) {
                break missingId;
            }

            id = R.id.rvInvoiceType;
            RecyclerView rvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoiceType == null) {
                break missingId;
            }

            id = R.id.rvTitleType;
            RecyclerView rvTitleType = ViewBindings.findChildViewById(rootView, id);
            if (rvTitleType == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvInvoiceType;
            MTextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            MTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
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

            // Reached only when no lookup broke out. The arguments are positional, so two views of
            // the same type, such as etBank and etMobile, would be silently swapped if listed in
            // the wrong order.
            return new ActivityInvoiceAddBinding((ConstraintLayout) rootView, etAccount, etAddress,
                    etBank, etMobile, etTaxNo, etTitle, llAccount, llAddress, llBank, llInvoiceType,
                    llMobile, llTaxNo, llTitle, llTitleType, rvInvoiceType, rvTitleType, titleView,
                    tvInvoiceType, tvSubmit, tvTaxNo, tvTitle);
        }
        // id still holds the value assigned just before the failed check, so if only llTitleType
        // is missing, the message ends with :id/llTitleType.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
