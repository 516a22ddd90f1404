/*
 * Shows the network-error notice as a long toast for each MaintenanceEvent it receives, whatever
 * the event's type or contents.
 */
package jp.co.dravenex.yappli

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * トースト表示デコレータ
 *
 * イベントを受け取るとメインスレッドでネットワークエラーのトーストを表示する。
 */
class MaintenanceNoticeCollector(
    private val app: FaniconApp,
) : FlowCollector<MaintenanceEvent> {

    /**
     * Posting returns at once, so emit never waits for the toast to show; each event makes its own
     * Handler post.
     */
    override suspend fun emit(value: MaintenanceEvent) {
        // メインスレッドで表示する
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(app, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror, Toast.LENGTH_LONG).show()
        }
    }
}
