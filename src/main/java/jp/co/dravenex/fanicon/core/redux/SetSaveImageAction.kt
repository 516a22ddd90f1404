package jp.co.dravenex.fanicon.core.redux

import android.graphics.Bitmap

/**
 * Carries a nullable Bitmap as a SaveMediaAction, so null is an accepted image value.
 */
data class SetSaveImageAction(val image: Bitmap?) : SaveMediaAction()
