/*
 * Waits until the bottom navigation's current page is the timeline, then lets PageCollector call
 * the fragment's start.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

internal class ScenePageWatcher(
    private val controller: BottomNavigationController,
    private val fragment: SceneFragment2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection suspends until TIMELINE appears, and take(1) then ends the flow, so start runs at
     * most once per invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reacts only to the first matching page
        controller.currentPage
            .filter { it == BottomNavigationController.Page.TIMELINE }
            .take(1)
            .collect(PageCollector(fragment))
    }
}
