/*
 * Lets a caller build a styled TextView text through nested lambdas. buildSpannableString creates
 * a DslSpannableStringBuilder, runs the caller's block on it and sets the result as the view's
 * text. Each addText appends a piece, runs the optional style block on a fresh DslSpanBuilder and
 * attaches spans over just that piece's range. Styles therefore never carry over from one piece to
 * the next.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A small DSL that builds a styled text piece by piece and sets it on a TextView:
 * tv.buildSpannableString { addText("a"); addText("b") { setForegroundColor(R.color.x) } }
 */
object SpannableUtils {

    fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
        val builder = DslSpannableStringBuilder(context)
        builder.init()
        text = builder.build()
    }

    /**
     * Java callers use this static form under the name buildSpannableStringOf, passing the view
     * explicitly.
     */
    @JvmStatic
    @JvmName("buildSpannableStringOf")
    fun buildSpannableString(textView: TextView, init: DslSpannableStringBuilder.() -> Unit) {
        textView.buildSpannableString(init)
    }
}

class DslSpannableStringBuilder(private val context: Context) {
    private val builder = SpannableStringBuilder()

    fun addText(text: String, method: (DslSpanBuilder.() -> Unit)? = null) {
        // start and builder.length bound the new piece: after "ab", appending "cd" styles the
        // range 2 to 4.
        val start = builder.length
        builder.append(text)
        val span = DslSpanBuilder(context)
        // The style block runs before apply, so the setters only record values, and apply turns
        // them into spans.
        method?.let { span.it() }
        span.apply(builder, start, builder.length)
    }

    fun build(): SpannableStringBuilder = builder
}

class DslSpanBuilder(private val context: Context) {
    private var color: Int? = null
    private var relativeSize: Float? = null
    private var drawableRight: Int? = null
    /**
     * ALIGN_BOTTOM holds unless setDrawableRight gives another alignment.
     */
    private var drawableAlign = ImageSpan.ALIGN_BOTTOM

    fun setForegroundColor(@ColorRes colorRes: Int) {
        color = ContextCompat.getColor(context, colorRes)
    }

    fun setForegroundColor(colorString: String) {
        color = Color.parseColor(colorString)
    }

    fun setRelativeSize(size: Float) {
        relativeSize = size
    }

    /** The drawable follows the piece's text. */
    fun setDrawableRight(@DrawableRes res: Int, verticalAlignment: Int) {
        drawableRight = res
        drawableAlign = verticalAlignment
    }

    internal fun apply(builder: SpannableStringBuilder, start: Int, end: Int) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from taking on this piece's
        // style.
        color?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        relativeSize?.let { builder.setSpan(RelativeSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        drawableRight?.let { res ->
            val drawable = ContextCompat.getDrawable(context, res) ?: return@let
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The image sits on an appended space after the piece's text, outside the colour and
            // size spans, which stop at end.
            val at = builder.length
            builder.append(" ")
            builder.setSpan(ImageSpan(drawable, drawableAlign), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
