/*
 * A panel that lets the user choose a camera filter for a live stream from round avatar
 * thumbnails, each previewing its effect. Init inflates the layout, wires one click handler per
 * option and loads the signed-in user's avatar through Glide with a matching bitmap
 * transformation. A click builds a LiveFilter around a GL filter and hands it to the registered
 * OnSelectedFilterListener, or passes null for the plain option. Every option handler shares the
 * isClickableButton flag, which debounceClickable turns off for about a second after each choice.
 * setFilter restores a previous choice by replaying the matching click.
 */
package jp.co.dravenex.fanicon.core.view.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlGammaFilter
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlGrayScaleFilter
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlLookUpTableFilter
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlMonochromeFilter
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.security.MessageDigest

/**
 * Child views are looked up lazily, so none of them may be touched before the layout is inflated
 * in init.
 */
class LiveFilterSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val closeView: View by lazy { findViewById<View>(R.id.filter_close_image) }
    private val noFilterView: ImageView by lazy { findViewById<ImageView>(R.id.filter_no_image) }
    private val beautyFilterView: ImageView by lazy { findViewById<ImageView>(R.id.filter_beauty_image) }
    private val sunsetFilterView: ImageView by lazy { findViewById<ImageView>(R.id.filter_sunset_image) }
    private val monoFilterView: ImageView by lazy { findViewById<ImageView>(R.id.filter_mono_image) }
    private val sepiaFilterView: ImageView by lazy { findViewById<ImageView>(R.id.filter_sepia_image) }

    /**
     * Holds at most one listener, and setting a new one replaces the old. While it is null, clicks
     * still run but nobody is told.
     */
    private var onSelectedFilterListener: OnSelectedFilterListener? = null

    // ボタンは連打出来ないようにする
    private var isClickableButton = true

    /**
     * Pairs a GPU filter instance with the menu choice that produced it, so a receiver can tell
     * options apart with a when on the subtype.
     */
    sealed class LiveFilter {
        abstract val filter: GlFilter
        /**
         * 美肌
         */
        class Beauty(override val filter: GlFilter): LiveFilter()
        /**
         * 夕焼け
         */
        class Sunset(override val filter: GlFilter): LiveFilter()
        /**
         * 白黒
         */
        class Mono(override val filter: GlFilter): LiveFilter()
        /**
         * セピア
         */
        class Sepia(override val filter: GlFilter): LiveFilter()
    }

    /**
     * Takes the simple class name of a GL filter and clicks the view whose handler builds that
     * filter. For example, "GlMonochromeFilter" clicks the sepia view, because the sepia handler
     * wraps GlMonochromeFilter. Because this goes through performClick, the listener is notified
     * and the debounce gate applies. Null or an unknown name changes nothing.
     */
    fun setFilter(selectedFilter: String?) {
        when (selectedFilter) {
            "GlMonochromeFilter" -> {
                sepiaFilterView.performClick()
            }
            "GlLookUpTableFilter" -> {
                beautyFilterView.performClick()
            }
            "GlGammaFilter" -> {
                sunsetFilterView.performClick()
            }
            "GlGrayScaleFilter" -> {
                monoFilterView.performClick()
            }
            else -> {
                // 何もセットしない
            }
        }
    }

    init {
        val state = App.commonStore.currentState
        // When there is no state, session or user, the thumbnails are never loaded, but the
        // buttons still work.
        val user = state?.session?.user

        // This must run before any lazy view below is first accessed, or findViewById would return
        // null and the non-null cast would throw.
        LayoutInflater.from(context).inflate(R.layout.view_filter_selector, this, true)

        closeView.setDebounceOnClickListener {
            // The panel hides itself first and then tells the listener. Nothing shows it again
            // here.
            this.visibility = View.GONE
            onSelectedFilterListener?.onClose()
        }

        noFilterView.setDebounceOnClickListener {
            if (!isClickableButton) return@setDebounceOnClickListener

            // Null means no filter to the receiver.
            onSelectedFilterListener?.onSelectedFilter(null) // no filter
            debounceClickable()
        }
        beautyFilterView.setDebounceOnClickListener {
            if (!isClickableButton) return@setDebounceOnClickListener

            // The lookup table bitmap is decoded from resources on every click of this button, and
            // the new bitmap goes into the new GlLookUpTableFilter.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.lookup_sample)
            onSelectedFilterListener?.onSelectedFilter(LiveFilter.Beauty(GlLookUpTableFilter(bitmap)))
            debounceClickable()
        }
        sunsetFilterView.setDebounceOnClickListener {
            if (!isClickableButton) return@setDebounceOnClickListener

            onSelectedFilterListener?.onSelectedFilter(LiveFilter.Sunset(GlGammaFilter()))
            debounceClickable()
        }
        monoFilterView.setDebounceOnClickListener {
            if (!isClickableButton) return@setDebounceOnClickListener

            onSelectedFilterListener?.onSelectedFilter(LiveFilter.Mono(GlGrayScaleFilter()))
            debounceClickable()
        }
        sepiaFilterView.setDebounceOnClickListener {
            if (!isClickableButton) return@setDebounceOnClickListener

            onSelectedFilterListener?.onSelectedFilter(LiveFilter.Sepia(GlMonochromeFilter()))
            debounceClickable()
        }

        // Each request loads the same avatar URL but uses its own transform chain. The color
        // effect runs before CircleCrop, so the crop is applied to the already tinted bitmap.
        user?.let { u ->
            Glide.with(context)
                .load(u.avatarUrl)
                .placeholder(R.color.common_image_placeholder)
                .error(R.color.common_image_placeholder)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(GlideContrastBrightnessTransform(brightness = 50f), CircleCrop())))
                .into(beautyFilterView)

            Glide.with(context)
                .load(u.avatarUrl)
                .placeholder(R.color.common_image_placeholder)
                .error(R.color.common_image_placeholder)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(GlideContrastBrightnessTransform(2f, -100f), CircleCrop())))
                .into(sunsetFilterView)

            Glide.with(context)
                .load(u.avatarUrl)
                .placeholder(R.color.common_image_placeholder)
                .error(R.color.common_image_placeholder)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(GlideMonoTransform(), CircleCrop())))
                .into(monoFilterView)

            Glide.with(context)
                .load(u.avatarUrl)
                .placeholder(R.color.common_image_placeholder)
                .error(R.color.common_image_placeholder)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(GlideSepiaTransform(), CircleCrop())))
                .into(sepiaFilterView)

            // The plain option shows the avatar through the shared circle-image helper, with no
            // color transform.
            noFilterView.loadCircleImage(u.avatarUrl)
        }
    }

    fun setOnSelectedFilterListener(listener: OnSelectedFilterListener) {
        this.onSelectedFilterListener = listener
    }

    /**
     * A GlobalScope coroutine clears the flag when it starts and sets it back after 1000 ms. The
     * coroutine is not tied to the view's lifetime, so it keeps running after the view is
     * detached.
     */
    private fun debounceClickable() {
        GlobalScope.launch {
            isClickableButton = false
            delay(1000)
            isClickableButton = true
        }
    }

    /**
     * onSelectedFilter receives null for the plain option. onClose fires only from the close
     * button.
     */
    interface OnSelectedFilterListener {
        fun onSelectedFilter(filter: LiveFilter?)
        fun onClose()
    }

    /**
     * For Glide
     */
    private class GlideContrastBrightnessTransform @JvmOverloads constructor(
        private val contrast: Float = 1f,
        private val brightness: Float = 0f
    ): BitmapTransformation() {
        /**
         * Builds a copy of the source the same size through a 4×5 ColorMatrix. Each RGB channel
         * becomes channel×contrast+brightness, and alpha is kept. With the defaults plus
         * brightness 50, red 100 becomes 150. If the source reports no config, it is returned
         * unchanged. The outWidth, outHeight and pool values are not used.
         */
        override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val config = source.config ?: return source

            val cm = ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f))

            val bitmap = Bitmap.createBitmap(source.width, source.height, config)

            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(cm)
            canvas.drawBitmap(source, 0f, 0f, paint)

            return bitmap
        }

        /**
         * The body is empty, so these parameters add nothing to the digest for Glide's cache key.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {

        }
    }

    private class GlideMonoTransform: BitmapTransformation() {
        override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val width = source.width
            val height = source.height
            // RGB_565 stores no alpha, so any transparent pixels in the source come out opaque in
            // this output.
            val dst = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(dst)
            val paint = Paint()
            val cm = android.graphics.ColorMatrix()

            // A saturation of 0 sets every channel to a weighted luminance of the source color,
            // which gives gray.
            cm.setSaturation(0f)

            paint.colorFilter = ColorMatrixColorFilter(cm)
            canvas.drawBitmap(source, 0f, 0f, paint)
            return dst
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {

        }
    }

    private class GlideSepiaTransform: BitmapTransformation() {
        override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val height = source.height
            val width = source.width

            val bmpMonochrome = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bmpMonochrome)
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            // Scaling RGB by 0.3 darkens this canvas draw, but the loop below then writes every
            // pixel of the same bitmap.
            colorMatrix.setScale(.3f, .3f, .3f, 1.0f)

            val filter = ColorMatrixColorFilter(colorMatrix)
            paint.colorFilter = filter
            canvas.drawBitmap(source, 0f, 0f, paint)


            // Each pixel is read with getPixel and written with setPixel, so the cost grows with
            // width×height.
            for(x in 0 until width) {
                for(y in 0 until height) {
                    val argb = source.getPixel(x, y)
                    var avg = Color.red(argb) + Color.green(argb) + Color.blue(argb)
                    // The sum of the three channels is divided by 4, not 3, so the result is
                    // darker than a true average. For example, the pixel (200, 100, 50) sums to
                    // 350, and integer division gives 87, which becomes the output (127, 107, 87).
                    avg = avg / 4
                    var r = avg + 40
                    var g = avg + 20
                    val b = avg

                    if (r > 255) r = 255
                    if (g > 255) g = 255

                    // Color.rgb sets alpha to 255, so the source's transparency is dropped here.
                    val newPixel = Color.rgb(r, g, b)
                    bmpMonochrome.setPixel(x, y, newPixel)
                }
            }
            return bmpMonochrome
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {

        }
    }
}
