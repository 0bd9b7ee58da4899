// Stand-in for Skeleton (com.ethanhua.skeleton, not served by Maven Central): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** show() puts count placeholder rows in the list; hide() gives the list its own adapter back. */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder b) {
        mRecyclerView = b.recyclerView;
        mActualAdapter = b.adapter;
        mFrozen = b.frozen;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(Skeleton.placeholder(parent, b.layoutRes, b.shimmer, b.color, b.duration, b.angle)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return b.count; }
        };
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) mRecyclerView.suppressLayout(true);
    }

    @Override
    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        final RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        /**
         * The default colour here is the platform's white; the library's builder defaults to its
         * own shimmer colour resource instead.
         */
        int layoutRes, count = 10, color = android.R.color.white, duration = 1000, angle = 20;
        boolean shimmer = true, frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = recyclerView.getAdapter();
        }

        public Builder adapter(RecyclerView.Adapter adapter) { this.adapter = adapter; return this; }
        public Builder load(int layoutRes) { this.layoutRes = layoutRes; return this; }
        public Builder count(int count) { this.count = count; return this; }
        public Builder shimmer(boolean shimmer) { this.shimmer = shimmer; return this; }
        public Builder color(int colorRes) { this.color = colorRes; return this; }
        public Builder duration(int duration) { this.duration = duration; return this; }
        public Builder angle(int angle) { this.angle = angle; return this; }
        public Builder frozen(boolean frozen) { this.frozen = frozen; return this; }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
