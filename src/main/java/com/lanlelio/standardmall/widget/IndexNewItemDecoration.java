/*
 * Spaces the items of a two-span staggered grid, mirroring side offsets by span so the outer edges
 * get 12 dp and the inner edges 4 dp, and adding 10 dp above each item. Position 0, any layout
 * manager other than StaggeredGridLayoutManager, and any span count other than two all get no
 * offset.
 */
package com.lanlelio.standardmall.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jallera.parking.exts.SizeUnitKtxKt;

/**
 * Describe:双排瀑布流item分割
 */

public class IndexNewItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes the rect, so every early exit below leaves no offset.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (adapter == null || layoutManager == null)
            return;

        // Stays 0 for a layout manager that is not a StaggeredGridLayoutManager, which makes the
        // condition below fail.
        int columnCount = 0;
        int leftOrRight = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            columnCount = staggeredGridLayoutManager.getSpanCount();

            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // The span index is read from the view's layout params; a value of -1 is excluded
            // below.
            leftOrRight = lp.getSpanIndex();
        }

        int itemCount = adapter.getItemCount();

        int left = SizeUnitKtxKt.dp2px(view.getContext(), 12);
        int right = SizeUnitKtxKt.dp2px(view.getContext(), 4);
        int top = SizeUnitKtxKt.dp2px(view.getContext(), 10);

        // Span 0 gets left 12 and right 4, span 1 gets left 4 and right 12, so the gap between the
        // columns is 4 + 4 = 8 dp and both outer edges are 12 dp.
        if (position > 0 && position < itemCount && columnCount == 2 && leftOrRight != -1) {
            if (leftOrRight % 2 == 0) {
                outRect.left = left;
                outRect.right = right;
            } else {
                outRect.left = right;
                outRect.right = left;
            }

            outRect.top = top;
        }
    }
}
