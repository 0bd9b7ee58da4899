// Stand-in for Skeleton (com.ethanhua.skeleton, not served by Maven Central): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

/** show() swaps the view for the placeholder layout in its parent; hide() swaps it back. */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final Builder mBuilder;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.view;
        mBuilder = builder;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null) return;
        if (mSkeletonView == null) {
            mSkeletonView = Skeleton.placeholder(parent, mBuilder.layoutRes, mBuilder.shimmer, mBuilder.color, mBuilder.duration, mBuilder.angle);
        }
        swap(parent, mActualView, mSkeletonView);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null || mSkeletonView.getParent() == null) return;
        swap((ViewGroup) mSkeletonView.getParent(), mSkeletonView, mActualView);
    }

    private static void swap(ViewGroup parent, View from, View to) {
        int index = parent.indexOfChild(from);
        ViewGroup.LayoutParams params = from.getLayoutParams();
        parent.removeViewAt(index);
        if (to.getParent() != null) ((ViewGroup) to.getParent()).removeView(to);
        parent.addView(to, index, params);
    }

    public static class Builder {
        final View view;
        /**
         * As in the list builder, the default colour is the platform's white rather than the
         * library's shimmer colour resource.
         */
        int layoutRes, color = android.R.color.white, duration = 1000, angle = 20;
        boolean shimmer = true;

        public Builder(View view) { this.view = view; }

        public Builder load(int layoutRes) { this.layoutRes = layoutRes; return this; }
        public Builder shimmer(boolean shimmer) { this.shimmer = shimmer; return this; }
        public Builder color(int colorRes) { this.color = colorRes; return this; }
        public Builder duration(int duration) { this.duration = duration; return this; }
        public Builder angle(int angle) { this.angle = angle; return this; }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
