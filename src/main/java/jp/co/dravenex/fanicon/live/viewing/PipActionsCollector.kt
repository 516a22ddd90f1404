/*
 * Routes the activity's pipManager actions to a PipActionCollector and suspends while collection
 * runs.
 */
package jp.co.dravenex.fanicon.live.viewing

internal class PipActionsCollector(
    private val activity: LiveViewingActivity,
) {
    suspend fun collectPipActions() {
        activity.pipManager.pipActions
            .collect(PipActionCollector(activity))
    }
}
