package jp.co.dravenex.fanicon.scene.detail

/**
 * refresh インジケータを false に落とす Runnable（postDelayed 用）。
 *
 * @property activity binding を持つ SceneDetailActivity
 */
internal class SceneDetailRefreshStopper(
    private val activity: SceneDetailActivity,
) : Runnable {
    override fun run() {
        // Only the view is changed, so the next state emission can set it back to true.
        activity.binding.sceneRefresh.isRefreshing = false
    }
}
