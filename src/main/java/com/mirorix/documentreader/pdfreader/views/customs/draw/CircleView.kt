/*
 * Draws a filled circle, black by default, centred in the view. The setters change its size,
 * opacity or colour, and each one calls invalidate so the change is redrawn.
 */
package com.mirorix.documentreader.pdfreader.views.customs.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var radius = 8.0f
    private var paint = Paint()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The drawn radius is half of radius, so the default of 8 gives a circle 8 pixels across.
        canvas.drawCircle(
            canvas.width.toFloat() / 2f,
            canvas.height.toFloat() / 2f,
            radius / 2f,
            paint
        )
    }

    fun setCircleRadius(circleRadius: Float) {
        radius = circleRadius
        invalidate()
    }

    fun setAlpha(percent: Int) {
        // Maps a 0–100 percent to 0–255 with integer division, so 40 gives 102.
        val alpha = percent * 255 / 100
        paint.alpha = alpha
        invalidate()
    }

    fun setColor(color: Int) {
        // Paint.setColor also takes the paint's alpha from the colour, so calling this after
        // setAlpha replaces the earlier opacity.
        paint.color = color
        invalidate()
    }

    init {
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL
    }
}
