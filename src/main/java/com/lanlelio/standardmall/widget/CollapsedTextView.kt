/*
 * Text view that, once its width is known, lays out the caller's text with a StaticLayout. It then
 * swaps in either a cut version ending in the expand tip or the full text followed by the collapse
 * tip, and measures again. fullText keeps what callers set, and applying marks internal setText
 * calls so they do not overwrite it. formattedWidth caches the last formatted width, so layouts at
 * the same width keep the text already shown. Tapping a tip flips expanded and clears the cache,
 * so the next measure formats the text again.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lanlelio.standardmall.R

/**
 * TextView that shows at most collapsedLines lines, ending in "…" and the collapsedText tip.
 * Tapping the tip shows the whole text followed by the expandedText tip, which collapses it again.
 * Text that fits, or collapsedLines 0, is shown unchanged.
 */
class CollapsedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val collapsedLines: Int
    private val collapsedText: String
    private val expandedText: String
    private val tipsColor: Int
    private val tipsUnderline: Boolean

    // The super constructor calls setText before these are initialised, so they are nullable.
    private var fullText: CharSequence? = null
    private var expanded = false
    private var applying = false
    /**
     * -1 means not formatted yet. No real width equals it, so the next measure always formats.
     */
    private var formattedWidth = -1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CollapsedTextView)
        collapsedLines = a.getInt(R.styleable.CollapsedTextView_collapsedLines, 0)
        collapsedText = a.getString(R.styleable.CollapsedTextView_collapsedText) ?: "展开"
        expandedText = a.getString(R.styleable.CollapsedTextView_expandedText) ?: "收起"
        tipsColor = a.getColor(R.styleable.CollapsedTextView_tipsColor, Color.parseColor("#FF5100"))
        tipsUnderline = a.getBoolean(R.styleable.CollapsedTextView_tipsUnderline, false)
        a.recycle()
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Text set by a caller replaces fullText and clears the cache. Calls made while applying is
     * set pass through and leave both unchanged.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!applying) {
            fullText = text
            formattedWidth = -1
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val full = fullText ?: return
        val width = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        // With collapsedLines 0 or below, or no width yet, the text stays exactly as set.
        if (collapsedLines <= 0 || width <= 0 || width == formattedWidth) return
        formattedWidth = width
        val layout = StaticLayout.Builder.obtain(full, 0, full.length, paint, width).build()
        // Text that fits is shown plain, with no tip. Measuring again sizes the view for the text
        // that was just set.
        if (layout.lineCount <= collapsedLines) {
            applying = true
            super.setText(full, BufferType.NORMAL)
            applying = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val display = SpannableStringBuilder()
        if (expanded) {
            // When expanded, the tip follows the whole text after a single space.
            display.append(full).append(" ")
            appendTip(display, expandedText)
        } else {
            // The last shown line is cut back until "…" and the tip fit after it.
            val lineStart = layout.getLineStart(collapsedLines - 1)
            // getLineEnd counts from the start of the text, so end is an absolute index into full.
            var end = layout.getLineEnd(collapsedLines - 1)
            val tipWidth = paint.measureText("…$collapsedText")
            // Trailing newlines and chars are dropped one at a time until the rest of the line,
            // plus "…" and the tip, fits. For example, with a width of 300 px and a tip of 60 px,
            // the line keeps chars only while they take at most 240 px. end never goes below
            // lineStart, so at worst the last line holds only the tip.
            while (end > lineStart && (full[end - 1] == '\n' || paint.measureText(full, lineStart, end) + tipWidth > width)) end--
            display.append(full.subSequence(0, end)).append("…")
            appendTip(display, collapsedText)
        }
        // The shown text must be spannable so that LinkMovementMethod can route taps to the tip
        // span.
        applying = true
        super.setText(display, BufferType.SPANNABLE)
        applying = false
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun appendTip(builder: SpannableStringBuilder, tip: String) {
        val start = builder.length
        builder.append(tip)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The flag is flipped and the cache cleared. setText runs under applying, so the
                // plain full text is restored without replacing fullText. requestLayout then makes
                // onMeasure build the other form.
                expanded = !expanded
                formattedWidth = -1
                applying = true
                this@CollapsedTextView.setText(fullText, BufferType.NORMAL)
                applying = false
                requestLayout()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = tipsColor
                ds.isUnderlineText = tipsUnderline
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
