/*
 * Describes a gift item whose title, image and overlay animation URLs are resolved for the current
 * app locale. Each lookup falls back from the locale's own field to the Japanese field, and then
 * to the private field with no suffix. Its point value sorts it into tiers that set colors,
 * on-screen sizes and ratios. getSmallImageUrl is built on i18nImageUrl, and backgroundDrawable is
 * built on giftColorByPoint.
 */
package jp.co.dravenex.fanicon.core.entity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.util.Locale

/**
 * point defaults to Int.MAX_VALUE, so a default-built item lands in the top tier of every point
 * method: magenta background, white text, ratios 2.0/0.8 and size 60.
 */
data class GiftItemEntity(
    val id: Int = -1,
    private val title: String = "",
    val titleJa: String = "",
    val titleEn: String = "",
    val titleKo: String = "",
    private val imageUrl: String = "",
    val imageUrlJa: String = "",
    val imageUrlEn: String = "",
    val imageUrlKo: String = "",
    private val overlayAnimationUrl: String? = null,
    val overlayAnimationUrlJa: String? = null,
    val overlayAnimationUrlEn: String? = null,
    val overlayAnimationUrlKo: String? = null,
    private val animationImageUrl: String? = null,
    val animationImageUrlJa: String? = null,
    val animationImageUrlEn: String? = null,
    val animationImageUrlKo: String? = null,
    val point: Int = Int.MAX_VALUE,
    val startColor: String = "#FFFFFF",
    val endColor: String = "#FFFFFF",
    val disappearTime: Int = 0,
    val staticImageDisappearTime: Double = 0.1,
) : BaseStampEntity() {

    // Inserts "_small" before the file extension of the localized image URL.
    fun getSmallImageUrl(): String {
        val imageUrl = i18nImageUrl
        // The regex replaces only the last dot and what follows it, so "a/b.png" becomes
        // "a/b_small.png". A URL with no dot, including an empty one, comes back unchanged.
        return imageUrl.replace(Regex("(\\.[^.]+)$", RegexOption.IGNORE_CASE), "_small$1")
    }

    val i18nTitle: String
        get() {
            // Fallback checks for empty strings, not null. For example, with locale "ko", an empty
            // titleKo and titleJa "X", the result is "X". Chinese locales use the English title,
            // and unknown locales are treated as Japanese.
            return when (Locale.localeStringForI18n) {
                "ja" -> titleJa.ifEmpty { title }
                "zh_CN", "zh_TW", "en" -> titleEn.ifEmpty { titleJa.ifEmpty { title } }
                "ko" -> titleKo.ifEmpty { titleJa.ifEmpty { title } }
                else -> titleJa.ifEmpty { title }
            }
        }

    val i18nImageUrl: String
        get() {
            return when (Locale.localeStringForI18n) {
                "ja" -> imageUrlJa.ifEmpty { imageUrl }
                "zh_CN", "zh_TW", "en" -> imageUrlEn.ifEmpty { imageUrlJa.ifEmpty { imageUrl } }
                "ko" -> imageUrlKo.ifEmpty { imageUrlJa.ifEmpty { imageUrl } }
                else -> imageUrlJa.ifEmpty { imageUrl }
            }
        }

    val i18nOverlayAnimationUrl: String?
        get() {
            // This chain falls back only on null, so an empty-string URL is returned as is and
            // stops the fallback.
            return when (Locale.localeStringForI18n) {
                "ja" -> overlayAnimationUrlJa ?: overlayAnimationUrl
                "zh_CN", "zh_TW", "en" -> overlayAnimationUrlEn ?: overlayAnimationUrlJa ?: overlayAnimationUrl
                "ko" -> overlayAnimationUrlKo ?: overlayAnimationUrlJa ?: overlayAnimationUrl
                else -> overlayAnimationUrlJa ?: overlayAnimationUrl
            }
        }

    @JvmOverloads
    fun backgroundDrawable(alpha: Int = 255) = ColorDrawable(giftColorByPoint()).also {
        // ColorDrawable alpha runs from 0 (transparent) to 255 (opaque).
        it.alpha = alpha
    }

    /**
     * Converts seconds to milliseconds, dropping any fraction, so the default 0.1 gives 100.
     */
    fun giftAnimationDuration() = (staticImageDisappearTime * 1000).toLong()

    fun giftColorByPoint(): Int {
        // Negative points match no range and fall to the else branch, which gives the top-tier
        // magenta.
        return when (point) {
            in 0..4 -> {
                Color.parseColor("#67E8F9")
            }
            in 5..49 -> {
                Color.parseColor("#5CF0AF")
            }
            in 50..199 -> {
                Color.parseColor("#FDE047")
            }
            else -> {
                Color.parseColor("#DB117B")
            }
        }
    }

    fun giftPointTextColor(): Int {
        // The 199 cutoff matches the color tiers: black text on the three light colors and white
        // on magenta.
        return when (point) {
            in 0..199 -> {
                Color.parseColor("#000000")
            }
            else -> {
                Color.parseColor("#FFFFFF")
            }
        }
    }

    fun giftInputHintTextColor(context: Context): Int {
        return when (point) {
            in 0..199 -> {
                context.getColor(R.color.surface_color_alpha_black_surface_alpha_black30)
            }
            else -> {
                context.getColor(R.color.surface_color_alpha_white_surface_alpha_white50)
            }
        }
    }

    fun giftRatioOnView(): Float {
        // These tiers differ from the color tiers. For example, point 3 gives 1.0 here and 0.6 on
        // publish, while its color tier covers 0..4.
        return when (point) {
            0, 1 -> 0.0f
            in 2..40 -> 1.0f
            else -> 2.0f
        }
    }

    fun giftRatioOnPublish(): Float {
        return when (point) {
            0, 1 -> 0.4f
            in 2..40 -> 0.6f
            else -> 0.8f
        }
    }

    fun giftSizeOnLive(): Float {
        // For example, point 50 gives size 50f, and any negative point gives 60f.
        return when (point) {
            in 0..4 -> 30.0f
            in 5..49 -> 40.0f
            in 50..200 -> 50.0f
            else -> 60.0f
        }
    }
}
