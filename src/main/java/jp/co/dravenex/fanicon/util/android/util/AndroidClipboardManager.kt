/*
 * Puts plain text on the Android system clipboard, behind the ClipboardManager interface.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.content.ClipData
import android.content.Context

class AndroidClipboardManager(private val context: Context) : ClipboardManager {
    override fun copyToClipboard(text: String) {
        // If the lookup returns null or another type, as? gives null and nothing is copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
    }
}
