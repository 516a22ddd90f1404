/*
 * Mirrors the view model's live chat anonymous setting onto the tips layout switch, pushing each
 * emitted value to setSwitchState while the calling coroutine runs.
 */
package jp.co.dravenex.fanicon.live.viewing

import jp.co.dravenex.fanicon.core.ui.anonymoustip.AnonymousTipsLayout

/**
 * 匿名設定 StateFlow を購読して [AnonymousTipsLayout] のスイッチ表示に反映する。
 */
internal class LiveViewingAnonymousSettingCollector(
    private val activity: LiveViewingActivity,
    private val tipsLayout: AnonymousTipsLayout,
) {
    suspend fun collect() {
        activity.viewModel.userLiveChatAnonymousSetting.collect { useAnonymous ->
            tipsLayout.setSwitchState(useAnonymous)
        }
    }
}
