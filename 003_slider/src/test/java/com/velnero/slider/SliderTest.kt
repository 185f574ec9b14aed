/*
 * Checks that Bar paints a translucent track at a dp weight and that it rounds a thumb's x to a
 * tick without clamping it to the bar's ends.
 */
package com.velnero.slider

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// At xhdpi 1 dp is 2 px.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class SliderTest {
    // Ticks 20 px apart from 20 to 220.
    private val bar = Bar(20f, 10f, 200f, RuntimeEnvironment.getApplication(), 10, 4f, Color.RED)

    @Test
    fun barDrawsTranslucentTrackWithWeightInDp() {
        val bitmap = Bitmap.createBitmap(240, 20, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        // The bar is built with opaque red, yet its track is expected to read back with alpha 75.
        val red = Color.argb(75, 255, 0, 0)
        assertEquals(listOf(0, red, red, 0, red, 0),
            listOf(19 to 10, 21 to 10, 219 to 10, 221 to 10, 100 to 13, 100 to 14).map { bitmap.getPixel(it.first, it.second) })
    }

    @Test
    fun thumbRoundsToNearestTick() {
        // (145 - 20) / 20 = 6.25 rounds to index 6, so its coordinate is 20 + 6 × 20 = 140.
        assertEquals(listOf(3, 6, -1), listOf(Thumb(79f), Thumb(145f), null).map(bar::getNearestTickIndex))
        assertEquals(140f, bar.getNearestTickCoordinate(Thumb(145f)))
    }

    @Test
    fun ticksPastTheEndsDoNotSnap() {
        // (5 - 20) / 20 = -0.75 rounds to -1, giving 0, and (235 - 20) / 20 = 10.75 rounds to 11,
        // giving 240. Both fall outside 20 to 220.
        assertEquals(listOf(0f, 240f), listOf(Thumb(5f), Thumb(235f)).map(bar::getNearestTickCoordinate))
    }
}
