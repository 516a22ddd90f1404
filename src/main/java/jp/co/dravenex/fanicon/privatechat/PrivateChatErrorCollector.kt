/*
 * Shows each ErrorEntity from a flow as a new modal alert on the fragment, picking the message
 * string by the entity's code. Every emission builds and shows a separate dialog whose only button
 * is OK.
 */
package jp.co.dravenex.fanicon.privatechat

import android.app.AlertDialog
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.coreres.R
import kotlinx.coroutines.flow.FlowCollector

class PrivateChatErrorCollector(
    private val fragment: PrivateChatFragment
): FlowCollector<ErrorEntity> {

    override suspend fun emit(value: ErrorEntity) {
        // Codes 1000 and 1001 share one message, and any code not listed here falls back to the
        // network-error message.
        val message = when (value.code) {
            "1000",
            "1001"-> fragment.getString(R.string.timeline_videoformatnotsupported)
            "1002" -> fragment.getString(R.string.timeline_videofilesizelimitation)
            "1700" -> fragment.getString(R.string.plan_notavailableincurrentplan)
            "-1"-> fragment.getString(R.string.timeline_failedtoposterror)
            else -> fragment.getString(R.string.common_networkerror)
        }

        // requireContext throws if the fragment is not attached when an error arrives.
        AlertDialog.Builder(fragment.requireContext())
            .setPositiveButton(R.string.common_ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setMessage(message).show()
    }
}
