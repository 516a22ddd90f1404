/*
 * Shows or hides the open-search view from each emitted boolean.
 */
package jp.co.dravenex.fanicon.scene.list

import android.view.View

internal class SearchVisibilityUpdater(
    private val fragment: SceneFragment2,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        fragment.binding.openSearch.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
