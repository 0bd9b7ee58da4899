/*
 * Measures as an ordinary ImageView first, then overrides one side from the other using the two
 * weight attributes. If either weight is zero or negative (both default to 0), the ordinary size
 * stays.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lanlelio.standardmall.R

/**
 * ImageView with a fixed aspect ratio horizontal_weight : vertical_weight. With base 0 (default)
 * the height follows the measured width; with base 1 the width follows the measured height.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val base: Int
    private val horizontalWeight: Float
    private val verticalWeight: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        base = a.getInt(R.styleable.RatioImageView_base, 0)
        horizontalWeight = a.getFloat(R.styleable.RatioImageView_horizontal_weight, 0f)
        verticalWeight = a.getFloat(R.styleable.RatioImageView_vertical_weight, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (horizontalWeight <= 0f || verticalWeight <= 0f) return
        if (base == 1) {
            // Width = height × horizontal / vertical, truncated. For example, a height of 90 with
            // weights 16:9 gives a width of 160.
            setMeasuredDimension((measuredHeight * horizontalWeight / verticalWeight).toInt(), measuredHeight)
        } else {
            // Any base other than 1 takes this path. For example, a width of 320 with weights 16:9
            // gives a height of 180.
            setMeasuredDimension(measuredWidth, (measuredWidth * verticalWeight / horizontalWeight).toInt())
        }
    }
}
