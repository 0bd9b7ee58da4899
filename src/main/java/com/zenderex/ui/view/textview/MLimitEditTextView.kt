package com.zenderex.ui.view.textview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zenderex.ui.R
import com.zenderex.ui.font.FontManager

/**
 * Input field that refuses emoji and other symbols outside the Basic Multilingual Plane, and can
 * take one of FontManager's fonts through the met_external_typeface attribute.
 * Callers that assign their own filters replace the emoji filter.
 */
open class MLimitEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MLimitEditTextView)
        // -1 means the attribute is absent, so the view keeps the theme's font.
        val typeface = ta.getInt(R.styleable.MLimitEditTextView_met_external_typeface, -1)
        ta.recycle()
        if (typeface >= 0) {
            FontManager.getInstance().setTypeface(context, this, typeface)
        }
        filters = filters + emojiFilter
    }

    companion object {
        /** Drops surrogate pairs (emoji) and the variation selectors and joiners that glue them. */
        private val emojiFilter = InputFilter { source, start, end, _, _, _ ->
            var hasEmoji = false
            for (i in start until end) {
                if (isEmojiChar(source[i])) {
                    hasEmoji = true
                    break
                }
            }
            if (!hasEmoji) {
                null
            } else {
                val kept = StringBuilder()
                for (i in start until end) {
                    if (!isEmojiChar(source[i])) kept.append(source[i])
                }
                kept
            }
        }

        private fun isEmojiChar(c: Char): Boolean =
            Character.isSurrogate(c) || c == '\u200D' || c in '\uFE00'..'\uFE0F' || c in '\u2600'..'\u27BF'
    }
}
