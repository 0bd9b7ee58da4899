/*
 * Builds a SpannableString in which each PairEntity's clickText is covered by a
 * NoUnderLineClickableSpan, then sets it on a TextView so those words can be tapped. The two
 * public methods differ only in the underline flag they pass to the shared private setText.
 * setText makes one span per entity with the given context, colour and flag.
 */
package com.ixbenex.auxiliaryjar.NoUnderLine

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

object NoUnderLineTextUtil {
    /**
     * 需要下划线
     */
    fun setTextUnderLine(
        context: Context,
        textView: TextView,
        text: String,
        color: Int,
        vararg entities: PairEntity
    ) {
        setText(context, textView, text, color, true, *entities)
    }

    /**
     * 不需要下划线
     */
    fun setTextNoUnderLine(
        context: Context,
        textView: TextView,
        text: String,
        color: Int,
        vararg entities: PairEntity
    ) {
        setText(context, textView, text, color, false, *entities)
    }

    /**
     * 设置TextView不同文字 不同ClickSpan
     */
    private fun setText(
        context: Context,
        textView: TextView,
        showText: String,
        color: Int,
        mUnderline: Boolean,
        vararg pairEntities: PairEntity
    ) {
        val spannableString = SpannableString(showText)
        var pairEntity: PairEntity
        var urlDetectorClickableSpan: NoUnderLineClickableSpan
        var showTextPart: String
        // Entities are applied in order. A span covers only the first occurrence of its clickText,
        // because indexOf finds the earliest match. For text "a b a" and clickText "a", the span
        // covers 0 until 1.
        for (entity in 0 until pairEntities.size) {
            pairEntity = pairEntities[entity]
            showTextPart = pairEntity.clickText
            urlDetectorClickableSpan = NoUnderLineClickableSpan(
                context,
                color,
                mUnderline,
                pairEntity
            )
            spannableString.setSpan(
                urlDetectorClickableSpan,
                spannableString.indexOf(showTextPart),
                spannableString.indexOf(showTextPart) + showTextPart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so the
        // spans would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The highlight is fully transparent, so a tapped span is not tinted while pressed.
        textView.highlightColor = 0x00000000
    }
}
