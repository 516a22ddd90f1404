/*
 * Wraps another page collector and suspends on its emit for each matching value, so downstream
 * work finishes before the next page is taken.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.FlowCollector

// Passes only the timeline page on to the downstream collector.
class SceneFragment2OnViewCreated19FilterCollector<T>(
    val collector: FlowCollector<BottomNavigationController.Page>
) : FlowCollector<BottomNavigationController.Page> {

    override suspend fun emit(value: BottomNavigationController.Page) {
        if (value == BottomNavigationController.Page.TIMELINE) {
            collector.emit(value)
        }
    }
}
