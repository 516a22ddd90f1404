/*
 * Calls start on the fragment once for every page value it receives, whatever that page is; the
 * value itself is never read.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.FlowCollector

internal class SceneFragment2OnViewCreated19Collector<T>(
    val fragment: SceneFragment2
) : FlowCollector<BottomNavigationController.Page> {

    override suspend fun emit(value: BottomNavigationController.Page) {
        fragment.start()
    }
}
