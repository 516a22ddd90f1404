/*
 * Reacts to plan-upgrade events by opening web content: an upgrade event opens the plan-change URL
 * from the app settings, and a setting event opens the restriction settings page on the server
 * domain.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.GoToLoSettingEvent
import jp.co.dravenex.fanicon.core.util.event.GoToLoUpgradeEvent
import jp.co.dravenex.fanicon.core.util.event.PlanUpgradeEvent

/**
 * プラン変更関連のイベントを、画面が表示中(RESUMED)の場合のみ処理する
 */
class PlanUpgradeObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: PrivateChatFragment,
) : Observer<PlanUpgradeEvent> {

    override fun onChanged(event: PlanUpgradeEvent) {
        // Events that arrive while the screen is only started, paused or stopped are dropped, not
        // queued.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            // 表示中でなければ何もしない
            return
        }
        // Because this is a statement, any other PlanUpgradeEvent subtype is ignored.
        when (event) {
            is GoToLoUpgradeEvent -> {
                // プラン変更画面を開く
                val activity = fragment.activity ?: return
                // A null anywhere along the settings chain ends handling without opening anything.
                val changePlanUrl =
                    App.commonStore.currentState?.setting?.appInfo?.changePlanUrl
                        ?: return
                // If no web content handler is returned, nothing is opened.
                activity.faniconWebContentHandler()
                    ?.openWebContent(activity, changePlanUrl)
            }
            is GoToLoSettingEvent -> {
                // 送信制限画面へ
                val settingUrl = "${Const.Server.domain}/management/settings/restriction"
                val activity = fragment.activity ?: return
                activity.faniconWebContentHandler()
                    ?.openWebContent(activity, settingUrl)
            }
        }
    }
}
