/*
 * Sets the widget state to not logged in first, then invokes onClose.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import android.content.Context

internal suspend fun closeWhenNotLoggedInB(context: Context, onClose: () -> Unit) {
    updateWidgetStateToNotLoggedIn(context)
    onClose()
}
