/*
 * Holds the values a Builder had when build was called, as read-only properties that
 * TransformersLayout reads at measure, draw and cell-creation time. Builder setters return the
 * builder itself so calls chain. No setter checks its value; limits such as at least one line or
 * column are applied by TransformersLayout.
 */
package com.lanlelio.standardmall.widget.transformerslayout

import android.graphics.Color

/**
 * Settings of a TransformersLayout: rows per page (lines), columns per page (spanCount), whether
 * scrolling snaps to whole pages, and the size, margins and colours of the scroll bar.
 */
class TransformersOptions private constructor(builder: Builder) {
    val lines = builder.lines
    val spanCount = builder.spanCount
    val pagingMode = builder.pagingMode
    val scrollBarWidth = builder.scrollBarWidth
    val scrollBarHeight = builder.scrollBarHeight
    val scrollBarRadius = builder.scrollBarRadius
    val scrollBarTopMargin = builder.scrollBarTopMargin
    val scrollBarBottomMargin = builder.scrollBarBottomMargin
    /**
     * When true the thumb has the fixed scrollBarThumbWidth; when false its width follows the
     * visible share of the content.
     */
    val scrollBarThumbFixedMode = builder.scrollBarThumbFixedMode
    val scrollBarThumbWidth = builder.scrollBarThumbWidth
    val scrollBarTrackColor = builder.scrollBarTrackColor
    val scrollBarThumbColor = builder.scrollBarThumbColor

    /**
     * Defaults here match the XML defaults of TransformersLayout except for the two colours.
     */
    class Builder {
        internal var lines = 1
        internal var spanCount = 5
        internal var pagingMode = false
        internal var scrollBarWidth = 0
        internal var scrollBarHeight = 0
        internal var scrollBarRadius = 0f
        internal var scrollBarTopMargin = 0
        internal var scrollBarBottomMargin = 0
        internal var scrollBarThumbFixedMode = false
        internal var scrollBarThumbWidth = 0
        internal var scrollBarTrackColor = Color.LTGRAY
        internal var scrollBarThumbColor = Color.DKGRAY

        fun lines(lines: Int) = apply { this.lines = lines }
        fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }
        fun pagingMode(pagingMode: Boolean) = apply { this.pagingMode = pagingMode }
        fun scrollBarWidth(width: Int) = apply { scrollBarWidth = width }
        fun scrollBarHeight(height: Int) = apply { scrollBarHeight = height }
        fun scrollBarRadius(radius: Float) = apply { scrollBarRadius = radius }
        fun scrollBarTopMargin(margin: Int) = apply { scrollBarTopMargin = margin }
        fun scrollBarBottomMargin(margin: Int) = apply { scrollBarBottomMargin = margin }
        fun scrollBarThumbFixedMode(fixed: Boolean) = apply { scrollBarThumbFixedMode = fixed }
        fun scrollBarThumbWidth(width: Int) = apply { scrollBarThumbWidth = width }
        fun scrollBarTrackColor(color: Int) = apply { scrollBarTrackColor = color }
        fun scrollBarThumbColor(color: Int) = apply { scrollBarThumbColor = color }
        /**
         * Copies the current values, so later setter calls on the same builder leave an options
         * object already built unchanged.
         */
        fun build() = TransformersOptions(this)
    }
}
