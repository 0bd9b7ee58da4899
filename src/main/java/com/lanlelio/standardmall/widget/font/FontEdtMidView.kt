package com.lanlelio.standardmall.widget.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zenderex.ui.font.FontManager

/**
 * EditText set in DIN Medium (assets font/DIN-Medium.otf); the default typeface stays when the
 * font cannot be loaded.
 */
class FontEdtMidView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        FontManager.getInstance().getTypeface(context, FontManager.DIN_MEDIUM)?.let { typeface = it }
    }
}
