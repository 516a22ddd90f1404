/*
 * Acts on a clicked in-app notification once FanMainActivity is resumed, choosing what to do from
 * the notification type. Ticket and shop types open a web page built from the server domain and
 * fan club id, point and expiry types show dialogs, and live types post a runnable to the UI
 * thread. Every other type goes to switchView.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.InAppNotificationClickedEvent
import jp.co.dravenex.fanicon.fan.util.Dialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InAppNotificationObserver<T : Event>(
    private val consumeContext: CoroutineContext,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FanMainActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        CoroutineScope(consumeContext).launch {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val event = t as InAppNotificationClickedEvent
                when (event.notificationEntity.type) {
                    // Builds the URL from the domain, "/tours/" and fanclubId, so a fanclubId of
                    // 12 yields the domain followed by "/tours/12"; nothing opens if
                    // faniconWebContentHandler returns null.
                    Const.NotificationType.TICKET.value -> {
                        activity.faniconWebContentHandler()?.openWebContent(activity, buildString {
                            append(Const.Server.domain)
                            append("/tours/")
                            append(event.notificationEntity.fanclubId)
                        }, null, true, false)
                    }
                    Const.NotificationType.SHOP.value -> {
                        activity.faniconWebContentHandler()?.openWebContent(activity, buildString {
                            append(Const.Server.domain)
                            append("/web/shops/")
                            append(event.notificationEntity.fanclubId)
                        }, null, true, false)
                    }
                    Const.NotificationType.FREE_POINT.value -> {
                        // Opens the presented-point dialog with an empty list.
                        activity.showPresentedPointDialog(arrayListOf())
                    }
                    Const.NotificationType.EXPIRE.value -> {
                        Dialog.showDialogForCancelUserIfNeeded(activity, activity.compositeDisposable)
                    }
                    // runOnUiThread is used because consumeContext need not be the main thread;
                    // the runnable receives the notification's live entity and owner.
                    Const.NotificationType.LIVE.value -> {
                        activity.runOnUiThread(
                            LiveNotificationRunnable(
                                activity,
                                event.notificationEntity.mediaLiveEntity,
                                event.notificationEntity.owner
                            ))
                    }
                    else -> {
                        // Unmatched types use the same switchView path that
                        // FanSpecialRedirectObserver uses.
                        activity.switchView(event.notificationEntity)
                    }
                }
            }
        }
    }
}
