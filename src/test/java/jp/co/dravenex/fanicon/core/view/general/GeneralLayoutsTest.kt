package jp.co.dravenex.fanicon.core.view.general

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import jp.co.dravenex.fanicon.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shared layouts that shape their own outline or size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeneralLayoutsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** A radius set on a laid-out view is the one its border is drawn with: 50 on 100x100 is a circle, clear in the corner. */
    @Test
    fun roundLayoutTakesARadiusSetAfterLayout() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.borderColor, "#ffff0000").addAttribute(R.attr.borderWidth, "4px").build()
        val view = RoundConstraintLayout(context, attrs)
        view.measure(exactly(100), exactly(100))
        view.layout(0, 0, 100, 100)
        view.setCornerRadiusPx(50f)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)))
        assertNotEquals(0, Color.alpha(bitmap.getPixel(50, 1)))
    }

    /** The ratio is width:height, whichever side is kept: 16:9 keeps 320 wide at 180 high, and 180 high at 320 wide. */
    @Test
    fun ratioLayoutSizesToItsWidthToHeightRatio() {
        fun measured(ratio: String) = RatioConstraintLayout(context, Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, ratio).build())
            .apply { measure(exactly(320), exactly(180)) }
        assertEquals(320 to 180, measured("W,16:9").let { it.measuredWidth to it.measuredHeight })
        assertEquals(320 to 180, measured("H,16:9").let { it.measuredWidth to it.measuredHeight })
    }
}
