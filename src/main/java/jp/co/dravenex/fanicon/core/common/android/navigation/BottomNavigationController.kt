/*
 * Exposes the currently selected bottom navigation page as a Flow of Page values.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation

import kotlinx.coroutines.flow.Flow

interface BottomNavigationController {
    val currentPage: Flow<Page>

    enum class Page {
        HOME, TIMELINE, GROUP_CHAT, TOPIC, MY_PAGE, PRIVATE_CHAT, SCRATCH, SPECIAL, COLLECTION, OTHER
    }
}
