/*
 * Connects an icon talk list screen to its MVIKotlin store, which is taken from or put into the
 * instance keeper on construction so it outlives the controller. bind links the store to a view
 * only between lifecycle start and stop. View events are mapped three separate ways: to store
 * intents, to labels sent back to the view, and to destinations that call the navigation
 * callbacks. Store state goes to the view as UI state, and a chat-open result reaches the store as
 * an intent.
 */
package jp.co.dravenex.fanicon.feature.icontalklist

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStoreFactory
import jp.co.dravenex.fanicon.feature.icontalklist.store.mapper.Destination
import jp.co.dravenex.fanicon.feature.icontalklist.store.mapper.toDestination
import jp.co.dravenex.fanicon.feature.icontalklist.store.mapper.toIntent
import jp.co.dravenex.fanicon.feature.icontalklist.store.mapper.toLabel
import jp.co.dravenex.fanicon.feature.icontalklist.store.mapper.toUiState
import kotlinx.coroutines.flow.mapNotNull

class IconTalkListController(
    fanclubId: Int,
    filter: PrivateChatListFilter?,
    instanceKeeper: InstanceKeeper,
    storeFactory: IconTalkListStoreFactory,
    private val analytics: Analytics,
    private val navigateToPrivateChat: (PrivateChatListMessage) -> Unit,
    private val navigateToWebSendGroupChat: () -> Unit
) {

    /**
     * The instance keeper owns the store through this holder and disposes it in onDestroy, so the
     * controller never disposes the store itself.
     */
    class SharedStoreInstance(
        val shared: IconTalkListStore
    ) : InstanceKeeper.Instance {

        override fun onDestroy() {
            shared.dispose()
        }
    }

    private val store: IconTalkListStore

    private val event: ScreenViewEvent = ScreenViewEvent(
        "ファンリスト（icon）｜トップ",
        "IconTalkListFragment"
    )

    init {
        // Reuse the store kept across configuration changes, or create and keep a new one
        store = (instanceKeeper.get(IconTalkListStore::class) as? SharedStoreInstance)?.shared
            ?: storeFactory.create(
                fanclubId = fanclubId,
                filter = filter
            ).apply {
                // The keeper stores it under the store class, so a later controller on the same
                // keeper reuses this store and its own fanclubId and filter go unused.
                instanceKeeper.put(
                    IconTalkListStore::class,
                    SharedStoreInstance(
                        this
                    )
                )
            }
    }

    fun bind(view: IconTalkListView, lifecycle: Lifecycle) {
        // This runs on every bind call, so each rebind logs another screen view.
        analytics.logEvent(event)

        // Each mapNotNull drops events that have no mapping, so one event may produce an intent, a
        // label, a destination, all of them or none.
        bind(lifecycle, BinderLifecycleMode.START_STOP) {
            store.stateFlow.mapNotNull { it.toUiState() }
                .bindTo(view)

            view.events.mapNotNull { it.toIntent() }
                .bindTo(store)

            view.events.mapNotNull { event ->
                event.toLabel(store::state)
            }.bindTo {
                view.accept(it)
            }

            view.events.mapNotNull { it.toDestination() }
                .bindTo { destination ->
                    when (destination) {
                        is Destination.PrivateChatDestination -> navigateToPrivateChat(destination.message)
                        is Destination.WebSendGroupChatDestination -> navigateToWebSendGroupChat()
                    }
                }
        }
    }

    fun onTargetChatOpenResult(targetChatId: Int?) {
        if (targetChatId == null) return
        // Null and -1 both end here, so only other ids reach the store.
        if (targetChatId == -1) return

        store.accept(IconTalkListStore.Intent.PrivateChatOpened(targetChatId))
    }
}
