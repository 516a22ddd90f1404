/*
 * Receives bottom-navigation page values and starts the group chat content fragment for each one,
 * as long as the given scope is still active.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class GroupChatPageCollector(
        private val scope: CoroutineScope,
        private val fragment: GroupChatContentFragment
) : FlowCollector<BottomNavigationController.Page> {
    override suspend fun emit(value: BottomNavigationController.Page) {
        // start() is skipped after the scope is cancelled, so a value that arrives late does not
        // start the fragment.
        if (scope.isActive) {
            fragment.start()
        }
    }
}
