/*
 * Item decoration that spaces items in a two-span StaggeredGridLayoutManager, leaving out an
 * optional header at position 0 and an optional footer at the last position. The left column gets
 * the outer gap on its left and the middle gap on its right, and the right column mirrors this.
 * Top and bottom gaps are the same for both columns. All spacings are given in dp and turned into
 * pixels on every call.
 */
package com.zenderex.utilscode

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.SizeUtils

/**
 * @Describe :适配瀑布流ItemDecoration
 */
class StaggeredItemDecoration(
    private val hasHeader: Boolean = false,//是否有头部
    private val hasFooter: Boolean = false,//是否有尾部
    private val topSpace: Float = 0f,//上间距
    private val horizontalSpace: Float = 12f,//左右间距
    private val middleSpace: Float = 6f,//中间间距（水平）
    private val bottomSpace: Float = 0f//下间距
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        val headerOffset = if(hasHeader) 1 else 0
        val adapter = parent.adapter
        val layoutManager = parent.layoutManager
        if (adapter != null && layoutManager != null) {
            // lookup takes the manager's span count, and spanCount takes this view's span index
            // within it.
            var lookup = 0
            var spanCount = 0
            if (layoutManager is StaggeredGridLayoutManager) {
                lookup = layoutManager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanCount = params.spanIndex
            }
            val itemCount = adapter.itemCount
            // itemRange is an exclusive end. With 10 items, a header and a footer, only positions
            // 1 to 8 are spaced.
            val itemRange = if(hasFooter) itemCount - 1 else itemCount
            val hSpace = SizeUtils.dp2px(horizontalSpace)
            val mSpace = SizeUtils.dp2px(middleSpace)
            val tSpace = SizeUtils.dp2px(topSpace)
            val bSpace = SizeUtils.dp2px(bottomSpace)
            // A detached view reports position -1, which is below headerOffset, so it gets no
            // offsets.
            if (position in headerOffset until itemRange) {
                when {
                    // Any span count other than 2 leaves outRect as the super call set it, so
                    // those items get no spacing.
                    lookup != 2 -> {// 其他
                    }
                    // A span index of -1 means no span is assigned yet, so no offsets are set.
                    spanCount == -1 -> {
                    }
                    else -> {
                        // Index 0 is the left column. With the default 12 and 6 dp at density 2,
                        // that item gets left 24px and right 12px.
                        if (spanCount % 2 == 0) {//左边
                            outRect.left = hSpace
                            outRect.right = mSpace
                        } else {//右边
                            outRect.left = mSpace
                            outRect.right = hSpace
                        }
                        outRect.top = tSpace
                        outRect.bottom = bSpace
                    }
                }
            }
        }
    }
}
