package com.zenderex.ui.view.textview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text shown folded to [collapsedLines] lines with an ellipsis; a tap unfolds it to full length
 * and the next tap folds it again.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var collapsedLines = 3
        set(value) {
            field = value
            if (!isExpanded) maxLines = value
        }

    var isExpanded = false
        private set

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = collapsedLines
        setOnClickListener { toggle() }
    }

    fun toggle() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }
}
