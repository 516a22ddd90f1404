/*
 * Collects the view model's timestamp onboarding flag and shows the timestamp tooltip each time it
 * is true; the call suspends while collection runs.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import kotlinx.coroutines.flow.collectLatest

/**
 * タイムスタンプのオンボーディング表示フラグが true になったらツールチップを表示する。
 * */
internal suspend fun LiveArchiveDetailActivity.setupTimestampOnboarding() {
    viewModel.showTimestampOnboarding.collectLatest { if (it) showTimestampTooltip() }
}
