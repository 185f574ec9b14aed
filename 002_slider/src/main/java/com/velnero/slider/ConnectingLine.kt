/*
 * Draws a horizontal segment at fixed height mY between two thumbs' x positions, reusing one
 * anti-aliased paint built at construction for every draw call.
 */
package com.velnero.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

class ConnectingLine(
        ctx: Context,
        private val mY: Float,
        connectingLineWeight: Float,
        connectingLineColor: Int
) {
    private val mPaint = Paint().apply {
        color = connectingLineColor
        // The weight is taken in dp and converted to pixels using the display's density.
        strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                connectingLineWeight,
                ctx.resources.displayMetrics
        )
        isAntiAlias = true
    }

    fun draw(canvas: Canvas, leftThumb: Thumb, rightThumb: Thumb) {
        canvas.drawLine(
                leftThumb.x, mY, rightThumb.x, mY, mPaint
        )
    }
}
