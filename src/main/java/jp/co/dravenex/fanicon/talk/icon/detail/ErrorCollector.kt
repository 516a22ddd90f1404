/*
 * Turns each error entity into a modal alert whose single OK button dismisses it.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.app.AlertDialog

import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.coreres.R

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val activity: IconTalkDetailActivity) : FlowCollector<ErrorEntity> {
    override suspend fun emit(entity: ErrorEntity) {
        // Code "-1" swaps the entity's message for a localized post-failure string, and every
        // other code shows the message as received.
        val errorMessage = if (entity.code == "-1") {
            activity.getString(R.string.timeline_failedtoposterror)
        } else {
            entity.message
        }
        AlertDialog.Builder(activity)
            .setPositiveButton(R.string.common_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setMessage(errorMessage)
            .show()
    }
}
