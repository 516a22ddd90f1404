/*
 * Holds the pending image and video URL, both null when empty.
 */
package jp.co.dravenex.fanicon.core.redux

import android.graphics.Bitmap

data class SaveMediaState(
    val image: Bitmap? = null,
    val videoUrl: String? = null
): BaseState
