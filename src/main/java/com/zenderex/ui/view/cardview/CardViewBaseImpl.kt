package com.zenderex.ui.view.cardview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Draws card backgrounds with RoundRectDrawableWithShadow. [initStatic] installs how rounded
 * rectangles are drawn: this base builds a path, subclasses such as CardViewApi17Impl may use
 * Canvas.drawRoundRect instead.
 */
open class CardViewBaseImpl {

    private var initialized = false

    open fun initStatic() {
        RoundRectDrawableWithShadow.sRoundRectHelper = object : RoundRectDrawableWithShadow.RoundRectHelper {
            private val path = Path()

            override fun drawRoundRect(canvas: Canvas, bounds: RectF, cornerRadius: Float, paint: Paint?) {
                if (paint == null) return
                path.reset()
                path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
                canvas.drawPath(path, paint)
            }
        }
    }

    /**
     * Gives [view] a card background in [backgroundColor] with [radius] corners and a shadow
     * [elevation] pixels wide, and pads the view so its content stays inside the card.
     */
    fun initialize(view: View, backgroundColor: Int, radius: Float, elevation: Float): RoundRectDrawableWithShadow {
        if (!initialized) {
            initStatic()
            initialized = true
        }
        val background = RoundRectDrawableWithShadow(backgroundColor, radius, elevation)
        view.background = background
        val h = Math.ceil(elevation.toDouble()).toInt()
        val v = Math.ceil(elevation * 1.5).toInt()
        view.setPadding(h, v / 3, h, v)
        return background
    }
}
