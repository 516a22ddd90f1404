/*
 * Turns a FanSpecialRedirectEvent delivered by LiveData into navigation from FanMainActivity. List
 * menus open CollectionActivity on a tab, and in-app sections are reached by handing switchView a
 * NotificationEntity that carries only a notification type. The filter menu opens a timeline
 * search for the event's hashTag. Work is launched on the supplied coroutine context and runs only
 * while the lifecycle owner is resumed, so an event that arrives when it is merely started is
 * ignored.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.FanSpecialRedirectEvent
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionTabType
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * consumeContext sets the dispatcher and any parent job of the launched work, and activity is the
 * screen that every destination starts from or switches inside.
 */
class FanSpecialRedirectObserver<T : Event>(
        private val consumeContext: CoroutineContext,
        private val lifecycleOwner: LifecycleOwner,
        private val activity: FanMainActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        // A new scope is built for each event, so the work is tied to consumeContext and not to
        // the lifecycle owner.
        CoroutineScope(consumeContext).launch {
            // The state is checked inside the coroutine, so it reflects the moment the work runs,
            // not the moment LiveData called onChanged.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The cast requires T to be FanSpecialRedirectEvent; any other Event reaching this
                // observer throws ClassCastException inside the coroutine.
                val event = t as FanSpecialRedirectEvent
                when (event.menu) {
                    MenuEntity.LIVE_LIST -> {
                        CollectionActivity.start(
                                activity,
                                CollectionTabType.LIVE)
                    }
                    MenuEntity.MOVIE_LIST -> {
                        CollectionActivity.start(
                                activity,
                                CollectionTabType.MEDIA)
                    }
                    MenuEntity.TALK -> {
                        activity.switchView(
                                NotificationEntity(
                                        type = Const.NotificationType.MESSAGE.value))
                    }
                    MenuEntity.LOT -> {
                        activity.switchView(
                                NotificationEntity(
                                        type = Const.NotificationType.LOT.value))
                    }
                    MenuEntity.TOPIC -> {
                        activity.switchView(
                                NotificationEntity(
                                        type = Const.NotificationType.TOPIC.value))
                    }
                    MenuEntity.GROUPCHAT -> {
                        activity.switchView(
                                NotificationEntity(
                                        type = Const.NotificationType.CHAT_MESSAGE.value))
                    }
                    MenuEntity.MYPAGE -> {
                        // hashTag picks the MyPage sub-screen: "1" goes to notifications, "2" goes
                        // to settings, and any other value, including null, goes to the MyPage
                        // top.
                        if (event.hashTag == "1") {
                            activity.switchView(
                                NotificationEntity(
                                    type = Const.NotificationType.MY_PAGE_NOTIFICATION.value))
                        } else if (event.hashTag == "2") {
                            activity.switchView(
                                NotificationEntity(
                                    type = Const.NotificationType.MY_PAGE_SETTING.value))
                        } else {
                            activity.switchView(
                                NotificationEntity(
                                        type = Const.NotificationType.MY_PAGE.value))
                        }
                    }
                    MenuEntity.SCENE -> {
                        activity.switchView(
                                NotificationEntity(
                                        type = Const.NotificationType.SCENE.value))
                    }
                    // These menus are matched so that every listed constant has a branch, but they
                    // trigger no navigation here.
                    MenuEntity.SPECIAL,
                    MenuEntity.QUIZ_RANKING,
                    MenuEntity.TOPPAGE -> {
                        // nop
                    }
                    MenuEntity.FILTER -> {
                        // A null hashTag starts no search; otherwise its text is passed unchanged
                        // as the search term.
                        event.hashTag?.let { hashTag ->
                            TimelineSearchActivity.start(
                                activity,
                                hashTag)
                        }
                    }
                }
            }
        }
    }
}
