/*
 * Holds either literal text or a string resource id with format arguments. It is resolved later,
 * through a Context or inside composition.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class StringContainer {
    class Text(val text: CharSequence) : StringContainer()

    class Resource(val id: Int, vararg val args: Any) : StringContainer()

    @Suppress("SpreadOperator")
    fun get(context: Context): CharSequence = when (this) {
        is Text -> text
        is Resource -> context.getString(id, *args)
    }

    /**
     * Text is converted with toString, so any styling in a CharSequence is lost.
     */
    @Suppress("SpreadOperator")
    @Composable
    fun get(): String = when (this) {
        is Text -> text.toString()
        is Resource -> stringResource(id = id, formatArgs = args)
    }
}
