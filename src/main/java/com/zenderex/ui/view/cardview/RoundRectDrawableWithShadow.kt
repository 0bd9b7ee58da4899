package com.zenderex.ui.view.cardview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Card background drawing: every rounded shape is drawn through [sRoundRectHelper], which the
 * CardView implementation in use installs.
 */
class RoundRectDrawableWithShadow {

    /** Draws one rounded rectangle; paint may be null when nothing is set up to draw with. */
    interface RoundRectHelper {
        fun drawRoundRect(canvas: Canvas, bounds: RectF, cornerRadius: Float, paint: Paint?)
    }

    companion object {
        @JvmField
        var sRoundRectHelper: RoundRectHelper? = null
    }
}
