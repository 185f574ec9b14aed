package com.velnero.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import kotlin.math.round

/**
 * Horizontal track divided into steps equal ticks. Only the bar's line is drawn here; the thumbs
 * are drawn separately.
 */
class Bar(
        val leftX: Float,
        private val mY: Float,
        private val barLength: Float,
        ctx: Context,
        steps: Int,
        barWeight: Float,
        BarColor: Int,
) {
    private val mPaint = Paint().apply {
        color = BarColor
        strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                barWeight,
                ctx.resources.displayMetrics
        )
        isAntiAlias = true
        // Alpha 75 of 255 makes the track translucent.
        alpha = 75
    }
    val rightX = leftX + barLength
    private val mDeltaMinMaxValue: Float = steps.toFloat()
    /**
     * Spacing between ticks in pixels, e.g. a 300 px bar with 6 steps gives ticks 50 px apart.
     */
    private val mTickDistance = barLength / mDeltaMinMaxValue
    
    // Coordinates closer than a tenth of a tick to either end, or past it, snap to the end itself
    private val leftSnapLimit = leftX + mTickDistance * 0.1
    private val rightSnapLimit = rightX - mTickDistance * 0.1


    fun draw(canvas: Canvas) {
        canvas.drawLine(
            leftX, mY, rightX, mY, mPaint
        )
    }

    fun getNearestTickCoordinate(thumb: Thumb?) = getNearestTickIndex(thumb).let {
        val x = leftX + it * mTickDistance

        return@let when {
            x < leftSnapLimit -> leftX
            x > rightSnapLimit -> rightX
            else -> x
        }
    }

    /**
     * Rounds to the nearest tick, so a thumb between ticks maps to the closer one. A null thumb is
     * treated as x = 0.
     */
    fun getNearestTickIndex(thumb: Thumb?): Int {
        return round(((thumb?.x ?: 0f) - leftX).div(barLength).times(mDeltaMinMaxValue))
                .toInt()
    }
}
