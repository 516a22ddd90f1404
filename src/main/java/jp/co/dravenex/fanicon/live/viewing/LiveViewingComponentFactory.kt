/*
 * Injectable LiveViewingComponent.Factory that builds a DefaultLiveViewingComponent for each
 * request. It passes on the caller's component context, the live orientation and whether the
 * device is in portrait.
 */
package jp.co.dravenex.fanicon.live.viewing

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStoreFactory

class LiveViewingComponentFactory @Inject constructor(
    private val storeFactory: LiveViewingStoreFactory,
) : LiveViewingComponent.Factory {

    override fun create(
        componentContext: ComponentContext,
        liveOrientation: LiveOrientation,
        isDeviceInPortrait: Boolean,
    ): LiveViewingComponent {
        // Each call creates a new component. The injected store factory is the only input shared
        // by every instance.
        return DefaultLiveViewingComponent(
            componentContext = componentContext,
            liveOrientation = liveOrientation,
            isDeviceInPortrait = isDeviceInPortrait,
            storeFactory = storeFactory,
        )
    }
}
