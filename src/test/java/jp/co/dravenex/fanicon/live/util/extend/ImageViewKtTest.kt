/*
 * Writes a solid red 40×40 PNG into the cache directory and binds its file URI to a measured 40×40
 * ImageView through loadFitCircleImage. It then polls the main looper until a BitmapDrawable
 * appears. Native graphics mode makes getPixel return the actually drawn pixels, so the centre and
 * corner checks see the circle crop.
 */
package jp.co.dravenex.fanicon.live.util.extend

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The live screens' fit-circle image adapter, drawn with Robolectric's native graphics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewKtTest {
    /** A square red picture bound through `firCircleImageUrl` shows as a circle: red in the middle, clear in the corners. */
    @Test fun fitCircleImageIsRound() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "square.png")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(40, 40)
            // The view is measured and laid out at 40×40 before the load starts, so it already has
            // a real size when the image is bound.
            measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
            layout(0, 0, 40, 40)
        }
        view.loadFitCircleImage(Uri.fromFile(file).toString())
        var shown: Bitmap? = null
        // Runs at most 300 rounds. Each round idles the main looper and sleeps 20 ms while no
        // bitmap is set, which allows about six seconds before `shown` stays null and the !! below
        // fails.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = (view.drawable as? BitmapDrawable)?.bitmap ?: run { Thread.sleep(20); null }
            if (shown != null) break
        }
        // The bitmap is copied to ARGB_8888 before reading pixels. (20, 20) is the centre and (0,
        // 0) is a corner, which lies outside the inscribed circle.
        val bitmap = shown!!.copy(Bitmap.Config.ARGB_8888, false)
        assertEquals(Color.RED, bitmap.getPixel(20, 20))
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)))
    }
}
