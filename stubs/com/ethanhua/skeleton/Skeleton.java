// Stand-in for Skeleton (com.ethanhua.skeleton, not served by Maven Central): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    /** Inflates layoutRes, wrapped in a shimmer layer when shimmer is on. */
    static View placeholder(android.view.ViewGroup parent, int layoutRes, boolean shimmer, int colorRes, int duration, int angle) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (!shimmer) return view;
        ShimmerLayout layout = new ShimmerLayout(parent.getContext(),
                androidx.core.content.ContextCompat.getColor(parent.getContext(), colorRes), duration, angle);
        layout.setLayoutParams(view.getLayoutParams());
        layout.addView(view);
        return layout;
    }
}
