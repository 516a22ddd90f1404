/*
 * Extension helpers for views. They cover visibility toggles, data-binding adapters that set tint,
 * background, margin and animator from layout attributes, view-to-bitmap capture, soft keyboard
 * control and a click listener that drops rapid repeat taps. Data binding calls each adapter with
 * the attribute value, and most adapters do nothing when given null.
 */
@file:JvmName("ViewKt")

package jp.co.dravenex.fanicon.core.util.extend

import android.animation.AnimatorInflater
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity

inline fun <reified T : View> View.findAndCast(@IdRes id: Int): T = findViewById(id)

inline fun <reified T : View> View.bindView(@IdRes id: Int): Lazy<T> = lazy { findViewById<T>(id) }

/**
 * When visible is false, the view becomes INVISIBLE and keeps its layout space, unless gone is
 * true, in which case it becomes GONE and gives up that space as well.
 */
fun View.isVisible(visible: Boolean, gone: Boolean = false) {
    this.visibility = if (visible) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}

fun View.visible() = isVisible(true)

fun View.invisible() = isVisible(false)

fun View.gone() = isVisible(false, true)

@BindingAdapter("backgroundTintColorId")
fun View.setBackgroundTintColorResource(
    colorId: Int?
) {
    // A null id clears any earlier filter. Otherwise SRC_IN keeps the background's shape and alpha
    // but paints it all in the given color, so the view must already have a background.
    if (colorId == null) {
        this.background.colorFilter = null
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.background.colorFilter = BlendModeColorFilter(
                ContextCompat.getColor(this.context, colorId),
                BlendMode.SRC_IN
            )
        } else {
            this.background.setColorFilter(
                ContextCompat.getColor(this.context, colorId),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}

@BindingAdapter("backgroundTintColor")
fun View.setBackgroundTintColorInt(
    color: Int?
) {
    color?.let {
        this.background?.tintColor(color)
    }
}

@BindingAdapter("backgroundColor")
fun View.setBackgroundColorResource(@ColorRes colorId: Int) =
    colorId.takeIf { it > 0 }?.let {
        setBackgroundColor(ContextCompat.getColor(context, it))
    }

@BindingAdapter("backgroundDrawable")
fun View.setBackgroundDrawable(id: Int?) {
    id?.let {
        this.setBackgroundResource(it)
    }
}

@BindingAdapter("giftBackgroundTint")
fun View.setGiftBackgroundTint(gift: GiftItemEntity?) {
    gift?.let { gift ->
        backgroundTintList = null
        (background as? GradientDrawable)?.apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(gift.giftColorByPoint(), gift.giftColorByPoint())
        }
    }
}

@BindingAdapter("marginEnd")
fun View.setMarginEnd(margin: Float) {
    // The cast requires the parent's params to be margin params. The float is truncated, so 8.7
    // becomes 8, and reassigning the params makes the view lay out again.
    val layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)
    layoutParams.setMarginEnd(margin.toInt())
    this.layoutParams = layoutParams
}

@BindingAdapter("stateListAnimator")
fun View.setStateListAnimator(animatorId: Int) {
    this.stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, animatorId)
}

/**
 * Viewを画像化するエクステンション
 */
fun View.createBitmap(@ColorInt backgroundColor: Int? = null): Bitmap {
    // Viewのサイズを取得
    val width = this.width
    // The view must already be laid out, since a zero width or height makes Bitmap.createBitmap
    // throw.
    val height = this.height

    // Viewのサイズを指定してBitmapを作成
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    // Bitmapに描画するCanvas
    val canvas = Canvas(bitmap)

    // 背景色を指定
    backgroundColor
        ?.also {
            // The color is drawn before the view so that the view's content lands on top; with no
            // color, uncovered pixels stay transparent.
            canvas.drawColor(it)
        }

    // Viewの状態をCanvasに描画
    this.draw(canvas)
    return bitmap
}

fun View.showKeyboard() {
    val inputMethodManager = context?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, 0)
}

fun View.hideKeyboard(requestFocus: Boolean = true) {
    if (requestFocus) {
        this.requestFocus()
    }
    val inputMethodManager = context?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    // The timestamp lives in this call's closure, so each view keeps its own. A tap less than 500
    // ms after the last accepted one is dropped: after a tap accepted at 1000, a tap at 1400 is
    // ignored and one at 1500 passes.
    var lastClickTime: Long = 0
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return@setOnClickListener
        }
        lastClickTime = System.currentTimeMillis()
        listener.onClick(this)
    }}
