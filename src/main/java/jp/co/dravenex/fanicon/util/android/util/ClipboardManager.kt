/*
 * Abstracts copying text to a clipboard; AndroidClipboardManager implements it with the system
 * service.
 */
package jp.co.dravenex.fanicon.util.android.util

interface ClipboardManager {
    fun copyToClipboard(text: String)
}
