package com.lanlelio.standardmall.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for amounts such as the balance. Callers set its text and size directly, so it
 * behaves as a plain TextView.
 */
class RiseNumberTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
