/*
 * Draws a translucent horizontal slider track and snaps a thumb's x position to the nearest of
 * `steps` evenly spaced ticks, returning either the tick index or its x coordinate.
 */
package com.velnero.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import kotlin.math.round

class Bar(val leftX: Float, private val mY: Float, private val barLength: Float, ctx: Context, steps: Int, barWeight: Float, BarColor: Int) {

    private val mPaint = Paint()

    val rightX = leftX + barLength

    private val mDeltaMinMaxValue = steps.toFloat()
    /**
     * Spacing between ticks, e.g. barLength 300 and steps 3 give 100 px.
     */
    private val mTickDistance = barLength / mDeltaMinMaxValue

    init {
        mPaint.color = BarColor
        mPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, barWeight,
                ctx.resources.displayMetrics)
        mPaint.isAntiAlias = true
        // Set after the color, so this alpha replaces any alpha in BarColor.
        mPaint.alpha = 75
    }

    fun draw(canvas: Canvas) {
        canvas.drawLine(leftX, mY, rightX, mY, mPaint)
    }

    fun getNearestTickCoordinate(thumb: Thumb?): Float {
        val coordinate = leftX + getNearestTickIndex(thumb) * mTickDistance
        return coordinate
    }

    /**
     * Rounds the thumb position to the nearest tick index.
     */
    fun getNearestTickIndex(thumb: Thumb?): Int {
        // A null thumb counts as x 0.
        val leftPx = (thumb?.x ?: 0F) - leftX

        val index = (mDeltaMinMaxValue * (leftPx / barLength))

        // E.g. steps 3, leftPx 160, barLength 300 gives 1.6, rounded to 2; results are not clamped
        // to 0..steps.
        return round(index).toInt()
    }
}
