/*
 * Checks, by reading single pixels off a blank bitmap, how Bar and ConnectingLine paint and how
 * Bar rounds a thumb's x to a tick. Unpainted pixels read 0, so a stroke's thickness shows in the
 * first clear row below y 10.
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

// At xhdpi 1 dp is 2 px, so a weight in dp draws twice as thick as the same weight in px.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class SliderTest {
    // Ticks 20 px apart from 20 to 220; the end limits are 22 and 218.
    private val bar = Bar(20f, 10f, 200f, 10, 4f, Color.RED)

    private fun draw(block: (Canvas) -> Unit) =
        Bitmap.createBitmap(240, 20, Bitmap.Config.ARGB_8888).also { block(Canvas(it)) }

    private fun Bitmap.at(vararg xy: Int) = xy.toList().chunked(2).map { getPixel(it[0], it[1]) }

    @Test
    fun barDrawsTrackWithWeightInPixels() {
        // A 4 px stroke centred on y 10 fills rows 8 to 11 and leaves row 12 clear, and the track
        // spans x 20 to 220.
        assertEquals(listOf(0, Color.RED, Color.RED, 0, Color.RED, 0),
            draw(bar::draw).at(19, 10, 21, 10, 219, 10, 221, 10, 100, 11, 100, 12))
    }

    @Test
    fun connectingLineDrawsBetweenThumbsWithWeightInDp() {
        val line = ConnectingLine(RuntimeEnvironment.getApplication(), 10f, 4f, Color.BLUE)
        // 4 dp is 8 px here, so rows 6 to 13 are blue, and the line runs only from thumb x 60 to
        // 140.
        assertEquals(listOf(0, Color.BLUE, Color.BLUE, 0, Color.BLUE, 0),
            draw { line.draw(it, Thumb(60f), Thumb(140f)) }.at(59, 10, 61, 10, 139, 10, 141, 10, 100, 13, 100, 14))
    }

    @Test
    fun thumbRoundsToNearestTick() {
        // (69 - 20) / 20 = 2.45 rounds to index 2 and (71 - 20) / 20 = 2.55 rounds to 3, while a
        // null thumb gives -1.
        assertEquals(listOf(2, 3, -1), listOf(Thumb(69f), Thumb(71f), null).map(bar::getNearestTickIndex))
        assertEquals(80f, bar.getNearestTickCoordinate(Thumb(71f)))
    }

    @Test
    fun onlyTicksPastTheLimitsSnapToTheEnds() {
        // 5 and 235 lie outside the limits and snap to the end ticks, 205 lies inside them and
        // rounds to 200, and null gives the left end.
        assertEquals(listOf(20f, 200f, 220f, 20f), listOf(Thumb(5f), Thumb(205f), Thumb(235f), null).map(bar::getNearestTickCoordinate))
        // 485 lies left of a bar that starts at 500, so it snaps to 500.
        assertEquals(500f, Bar(500f, 10f, 200f, 10, 4f, Color.RED).getNearestTickCoordinate(Thumb(485f)))
    }
}
