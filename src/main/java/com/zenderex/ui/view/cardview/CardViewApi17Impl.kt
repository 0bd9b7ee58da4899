/*
 * initStatic sets the static sRoundRectHelper shared through RoundRectDrawableWithShadow to a
 * helper that draws with Canvas.drawRoundRect, using cornerRadius for both the x and y radius.
 */
package com.zenderex.ui.view.cardview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log

/**
 * CardView 的 API 17 实现

 * 用 Canvas.drawRoundRect 绘制圆角矩形
 */

class CardViewApi17Impl : CardViewBaseImpl() {

    override fun initStatic() {
        RoundRectDrawableWithShadow.sRoundRectHelper = object : RoundRectDrawableWithShadow.RoundRectHelper {
            override fun drawRoundRect(canvas: Canvas, bounds: RectF, cornerRadius: Float, paint: Paint?) {
                // A null paint logs an error and draws nothing instead of passing null to the
                // canvas.
                if (paint == null) {
                    Log.e("CardView", "CardView the paint is null")
                } else {
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
                }
            }
        }
    }

}
