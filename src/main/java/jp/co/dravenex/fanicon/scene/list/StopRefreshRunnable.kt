/*
 * Stops the scene list's pull-to-refresh spinner when run.
 */
package jp.co.dravenex.fanicon.scene.list

internal class StopRefreshRunnable(
    private val fragment: SceneFragment2,
) : Runnable {
    override fun run() {
        fragment.binding.sceneRefresh.isRefreshing = false
    }
}
