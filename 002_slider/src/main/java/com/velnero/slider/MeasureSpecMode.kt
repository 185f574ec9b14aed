/*
 * Maps the mode bits of a measure spec to an enum entry; getMode returns null when no entry
 * matches.
 */
package com.velnero.slider

import android.view.View

enum class MeasureSpecMode(val modeValue: Int) {
    AT_MOST(Int.MIN_VALUE),
    EXACTLY(View.MeasureSpec.EXACTLY),
    UNSPECIFIED(0);

    companion object {
        @JvmStatic fun getMode(measureSpec: Int) =
            View.MeasureSpec.getMode(measureSpec).let { value ->
                values().find { it.modeValue == value }
            }
    }
}
