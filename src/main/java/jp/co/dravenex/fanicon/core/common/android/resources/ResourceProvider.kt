/*
 * Exposes the drawable resource ID to use as the app icon.
 */
package jp.co.dravenex.fanicon.core.common.android.resources

import androidx.annotation.DrawableRes

interface ResourceProvider {
    @get:DrawableRes
    val appIconResId: Int
}
