/*
 * Binds the popu_remark_input layout to typed view fields. Both inflate overloads end in bind,
 * which resolves six required children by id and treats the root itself as parentView. If any
 * child is missing, bind throws and names the first one absent in its lookup order. Callers then
 * reach the edit field, close button, counter texts and confirm text through the returned holder;
 * it holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class PopuRemarkInputBinding implements ViewBinding {
    /**
     * Returned by getRoot and shared with parentView, since both are set from the same root
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutInput;

    /**
     * Same instance as rootView, obtained by casting the root rather than by an id search.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final TextView tvAllNumber;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCurNumber;

    private PopuRemarkInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutInput,
            @NonNull LinearLayout parentView, @NonNull TextView tvAllNumber,
            @NonNull TextView tvConfirm, @NonNull TextView tvCurNumber) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.layoutInput = layoutInput;
        this.parentView = parentView;
        this.tvAllNumber = tvAllNumber;
        this.tvConfirm = tvConfirm;
        this.tvCurNumber = tvCurNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the returned root has no parent and no
     * layout params from one.
     */
    @NonNull
    public static PopuRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; when attachToParent is true the root is added
     * to parent afterwards, so parent must then be non-null or addView fails.
     */
    @NonNull
    public static PopuRemarkInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_remark_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuRemarkInputBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // Lookups run in a fixed order: et_input, iv_close, layout_input, tv_all_number,
        // tv_confirm, then tv_cur_number. id is updated before each one, so the reported name is
        // the first one missing; with et_input present and iv_close absent, it names iv_close.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_input;
            ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            // This cast runs only after the first three lookups succeed; a root that is not a
            // LinearLayout then fails with ClassCastException, not the missing-view error.
            LinearLayout parentView = (LinearLayout) rootView;

            id = R.id.tv_all_number;
            TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAllNumber == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_cur_number;
            TextView tvCurNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCurNumber == null) {
                break missingId;
            }

            return new PopuRemarkInputBinding((LinearLayout) rootView, etInput, ivClose, layoutInput,
                    parentView, tvAllNumber, tvConfirm, tvCurNumber);
        }
        // Turns the numeric id into its full resource name so the exception text identifies the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
