/*
 * Binds the three views of the activity_gift_card_detail_list layout under a LinearLayout root: a
 * CustomRecyclerView, a SmartRefreshLayout and a TitleView. inflate builds the tree and passes it
 * to bind. bind finds each view by id and returns an instance only when all three exist; otherwise
 * it throws NullPointerException with the name of the missing id.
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
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGiftCardDetailListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView cusRecyclerView;

    /**
     * The refresh container from the com.scwang.smart.refresh package. This class only holds it
     * and adds no refresh behaviour.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleView titleView;

    private ActivityGiftCardDetailListBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView cusRecyclerView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.cusRecyclerView = cusRecyclerView;
        this.smartRefresh = smartRefresh;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so at this point the root gets no LayoutParams from its layout_
     * attributes in the XML.
     */
    @NonNull
    public static ActivityGiftCardDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added to it by hand after
     * inflating.
     */
    @NonNull
    public static ActivityGiftCardDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_card_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftCardDetailListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in the order cusRecyclerView, smartRefresh, titleView. If smartRefresh and
        // titleView are both missing, id holds R.id.smartRefresh when the block is left, and that
        // name goes into the message.
        missingId: {
            id = R.id.cusRecyclerView;
            CustomRecyclerView cusRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cusRecyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookups, so a root of the wrong type shows up
            // as ClassCastException only once all three children exist.
            return new ActivityGiftCardDetailListBinding((LinearLayout) rootView, cusRecyclerView,
                    smartRefresh, titleView);
        }
        // Runs only after a break, turning the id left over from the failed lookup into its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
