/*
 * Builds a TransformersOptions from XML attributes and applies it; callers can replace it with
 * apply and supply items with load. load gives the RecyclerView a GridAdapter that inflates the
 * creator's layout and sets each cell to one column's width, and a horizontal GridLayoutManager
 * with lines spans stacks the cells into rows. ScrollBarView sits below the list, sizes itself
 * from the item count, and draws its thumb from the list's scroll range, extent and offset. All
 * parts read the shared options field when used, so a later apply affects the next measure, draw
 * and created cell.
 */
package com.lanlelio.standardmall.widget.transformerslayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.widget.transformerslayout.holder.Holder
import com.lanlelio.standardmall.widget.transformerslayout.holder.TransformersHolderCreator
import kotlin.math.roundToInt

/**
 * A horizontally scrolling grid of `lines` rows in which `spanCount` columns fill the width, with a
 * scroll bar under it when there is more than one page. Items fill column by column, top row
 * first. In paging mode a scroll always settles on a whole page.
 */
class TransformersLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnTransformersItemClickListener {
        fun onItemClick(position: Int)
    }

    private var options: TransformersOptions
    private val recyclerView = RecyclerView(context)
    private val scrollBar = ScrollBarView(context)
    private var clickListener: OnTransformersItemClickListener? = null
    /**
     * Kept as one instance so apply can remove it before adding it again. When scrolling stops, it
     * rounds the offset to the nearest multiple of the list width, which counts as one page.
     */
    private val pageSnapper = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Skips while a drag or fling is still running, and while the list has no width yet,
            // which would divide by zero.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.width == 0) return
            val offset = rv.computeHorizontalScrollOffset()
            // With width 1080: offset 1500 gives 1.39, rounds to 1, target 1080, scroll by -420;
            // offset 1700 gives 1.57, rounds to 2, target 2160, scroll by +460.
            val target = (offset.toFloat() / rv.width).roundToInt() * rv.width
            // The smooth scroll ends in another idle state where target equals offset, so snapping
            // stops there.
            if (target != offset) rv.smoothScrollBy(target - offset, 0)
        }
    }

    init {
        orientation = VERTICAL
        // Unset attributes fall back to the defaults passed below, which match the Builder's
        // except for the two colours.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TransformersLayout)
        options = TransformersOptions.Builder()
            .lines(a.getInt(R.styleable.TransformersLayout_tl_lines, 1))
            .spanCount(a.getInt(R.styleable.TransformersLayout_tl_spanCount, 5))
            .pagingMode(a.getInt(R.styleable.TransformersLayout_tl_pagingMode, 0) != 0)
            .scrollBarWidth(a.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarWidth, 0))
            .scrollBarHeight(a.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarHeight, 0))
            .scrollBarRadius(a.getDimension(R.styleable.TransformersLayout_tl_scrollbarRadius, 0f))
            .scrollBarTopMargin(a.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarMarginTop, 0))
            .scrollBarBottomMargin(a.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollBarMarginBottom, 0))
            .scrollBarThumbFixedMode(a.getBoolean(R.styleable.TransformersLayout_tl_scrollbarThumbFixedMode, false))
            .scrollBarThumbWidth(a.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarThumbFixedWidth, 0))
            .scrollBarTrackColor(a.getColor(R.styleable.TransformersLayout_tl_scrollbarTrackColor, 0xFFD9D9D9.toInt()))
            .scrollBarThumbColor(a.getColor(R.styleable.TransformersLayout_tl_scrollbarThumbColor, 0xFFFF5100.toInt()))
            .build()
        a.recycle()
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Redraws the bar on every scroll step so the thumb follows the offset.
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = scrollBar.invalidate()
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scrollBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Must come after both addView calls: apply casts scrollBar's layout params, which exist
        // only once it has been added.
        apply(options)
    }

    fun apply(options: TransformersOptions): TransformersLayout<T> {
        this.options = options
        // Each call installs a new manager; lines becomes the span count, which GridLayoutManager
        // needs to be at least 1, so 0 or less means one row.
        recyclerView.layoutManager = GridLayoutManager(context, options.lines.coerceAtLeast(1), RecyclerView.HORIZONTAL, false)
        // Removing first keeps repeated apply calls from adding the snapper twice, and drops it
        // when paging mode is off.
        recyclerView.removeOnScrollListener(pageSnapper)
        if (options.pagingMode) recyclerView.addOnScrollListener(pageSnapper)
        (scrollBar.layoutParams as LayoutParams).setMargins(0, options.scrollBarTopMargin, 0, options.scrollBarBottomMargin)
        // Makes the new margins and scrollBarHeight take effect in the next layout.
        scrollBar.requestLayout()
        return this
    }

    fun addOnTransformersItemClickListener(listener: OnTransformersItemClickListener): TransformersLayout<T> {
        clickListener = listener
        return this
    }

    fun load(data: List<T>, creator: TransformersHolderCreator<T>): TransformersLayout<T> {
        // Each load replaces the adapter, so cells are created again with the current column
        // width.
        recyclerView.adapter = GridAdapter(data, creator)
        scrollBar.invalidate()
        return this
    }

    private inner class GridAdapter(val data: List<T>, val creator: TransformersHolderCreator<T>) :
        RecyclerView.Adapter<Holder<T>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<T> {
            val itemView = LayoutInflater.from(parent.context).inflate(creator.layoutId, parent, false)
            // The layout manager knows the width from the measure pass, before the list is laid out.
            val width = recyclerView.layoutManager?.width ?: parent.width
            // Integer division by spanCount (at least 1) drops the remainder, e.g. 1082 px with 5
            // columns gives 216 px cells and 2 px left over; the height stays as inflated.
            itemView.layoutParams.width = (width - parent.paddingLeft - parent.paddingRight) / options.spanCount.coerceAtLeast(1)
            return creator.createHolder(itemView)
        }

        override fun onBindViewHolder(holder: Holder<T>, position: Int) {
            holder.onBind(holder.itemView.context, data, data[position], position)
            holder.itemView.setOnClickListener {
                // Read at click time because the bound position may be stale; NO_POSITION means
                // the cell no longer stands for an item.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) clickListener?.onItemClick(pos)
            }
        }

        override fun getItemCount(): Int = data.size
    }

    /** Track and thumb under the grid; it takes no room when everything fits on one page. */
    private inner class ScrollBarView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        /**
         * True only when the content is wider than the visible part.
         */
        private fun scrollable() = recyclerView.computeHorizontalScrollRange() > recyclerView.computeHorizontalScrollExtent()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val count = recyclerView.adapter?.itemCount ?: 0
            // Example: 2 lines and 5 columns give 10 per page, so 11 items give the bar
            // scrollBarHeight and 10 or fewer give it height 0.
            val perPage = options.lines.coerceAtLeast(1) * options.spanCount.coerceAtLeast(1)
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), if (count > perPage) options.scrollBarHeight else 0)
        }

        override fun onDraw(canvas: Canvas) {
            // The scrollable check also keeps range - extent below from being zero.
            if (height == 0 || !scrollable()) return
            val trackWidth = options.scrollBarWidth.toFloat()
            val left = (width - trackWidth) / 2
            val radius = options.scrollBarRadius
            paint.color = options.scrollBarTrackColor
            rect.set(left, 0f, left + trackWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
            val range = recyclerView.computeHorizontalScrollRange().toFloat()
            val extent = recyclerView.computeHorizontalScrollExtent().toFloat()
            val offset = recyclerView.computeHorizontalScrollOffset().toFloat()
            // Proportional mode: track 100, range 2160 and extent 1080 give a 50 px thumb; fixed
            // mode uses scrollBarThumbWidth.
            val thumbWidth = if (options.scrollBarThumbFixedMode) options.scrollBarThumbWidth.toFloat() else trackWidth * extent / range
            // Offset / (range - extent) is the scrolled fraction, clamped to 0..1; with the
            // numbers above, offset 540 gives 0.5 and the thumb starts 25 px into the track.
            val thumbLeft = left + (trackWidth - thumbWidth) * (offset / (range - extent)).coerceIn(0f, 1f)
            paint.color = options.scrollBarThumbColor
            rect.set(thumbLeft, 0f, thumbLeft + thumbWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
