package com.lanlelio.standardmall.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a staggered grid: space between columns (and at both outer edges when includeEdge),
 * verticalSpace below every item.
 */
class StaggerItemDecoration(
    private val includeEdge: Boolean,
    private val space: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: return
        if (lp.isFullSpan) return
        val column = lp.spanIndex
        // Every column ends up the same width: the gaps are split between neighbours.
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
        outRect.bottom = verticalSpace
    }
}
