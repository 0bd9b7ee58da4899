/*
 * Holds typed references to each view of the popup_invoice layout that callers use, so they reach
 * them as fields instead of repeating id lookups. Control enters through an inflate overload,
 * which inflates the layout and hands its root to bind; bind can also be called on a root inflated
 * elsewhere. bind searches the root's descendants one id at a time in a fixed order. Only when
 * every lookup succeeds does it pass the results to the private constructor, which stores them in
 * final fields. The first id that cannot be found stops the search and is reported by name in a
 * NullPointerException, so no binding is ever returned partly filled.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * Every field is final and assigned once in the constructor, so an instance always refers to the
 * single view hierarchy it was built from; binding a fresh hierarchy needs a new instance from
 * bind or inflate.
 */
public final class PopupInvoiceBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; the same object is also exposed publicly as
     * parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBankAccount;

    @NonNull
    public final EditText etCollectorAddress;

    @NonNull
    public final EditText etCollectorArea;

    @NonNull
    public final EditText etCollectorName;

    @NonNull
    public final EditText etCollectorPhone;

    @NonNull
    public final EditText etDepositBank;

    @NonNull
    public final EditText etINputCompanyCode;

    @NonNull
    public final EditText etINputCompanyName;

    @NonNull
    public final EditText etINputPersonalName;

    @NonNull
    public final EditText etRegisteredAddress;

    @NonNull
    public final EditText etRegisteredMobile;

    /**
     * Despite its get prefix this is a plain field, separate from typeRecycler; each of the two is
     * found under its own id in bind.
     */
    @NonNull
    public final RecyclerView getTypeRecycler;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCompanySelect;

    @NonNull
    public final ImageView ivOpenState;

    @NonNull
    public final ImageView ivPersonalSelect;

    @NonNull
    public final LinearLayout layoutCommon;

    @NonNull
    public final LinearLayout layoutCompanyMore;

    @NonNull
    public final LinearLayout layoutCompanySelect;

    @NonNull
    public final LinearLayout layoutData;

    @NonNull
    public final LinearLayout layoutDedicated;

    @NonNull
    public final LinearLayout layoutPersonalSelect;

    /**
     * Typed MTextView rather than one of the layout classes used by the other layout-prefixed
     * fields, so go by the declared type, not the name, when calling methods on it.
     */
    @NonNull
    public final MTextView layoutReciceInfo;

    @NonNull
    public final LinearLayout layoutSelectRecive;

    @NonNull
    public final ConstraintLayout layoutTitleAddress;

    @NonNull
    public final ConstraintLayout layoutTitleArea;

    /**
     * Unlike the other layoutTitle fields, which are ConstraintLayout, this one is a LinearLayout,
     * so layout parameters set on its children must suit LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutTitleCompany;

    @NonNull
    public final ConstraintLayout layoutTitleName;

    @NonNull
    public final ConstraintLayout layoutTitlePersonal;

    @NonNull
    public final ConstraintLayout layoutTitlePhone;

    @NonNull
    public final LinearLayout laytoutMore;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The same object as rootView: bind casts the root itself into this field instead of searching
     * for an id, so it has no null check and can never be the missing view.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView titleRecycler;

    @NonNull
    public final MTextView tv;

    @NonNull
    public final MTextView tvCommentNameTitle;

    @NonNull
    public final MTextView tvCompanyMoreHint;

    /**
     * A plain TextView, unlike the MTextView type of most other tv-prefixed fields; its layout id
     * is tv_confirm, so the field name and the id differ.
     */
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final MTextView tvDedicatedBankAccount;

    @NonNull
    public final MTextView tvDedicatedDepositBank;

    @NonNull
    public final MTextView tvDedicatedName;

    @NonNull
    public final MTextView tvDedicatedNameCode;

    @NonNull
    public final MTextView tvDedicatedRegisteredAddress;

    @NonNull
    public final MTextView tvDedicatedRegisteredMobile;

    @NonNull
    public final MTextView tvOpenState;

    @NonNull
    public final MTextView tvPersonNameTitle;

    @NonNull
    public final RecyclerView typeRecycler;

    /**
     * Declared as plain View, so a view of any class under this id is accepted, and callers that
     * need more specific methods must cast.
     */
    @NonNull
    public final View viewForScroll;

    /**
     * Private, so bind is the only way to create an instance, and that guarantees each argument
     * was found. Parameters are positional and follow the field order. Many share a type, for
     * example the EditText group, so swapping two of them in the call in bind would still compile
     * but would attach fields to the wrong views.
     */
    private PopupInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankAccount,
                                @NonNull EditText etCollectorAddress, @NonNull EditText etCollectorArea,
                                @NonNull EditText etCollectorName, @NonNull EditText etCollectorPhone,
                                @NonNull EditText etDepositBank, @NonNull EditText etINputCompanyCode,
                                @NonNull EditText etINputCompanyName, @NonNull EditText etINputPersonalName,
                                @NonNull EditText etRegisteredAddress, @NonNull EditText etRegisteredMobile,
                                @NonNull RecyclerView getTypeRecycler, @NonNull ImageView ivClose,
                                @NonNull ImageView ivCompanySelect, @NonNull ImageView ivOpenState,
                                @NonNull ImageView ivPersonalSelect, @NonNull LinearLayout layoutCommon,
                                @NonNull LinearLayout layoutCompanyMore,
                                @NonNull LinearLayout layoutCompanySelect, @NonNull LinearLayout layoutData,
                                @NonNull LinearLayout layoutDedicated,
                                @NonNull LinearLayout layoutPersonalSelect, @NonNull MTextView layoutReciceInfo,
                                @NonNull LinearLayout layoutSelectRecive,
                                @NonNull ConstraintLayout layoutTitleAddress,
                                @NonNull ConstraintLayout layoutTitleArea, @NonNull LinearLayout layoutTitleCompany,
                                @NonNull ConstraintLayout layoutTitleName,
                                @NonNull ConstraintLayout layoutTitlePersonal,
                                @NonNull ConstraintLayout layoutTitlePhone, @NonNull LinearLayout laytoutMore,
                                @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout parent,
                                @NonNull RecyclerView titleRecycler, @NonNull MTextView tv,
                                @NonNull MTextView tvCommentNameTitle, @NonNull MTextView tvCompanyMoreHint,
                                @NonNull TextView tvConfirm, @NonNull MTextView tvDedicatedBankAccount,
                                @NonNull MTextView tvDedicatedDepositBank, @NonNull MTextView tvDedicatedName,
                                @NonNull MTextView tvDedicatedNameCode,
                                @NonNull MTextView tvDedicatedRegisteredAddress,
                                @NonNull MTextView tvDedicatedRegisteredMobile, @NonNull MTextView tvOpenState,
                                @NonNull MTextView tvPersonNameTitle, @NonNull RecyclerView typeRecycler,
                                @NonNull View viewForScroll) {
        // Plain assignments with no checks, since bind has already rejected every null before
        // calling here.
        this.rootView = rootView;
        this.etBankAccount = etBankAccount;
        this.etCollectorAddress = etCollectorAddress;
        this.etCollectorArea = etCollectorArea;
        this.etCollectorName = etCollectorName;
        this.etCollectorPhone = etCollectorPhone;
        this.etDepositBank = etDepositBank;
        this.etINputCompanyCode = etINputCompanyCode;
        this.etINputCompanyName = etINputCompanyName;
        this.etINputPersonalName = etINputPersonalName;
        this.etRegisteredAddress = etRegisteredAddress;
        this.etRegisteredMobile = etRegisteredMobile;
        this.getTypeRecycler = getTypeRecycler;
        this.ivClose = ivClose;
        this.ivCompanySelect = ivCompanySelect;
        this.ivOpenState = ivOpenState;
        this.ivPersonalSelect = ivPersonalSelect;
        this.layoutCommon = layoutCommon;
        this.layoutCompanyMore = layoutCompanyMore;
        this.layoutCompanySelect = layoutCompanySelect;
        this.layoutData = layoutData;
        this.layoutDedicated = layoutDedicated;
        this.layoutPersonalSelect = layoutPersonalSelect;
        this.layoutReciceInfo = layoutReciceInfo;
        this.layoutSelectRecive = layoutSelectRecive;
        this.layoutTitleAddress = layoutTitleAddress;
        this.layoutTitleArea = layoutTitleArea;
        this.layoutTitleCompany = layoutTitleCompany;
        this.layoutTitleName = layoutTitleName;
        this.layoutTitlePersonal = layoutTitlePersonal;
        this.layoutTitlePhone = layoutTitlePhone;
        this.laytoutMore = laytoutMore;
        this.nestedScrollView = nestedScrollView;
        this.parent = parent;
        this.titleRecycler = titleRecycler;
        this.tv = tv;
        this.tvCommentNameTitle = tvCommentNameTitle;
        this.tvCompanyMoreHint = tvCompanyMoreHint;
        this.tvConfirm = tvConfirm;
        this.tvDedicatedBankAccount = tvDedicatedBankAccount;
        this.tvDedicatedDepositBank = tvDedicatedDepositBank;
        this.tvDedicatedName = tvDedicatedName;
        this.tvDedicatedNameCode = tvDedicatedNameCode;
        this.tvDedicatedRegisteredAddress = tvDedicatedRegisteredAddress;
        this.tvDedicatedRegisteredMobile = tvDedicatedRegisteredMobile;
        this.tvOpenState = tvOpenState;
        this.tvPersonNameTitle = tvPersonNameTitle;
        this.typeRecycler = typeRecycler;
        this.viewForScroll = viewForScroll;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout
     * type without a cast; it returns the same instance as parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes null and false, so the view is built without a parent
     * container and is left unattached.
     */
    @NonNull
    public static PopupInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is then called on it;
     * with false, parent may be null and only shapes the root's LayoutParams.
     */
    @NonNull
    public static PopupInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching is requested. The parent
        // still supplies LayoutParams for the root, but the returned view is the layout's own root
        // rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.popup_invoice, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if an id turns out to be missing, the
            // exception is thrown with the view already attached to parent.
            parent.addView(root);
        }
        // Delegates all lookups and checks to bind, so both inflate paths and direct bind calls
        // share one validation path.
        return bind(root);
    }

    /**
     * Works on any root that holds the required ids, whether it came from inflate or from
     * elsewhere; the root must also be a LinearLayout, as the casts below require.
     */
    @NonNull
    public static PopupInvoiceBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // A labeled block serves as the single failure exit: every break jumps past the return to
        // the error code at the end, and the block never ends normally because its last statement
        // returns.
        missingId: {
            // Each step records the id first, then searches the root's descendants and breaks on
            // null. The step order therefore decides which name is reported when several ids are
            // missing: if both etCollectorArea and etDepositBank are absent, the break happens at
            // etCollectorArea and only that name appears.
            id = R.id.etBankAccount;
            // findChildViewById returns the match as the target variable's type, so a view of
            // another class under this id raises ClassCastException at this assignment instead of
            // taking the missing-id path.
            EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (etBankAccount == null) {
                break missingId;
            }

            id = R.id.etCollectorAddress;
            EditText etCollectorAddress = ViewBindings.findChildViewById(rootView, id);
            if (etCollectorAddress == null) {
                break missingId;
            }

            id = R.id.etCollectorArea;
            EditText etCollectorArea = ViewBindings.findChildViewById(rootView, id);
            if (etCollectorArea == null) {
                break missingId;
            }

            id = R.id.etCollectorName;
            EditText etCollectorName = ViewBindings.findChildViewById(rootView, id);
            if (etCollectorName == null) {
                break missingId;
            }

            id = R.id.etCollectorPhone;
            EditText etCollectorPhone = ViewBindings.findChildViewById(rootView, id);
            if (etCollectorPhone == null) {
                break missingId;
            }

            id = R.id.etDepositBank;
            EditText etDepositBank = ViewBindings.findChildViewById(rootView, id);
            if (etDepositBank == null) {
                break missingId;
            }

            id = R.id.etINputCompanyCode;
            EditText etINputCompanyCode = ViewBindings.findChildViewById(rootView, id);
            if (etINputCompanyCode == null) {
                break missingId;
            }

            id = R.id.etINputCompanyName;
            EditText etINputCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etINputCompanyName == null) {
                break missingId;
            }

            id = R.id.etINputPersonalName;
            EditText etINputPersonalName = ViewBindings.findChildViewById(rootView, id);
            if (etINputPersonalName == null) {
                break missingId;
            }

            id = R.id.etRegisteredAddress;
            EditText etRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
            if (etRegisteredAddress == null) {
                break missingId;
            }

            id = R.id.etRegisteredMobile;
            EditText etRegisteredMobile = ViewBindings.findChildViewById(rootView, id);
            if (etRegisteredMobile == null) {
                break missingId;
            }

            id = R.id.getTypeRecycler;
            RecyclerView getTypeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (getTypeRecycler == null) {
                break missingId;
            }

            // The layout id is iv_close while the field is ivClose; renaming the id in the layout
            // breaks this R.id reference until it is updated here too.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCompanySelect;
            ImageView ivCompanySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanySelect == null) {
                break missingId;
            }

            id = R.id.ivOpenState;
            ImageView ivOpenState = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenState == null) {
                break missingId;
            }

            id = R.id.ivPersonalSelect;
            ImageView ivPersonalSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonalSelect == null) {
                break missingId;
            }

            id = R.id.layoutCommon;
            LinearLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommon == null) {
                break missingId;
            }

            id = R.id.layoutCompanyMore;
            LinearLayout layoutCompanyMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyMore == null) {
                break missingId;
            }

            id = R.id.layoutCompanySelect;
            LinearLayout layoutCompanySelect = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanySelect == null) {
                break missingId;
            }

            id = R.id.layoutData;
            LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutDedicated;
            LinearLayout layoutDedicated = ViewBindings.findChildViewById(rootView, id);
            if (layoutDedicated == null) {
                break missingId;
            }

            id = R.id.layoutPersonalSelect;
            LinearLayout layoutPersonalSelect = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonalSelect == null) {
                break missingId;
            }

            id = R.id.layoutReciceInfo;
            MTextView layoutReciceInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutReciceInfo == null) {
                break missingId;
            }

            id = R.id.layoutSelectRecive;
            LinearLayout layoutSelectRecive = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectRecive == null) {
                break missingId;
            }

            id = R.id.layoutTitleAddress;
            ConstraintLayout layoutTitleAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleAddress == null) {
                break missingId;
            }

            id = R.id.layoutTitleArea;
            ConstraintLayout layoutTitleArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleArea == null) {
                break missingId;
            }

            id = R.id.layoutTitleCompany;
            LinearLayout layoutTitleCompany = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleCompany == null) {
                break missingId;
            }

            id = R.id.layoutTitleName;
            ConstraintLayout layoutTitleName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleName == null) {
                break missingId;
            }

            id = R.id.layoutTitlePersonal;
            ConstraintLayout layoutTitlePersonal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitlePersonal == null) {
                break missingId;
            }

            id = R.id.layoutTitlePhone;
            ConstraintLayout layoutTitlePhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitlePhone == null) {
                break missingId;
            }

            id = R.id.laytoutMore;
            LinearLayout laytoutMore = ViewBindings.findChildViewById(rootView, id);
            if (laytoutMore == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Not looked up by id: the root itself is cast, so this step cannot take the
            // missing-id path. A root that passed the earlier lookups but is another ViewGroup
            // type throws ClassCastException here.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.titleRecycler;
            RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (titleRecycler == null) {
                break missingId;
            }

            id = R.id.tv;
            MTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvCommentNameTitle;
            MTextView tvCommentNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNameTitle == null) {
                break missingId;
            }

            id = R.id.tvCompanyMoreHint;
            MTextView tvCompanyMoreHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyMoreHint == null) {
                break missingId;
            }

            // Another id in underscore form (tv_confirm) bound to a camel-case field, so the two
            // names must be kept in step by hand.
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDedicatedBankAccount;
            MTextView tvDedicatedBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDedicatedBankAccount == null) {
                break missingId;
            }

            id = R.id.tvDedicatedDepositBank;
            MTextView tvDedicatedDepositBank = ViewBindings.findChildViewById(rootView, id);
            if (tvDedicatedDepositBank == null) {
                break missingId;
            }

            id = R.id.tvDedicatedName;
            MTextView tvDedicatedName = ViewBindings.findChildViewById(rootView, id);
            if (tvDedicatedName == null) {
                break missingId;
            }

            id = R.id.tvDedicatedNameCode;
            MTextView tvDedicatedNameCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDedicatedNameCode == null) {
                break missingId;
            }

            id = R.id.tvDedicatedRegisteredAddress;
            MTextView tvDedicatedRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDedicatedRegisteredAddress == null) {
                break missingId;
            }

            id = R.id.tvDedicatedRegisteredMobile;
            MTextView tvDedicatedRegisteredMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvDedicatedRegisteredMobile == null) {
                break missingId;
            }

            id = R.id.tvOpenState;
            MTextView tvOpenState = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenState == null) {
                break missingId;
            }

            id = R.id.tvPersonNameTitle;
            MTextView tvPersonNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNameTitle == null) {
                break missingId;
            }

            id = R.id.typeRecycler;
            RecyclerView typeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (typeRecycler == null) {
                break missingId;
            }

            id = R.id.viewForScroll;
            // Looked up as a plain View, so any view class carrying this id passes the check.
            View viewForScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewForScroll == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root is cast again for the rootView
            // argument, and the arguments must stay in the constructor's parameter order.
            return new PopupInvoiceBinding((LinearLayout) rootView, etBankAccount, etCollectorAddress,
                    etCollectorArea, etCollectorName, etCollectorPhone, etDepositBank,
                    etINputCompanyCode, etINputCompanyName, etINputPersonalName,
                    etRegisteredAddress, etRegisteredMobile, getTypeRecycler, ivClose,
                    ivCompanySelect, ivOpenState, ivPersonalSelect, layoutCommon,
                    layoutCompanyMore, layoutCompanySelect, layoutData, layoutDedicated,
                    layoutPersonalSelect, layoutReciceInfo, layoutSelectRecive, layoutTitleAddress,
                    layoutTitleArea, layoutTitleCompany, layoutTitleName, layoutTitlePersonal,
                    layoutTitlePhone, laytoutMore, nestedScrollView, parent, titleRecycler, tv,
                    tvCommentNameTitle, tvCompanyMoreHint, tvConfirm, tvDedicatedBankAccount,
                    tvDedicatedDepositBank, tvDedicatedName, tvDedicatedNameCode,
                    tvDedicatedRegisteredAddress, tvDedicatedRegisteredMobile, tvOpenState,
                    tvPersonNameTitle, typeRecycler, viewForScroll);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the
        // package:type/entry form; for example, a missing etCollectorArea is reported with a name
        // ending in id/etCollectorArea.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the absent view, so the failure points at the layout id instead of a
        // later null dereference, and no instance is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
