/*
 * Submits one live report through the activity's view model. Only on success does it show a toast
 * and close the report dialog.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.content.DialogInterface
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.coreres.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReportSubmitAction(
    private val activity: LiveViewingActivity,
    private val type: Int,
    private val reportedId: Long,
    private val report: String,
    private val dialog: DialogInterface,
) {
    suspend fun submit() {
        val result = activity.viewModel.reportThisLive(
            type = type,
            reportedId = reportedId,
            report = report,
        )
        // A false result leaves the dialog open and shows no message.
        if (result) {
            activity.showToast(R.string.common_reportsucceeded)

            // The dialog is dismissed on the main dispatcher, since submit may run in another
            // context.
            withContext(Dispatchers.Main) { dialog.dismiss() }
        }
    }
}
