/*
 * Wires a developer screen's view to its store, the app navigation and a shared common store.
 * Store state is mapped to UI state for the view, and labels are forwarded to it. View events fan
 * out three ways: mapped to store intents, mapped to navigation destinations, and, for the
 * apply-changes click, turned into logout and exit-app actions on the common store.
 */
package jp.co.dravenex.fanicon.feature.developer.developer

import androidx.navigation.NavController
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.CommonStore
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStore
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStoreFactory
import jp.co.dravenex.fanicon.feature.developer.developer.store.transformer.toDestination
import jp.co.dravenex.fanicon.feature.developer.developer.store.transformer.toIntent
import jp.co.dravenex.fanicon.feature.developer.developer.store.transformer.toUiState
import jp.co.dravenex.fanicon.feature.developer.screen.Destination
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class DeveloperController(
    instanceKeeper: InstanceKeeper,
    private val commonStore: CommonStore,
    private val navController: NavController,
    developerStoreFactory: DeveloperStoreFactory,
) {
    /**
     * getStore keeps the store in the instance keeper, so the factory runs only when none is kept
     * yet and the same store outlives re-creation of this controller.
     */
    private val store: DeveloperStore = instanceKeeper.getStore { developerStoreFactory.create() }

    fun bind(view: DeveloperView, lifecycle: Lifecycle) {
        // With START_STOP, every binding below is active only between the lifecycle's start and
        // stop, and is dropped again on stop.
        bind(lifecycle, BinderLifecycleMode.START_STOP) {
            store.stateFlow.map { it.toUiState() } bindTo view
            store.labels bindTo { label ->
                view.accept(label)
            }

            //region ui events to state
            view.events.mapNotNull { it.toIntent() } bindTo store
            //endregion

            //region ui events to destination (navigation)
            view.events.mapNotNull { it.toDestination() } bindTo { destination ->
                destination.navigate()
            }
            //endregion

            view.events.filterIsInstance<DeveloperView.UiEvent.OnApplyChangesClick>() bindTo {
                // Both actions go in one SEQUENTIAL dispatch, with logout listed ahead of
                // exit-app.
                commonStore.dispatch(
                    BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createLogoutAction(),
                    CommonEventActionCreator.createExitAppAction()
                )
            }
        }
    }

    private fun Destination.navigate() {
        // The destination's name is used as the route string, so the navigation graph must hold a
        // route with exactly that name, or NavController throws.
        navController.navigate(this.name)
    }
}
