/*
 * Resolves a string resource ID, with optional format arguments, into text.
 */
package jp.co.dravenex.fanicon.core.common.android.resources

import androidx.annotation.StringRes

interface StringResourceProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
