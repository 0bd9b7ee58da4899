package com.ixbenex.auxiliaryjar.NoUnderLine

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable part of a text in the given colour, underlined only when asked. A tap is passed to
 * the context when it implements I_ClickableSpan, together with the part's PairEntity.
 */
class NoUnderLineClickableSpan(
    private val context: Context,
    private val color: Int,
    private val underline: Boolean,
    private val pairEntity: PairEntity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        (context as? I_ClickableSpan)?.OnSpanClick(pairEntity)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
