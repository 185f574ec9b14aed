package com.velnero.slider

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.roundToInt

class Bar(val leftX: Float, private val mY: Float, private val barLength: Float, steps: Int, BarWeight: Float, BarColor: Int) {

    private val mPaint = Paint().apply {
        color = BarColor
        strokeWidth = BarWeight
        isAntiAlias = true
    }

    val rightX: Float = leftX + barLength
    private val mDeltaMinMaxValue = steps
    /**
     * Pixels between ticks, e.g. length 200 with 4 steps gives 50.
     */
    private val mTickDistance: Float = barLength / mDeltaMinMaxValue
    /**
     * Both limits lie a tenth of a tick inside the bar's ends, so only the end ticks and those past
     * them snap: leftX 20, length 200 and 10 steps give limits 22 and 218.
     */
    private val leftSnapLimit = leftX + mTickDistance * 0.1
    private val rightSnapLimit = rightX - mTickDistance * 0.1

    fun draw(canvas: Canvas) {
        canvas.drawLine(leftX, mY, rightX, mY, mPaint)
    }

    // Ticks close to either end snap to the bar's end points
    fun getNearestTickCoordinate(thumb: Thumb?): Float {
        val tickNumber = getNearestTickIndex(thumb)
        val x = leftX + tickNumber * mTickDistance
        return if (x < leftSnapLimit) leftX else (if (x > rightSnapLimit) rightX else x)
    }

    fun getNearestTickIndex(thumb: Thumb?): Int {
        // A null thumb counts as x 0, so the result is measured from leftX and can be negative.
        val leftPx = (thumb?.x ?: 0f) - leftX
        return ((leftPx / barLength) * mDeltaMinMaxValue).roundToInt()
    }

}
