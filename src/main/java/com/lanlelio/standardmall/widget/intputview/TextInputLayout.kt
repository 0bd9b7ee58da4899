package com.lanlelio.standardmall.widget.intputview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanlelio.standardmall.R

/**
 * Vertical layout that puts a label above its input field. setHint shows a label text, in red
 * when it reports an error.
 */
class TextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val label = TextView(context)

    init {
        orientation = VERTICAL
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        label.visibility = View.GONE
        addView(label, 0, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHint(hint: String?, error: Boolean) {
        label.text = hint
        label.setTextColor(ContextCompat.getColor(context, if (error) R.color.sh_red else R.color.color_999))
        label.visibility = if (hint.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
