/*
 * Resolves string resources through the application context, so holders need no Activity, and
 * format arguments go straight to Context.getString.
 */
package jp.co.dravenex.fanicon.core.common.android.resources

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DefaultStringResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : StringResourceProvider {
    override fun getString(resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)
}
