/*
 * Decompose component that keeps a LiveViewingStore for the live viewing screen and exposes its
 * state as a model. Each UI event is forwarded as one store intent, and the store's reducer
 * decides the resulting state.
 */
package jp.co.dravenex.fanicon.live.viewing

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.feature.timeline.util.asValue
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStoreFactory
import jp.co.dravenex.fanicon.live.viewing.store.toModel

class DefaultLiveViewingComponent(
    componentContext: ComponentContext,
    private val liveOrientation: LiveOrientation,
    private val isDeviceInPortrait: Boolean,
    storeFactory: LiveViewingStoreFactory,
) :
    LiveViewingComponent,
    ComponentContext by componentContext {

    /**
     * getStore builds the store only when this instance keeper has none yet, so an existing store
     * is reused and the orientation arguments only seed a newly created one.
     */
    private val store = instanceKeeper.getStore {
        storeFactory.create(
            liveOrientation,
            isDeviceInPortrait,
        )
    }

    /**
     * Every store state is converted with toModel, so observers always see a model derived from
     * the latest state.
     */
    override val model = store.asValue().map(LiveViewingStore.State::toModel)

    override fun onDeviceOrientationChanged(isPortrait: Boolean) {
        store.accept(LiveViewingStore.Intent.ChangeDeviceOrientation(isPortrait))
    }

    override fun toggleSubContentVisibility() {
        store.accept(LiveViewingStore.Intent.ToggleSubContentVisibility)
    }

    override fun onEnterPipMode() {
        // Entering and exiting picture-in-picture share one intent, told apart by its boolean
        // flag.
        store.accept(LiveViewingStore.Intent.ChangePipMode(true))
    }

    override fun onExitPipMode() {
        store.accept(LiveViewingStore.Intent.ChangePipMode(false))
    }

    override fun showSubContent() {
        store.accept(LiveViewingStore.Intent.ShowSubContent)
    }

    override fun toggleMuteAudio() {
        // The toggle flips the current mute state, while setMuteAudio below sets an explicit
        // value.
        store.accept(LiveViewingStore.Intent.ToggleMuteAudio)
    }

    override fun setMuteAudio(isMuted: Boolean) {
        store.accept(LiveViewingStore.Intent.SetMuteAudio(isMuted))
    }
}
