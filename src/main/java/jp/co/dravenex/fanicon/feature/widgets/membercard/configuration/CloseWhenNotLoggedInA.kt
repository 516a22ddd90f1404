/*
 * Marks the widget state as not logged in, then invokes onClose.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import android.content.Context

internal suspend fun closeWhenNotLoggedInA(context: Context, onClose: () -> Unit) {
    updateWidgetStateToNotLoggedIn(context)
    onClose()
}
