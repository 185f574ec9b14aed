/*
 * Draws a horizontal segment at a fixed height between the x positions of two thumbs, with a paint
 * set up once when the line is built.
 */
package com.velnero.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

class ConnectingLine(ctx: Context, private val mY: Float, connectingLineWeight: Float, connectingLineColor: Int) {

    /**
     * The weight is taken in dp and turned into pixels for this display, so 2 dp becomes 4 px at
     * density 2.
     */
    private val mConnectingLineWeight: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, connectingLineWeight, ctx.resources.displayMetrics)
    private val mPaint = Paint().apply {
        color = connectingLineColor
        strokeWidth = mConnectingLineWeight
        isAntiAlias = true
    }

    fun draw(canvas: Canvas, leftThumb: Thumb, rightThumb: Thumb) {
        canvas.drawLine(leftThumb.x, mY, rightThumb.x, mY, mPaint)
    }

}
