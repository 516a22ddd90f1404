/*
 * Turns each MainActivityEvent delivered by LiveData into a UI action on FanMainActivity: a
 * dialog, a launched activity, or a tab container opened on a chosen fragment. onChanged does no
 * work itself. It launches a coroutine on consumeContext, and that coroutine acts only if the
 * lifecycle owner is RESUMED when it runs. Events that arrive while the owner is paused are
 * discarded, not replayed later. Event types that match no branch of the if chain are ignored.
 */
package jp.co.dravenex.fanicon.fan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.MenuEntity
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.GoToLotEvent
import jp.co.dravenex.fanicon.core.util.event.GoToMediaCollection
import jp.co.dravenex.fanicon.core.util.event.MainActivityEvent
import jp.co.dravenex.fanicon.core.util.event.OpenPageFromDrawerEvent
import jp.co.dravenex.fanicon.core.util.event.ShowNewFaniBadgeDialogEvent
import jp.co.dravenex.fanicon.core.util.event.ShowPresentedFreePointDialogEvent
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.fan.util.Dialog
import jp.co.dravenex.fanicon.groupchat.GroupChatFragment
import jp.co.dravenex.fanicon.lot.top.LotContainerActivity
import jp.co.dravenex.fanicon.mypage.MyPageTabFragment
import jp.co.dravenex.fanicon.privatechat.PrivateChatActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity
import jp.co.dravenex.fanicon.scene.list.SceneFragment2
import jp.co.dravenex.fanicon.topic.list.TopicListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MainActivityEventObserver(
    private val consumeContext: CoroutineContext,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FanMainActivity) : Observer<Event> {
    override fun onChanged(value: Event) {
        // A new scope is built for each event, and nothing here keeps or cancels its job, so the
        // coroutine is bound only to consumeContext.
        CoroutineScope(consumeContext).launch {
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@launch
            }
            // The cast assumes the observed source emits only MainActivityEvent values; any other
            // Event throws ClassCastException inside the coroutine.
            val event = value as MainActivityEvent
            if (event is ShowPresentedFreePointDialogEvent) {
                activity.showPresentedPointDialog(event.list)
            } else if (event is ShowNewFaniBadgeDialogEvent) {
                Dialog.showNewBadgeDialog(activity, event.badges)
            } else if (event is GoToLotEvent) {
                activity.goToSingle(LotContainerActivity::class.java)
            } else if (event is OpenPageFromDrawerEvent) {
                activity.logd("tabEntity.type: ${event.menuEntity.name}")
                // Each tab entry opens FanTabContainerActivity keyed by the fragment class's
                // simple name. MenuEntity values without a branch do nothing.
                when (event.menuEntity) {
                    MenuEntity.SCENE -> FanTabContainerActivity.start(
                        activity,
                        SceneFragment2::class.simpleName
                    )
                    MenuEntity.MYPAGE -> FanTabContainerActivity.start(
                        activity,
                        MyPageTabFragment::class.simpleName
                    )
                    MenuEntity.GROUPCHAT -> FanTabContainerActivity.start(
                        activity,
                        GroupChatFragment::class.simpleName
                    )
                    MenuEntity.TOPIC -> FanTabContainerActivity.start(
                        activity,
                        TopicListFragment::class.simpleName
                    )
                    MenuEntity.TALK -> {
                        // A positive ownerFanclubId in the side menu blocks the chat. With id 12,
                        // the toast is shown and no chat opens; a null or 0 lets the check pass.
                        val previewerOwnerId =
                            App.commonStore.currentState?.fanState?.sessionState?.sideMenu?.ownerFanclubId
                        if (previewerOwnerId != null && previewerOwnerId > 0) {
                            activity.showToast(R.string.common_unanvailableduetopreviewerror, true)
                            return@launch
                        }
                        // Private chat opens with the session fanclub's owner id. If there is no
                        // session fanclub, the same unavailable toast is shown instead.
                        val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub
                        if (fanclub != null) {
                            PrivateChatActivity.start(activity, fanclub.owner.id)
                        } else {
                            activity.showToast(R.string.common_unanvailableduetopreviewerror, true)
                            return@launch
                        }
                    }
                    else -> {
                    }
                }
            } else if (event is GoToMediaCollection) {
                // CollectionActivity is started with null as its second argument and the icon
                // carried by the event.
                CollectionActivity.start(activity, null, event.selectedIcon)
            }
        }
    }
}
