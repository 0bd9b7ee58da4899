/*
 * Wraps AppCompatImageView so callers can round its corners through the banner library's
 * ViewStyleSetter.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zhpan.bannerview.provider.ViewStyleSetter

class CornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Applies the given radius to this view itself.
     */
    fun setRoundCorner(radius: Int) {
        ViewStyleSetter.applyRoundCorner(this, radius)
    }
}
