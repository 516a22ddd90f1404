/*
 * Sends each SimpleRoutingEvent, by its route, to general settings, the support chat web page or
 * the community guideline page. Each event runs in its own coroutine on consumeContext and acts
 * only if the owner is RESUMED at that time.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent
import jp.co.dravenex.fanicon.mypage.setting.GeneralSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SimpleRoutingEventObserver(
    private val consumeContext: CoroutineContext,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FanMainActivity) : Observer<Event> {
    override fun onChanged(value: Event) {
        CoroutineScope(consumeContext).launch {
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@launch
            }
            // Any Event that is not a SimpleRoutingEvent fails this cast. Routes equal to none of
            // the three constants are ignored.
            val event = value as SimpleRoutingEvent
            if (event.route == Const.Route.GENERAL_SETTING) {
                GeneralSettingActivity.start(activity)
            } else if (event.route == Const.Route.INBOX) {
                // The support chat URL is the configured server domain followed by the fixed
                // /web/supportChat path.
                val url = Const.Server.domain + "/web/supportChat"
                // If the activity yields no web content handler, the event is dropped silently.
                val handler: FaniconWebContentHandler = activity.faniconWebContentHandler() ?: return@launch
                handler.openWebContent(activity, url)
            } else if (event.route == Const.Route.GUIDELINE) {
                // The guideline URL comes from app info in the common store. A null anywhere in
                // that chain ends the coroutine without opening anything.
                val url =
                    App.commonStore.currentState?.setting?.appInfo?.communityGuideLineUrl ?: return@launch
                val handler: FaniconWebContentHandler = activity.faniconWebContentHandler() ?: return@launch
                handler.openWebContent(activity, url)
            }
        }
    }
}
