/*
 * Flow collector that calls the fragment's start for each page it receives, whichever page that
 * is.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.FlowCollector

internal class PageCollector(
    private val fragment: SceneFragment2,
) : FlowCollector<BottomNavigationController.Page> {

    override suspend fun emit(value: BottomNavigationController.Page) {
        fragment.start()
    }
}
