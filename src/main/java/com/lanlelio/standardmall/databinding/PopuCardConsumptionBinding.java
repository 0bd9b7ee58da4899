/*
 * Gives typed access to the views of the popu_card_consumption layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id, casts the root, and hands everything to the private constructor. If
 * any required child is absent, bind throws a NullPointerException naming the first id it could
 * not find. parentView and the private root hold the same LinearLayout.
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
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopuCardConsumptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCopy;

    /**
     * Not a child lookup: bind stores the layout root itself here, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final CustomRecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final MTextView tvCardNo;

    @NonNull
    public final MTextView tvConfirm;

    private PopuCardConsumptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
            @NonNull LinearLayout parentView, @NonNull CustomRecyclerView rvList,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull MTextView tvCardNo,
            @NonNull MTextView tvConfirm) {
        this.rootView = rootView;
        this.llCopy = llCopy;
        this.parentView = parentView;
        this.rvList = rvList;
        this.smartRefresh = smartRefresh;
        this.tvCardNo = tvCardNo;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent and stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static PopuCardConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuCardConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater derive layout params from
        // the parent without adding the view. The view is added just below, so bind always
        // receives the layout root rather than the container. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.popu_card_consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuCardConsumptionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id set to the first view found
        // missing. For example, if llCopy is present but rvList is not, the exception below names
        // rvList.
        missingId: {
            id = R.id.llCopy;
            LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
            if (llCopy == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            LinearLayout parentView = (LinearLayout) rootView;

            id = R.id.rvList;
            CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tvCardNo;
            MTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new PopuCardConsumptionBinding((LinearLayout) rootView, llCopy, parentView,
                    rvList, smartRefresh, tvCardNo, tvConfirm);
        }
        // Converts the numeric id into its resource name so the message identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
