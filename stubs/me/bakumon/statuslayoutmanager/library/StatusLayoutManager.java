// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library, not served by Maven Central): only the members this app calls.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;
import android.view.ViewGroup;

/** Swaps the content view in its parent for a status layout and back, keeping its place and size. */
public class StatusLayoutManager {
    private final View mContentLayout;
    private final View mLoadingLayout;
    private View mCurrentLayout;

    private StatusLayoutManager(Builder builder) {
        mContentLayout = builder.contentLayout;
        mLoadingLayout = builder.loadingLayout;
        mCurrentLayout = mContentLayout;
    }

    public void showLoadingLayout() {
        // When no loading layout is set, this stub does nothing here, whereas the library inflates
        // its own default loading view and shows that.
        if (mLoadingLayout != null) replace(mLoadingLayout);
    }

    public void showSuccessLayout() { replace(mContentLayout); }

    public void showCustomLayout(View customLayout) { replace(customLayout); }

    private void replace(View target) {
        if (mCurrentLayout == target) return;
        ViewGroup parent = (ViewGroup) mCurrentLayout.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(mCurrentLayout);
        ViewGroup.LayoutParams params = mContentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() != null) ((ViewGroup) target.getParent()).removeView(target);
        parent.addView(target, index, params);
        mCurrentLayout = target;
    }

    public static final class Builder {
        private final View contentLayout;
        private View loadingLayout;

        public Builder(View contentLayout) { this.contentLayout = contentLayout; }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public StatusLayoutManager build() { return new StatusLayoutManager(this); }
    }
}
