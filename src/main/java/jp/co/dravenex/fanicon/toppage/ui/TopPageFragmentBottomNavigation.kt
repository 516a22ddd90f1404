package jp.co.dravenex.fanicon.toppage.ui

import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import kotlinx.coroutines.flow.first

/**
 * Inside the bottom-navigation activity the top page loads once the home tab is first shown.
 */
internal suspend fun BottomNavigationController.onViewCreatedBlock(fragment: TopPageFragment) {
    currentPage.first { it == BottomNavigationController.Page.HOME }
    fragment.viewModel.fetchTopPage()
}

/**
 * Each resume waits for the home tab before logging the screen view and resuming the banner pager.
 */
internal suspend fun BottomNavigationController.onResumeBlock(fragment: TopPageFragment) {
    currentPage.first { it == BottomNavigationController.Page.HOME }
    fragment.requireContext().analytics()?.logEvent(
        ScreenViewEvent(screenName = "コミュニティホーム", screenClass = fragment.javaClass.simpleName)
    )
    fragment.binding.bannerPager.onResume()
}
