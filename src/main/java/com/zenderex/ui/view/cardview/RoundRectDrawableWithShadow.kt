package com.zenderex.ui.view.cardview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil

/**
 * Card background: a rounded rectangle in [backgroundColor] over a soft shadow [shadowSize]
 * pixels wide, fading out from [shadowColor]. The shadow band sits inside the bounds (more of it
 * below the card than above), and every rounded shape is drawn through [sRoundRectHelper], which
 * the CardView implementation in use installs.
 */
class RoundRectDrawableWithShadow(
    backgroundColor: Int,
    private val cornerRadius: Float,
    private val shadowSize: Float,
    private val shadowColor: Int = 0x37000000
) : Drawable() {

    /** Draws one rounded rectangle; paint may be null when nothing is set up to draw with. */
    interface RoundRectHelper {
        fun drawRoundRect(canvas: Canvas, bounds: RectF, cornerRadius: Float, paint: Paint?)
    }

    companion object {
        @JvmField
        var sRoundRectHelper: RoundRectHelper? = null

        /** The shadow under the card is this much deeper than at its sides. */
        private const val SHADOW_MULTIPLIER = 1.5f
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { color = backgroundColor }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val cardBounds = RectF()
    private val layer = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val vertical = shadowSize * SHADOW_MULTIPLIER
        cardBounds.set(
            bounds.left + shadowSize, bounds.top + vertical / 3f,
            bounds.right - shadowSize, bounds.bottom - vertical
        )
    }

    override fun draw(canvas: Canvas) {
        val helper = sRoundRectHelper ?: return
        val steps = ceil(shadowSize).toInt()
        // Layers overlap, so the shadow darkens toward the card, reaching shadowColor's alpha.
        shadowPaint.color = Color.argb(Color.alpha(shadowColor) / steps.coerceAtLeast(1), Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor))
        for (i in steps downTo 1) {
            val spread = i.toFloat()
            layer.set(cardBounds.left - spread, cardBounds.top - spread / 3f, cardBounds.right + spread, cardBounds.bottom + spread * SHADOW_MULTIPLIER)
            helper.drawRoundRect(canvas, layer, cornerRadius + spread, shadowPaint)
        }
        helper.drawRoundRect(canvas, cardBounds, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
