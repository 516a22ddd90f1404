/*
 * Pairs each Bitmap compression format with its file extension string.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.graphics.Bitmap

enum class SaveFormat(val format: Bitmap.CompressFormat, val formatIndex: String) {
    JPEG(Bitmap.CompressFormat.JPEG, "jpg"),
    PNG(Bitmap.CompressFormat.PNG, "png")
}
