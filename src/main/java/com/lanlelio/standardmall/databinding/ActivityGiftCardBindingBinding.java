/*
 * Binds the six views of the activity_gift_card_binding layout, whose root is a RelativeLayout.
 * inflate creates the tree and calls bind. bind looks up bgImg, edPwd, ivTop, titleView, tvBind
 * and webview in that order. It either returns an instance holding all six or throws
 * NullPointerException naming the first id it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityGiftCardBindingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImg;

    /**
     * Declared as a plain EditText, so any EditText subclass at R.id.edPwd is accepted.
     */
    @NonNull
    public final EditText edPwd;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvBind;

    /**
     * The WebView from the com.tencent.smtt.sdk package, not android.webkit.WebView. The view at
     * R.id.webview must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final WebView webview;

    private ActivityGiftCardBindingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bgImg, @NonNull EditText edPwd, @NonNull ImageView ivTop,
            @NonNull TitleView titleView, @NonNull TextView tvBind, @NonNull WebView webview) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.edPwd = edPwd;
        this.ivTop = ivTop;
        this.titleView = titleView;
        this.tvBind = tvBind;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so passing true for
     * attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityGiftCardBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_card_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six ids in turn. The cast of rootView to RelativeLayout runs only in the return,
     * after every lookup has succeeded.
     */
    @NonNull
    public static ActivityGiftCardBindingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.bgImg;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.edPwd;
            EditText edPwd = ViewBindings.findChildViewById(rootView, id);
            if (edPwd == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvBind;
            TextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            // Last lookup; getting past it means every view was found.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityGiftCardBindingBinding((RelativeLayout) rootView, bgImg, edPwd, ivTop,
                    titleView, tvBind, webview);
        }
        // Only reached by a break, with id still holding the failing id. For example, it holds
        // R.id.tvBind when that view is missing and the four before it exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
