/*
 * Connects an MVIKotlin store to the environment screen's view for as long as a given lifecycle
 * lasts, and turns some store labels and view events into back navigation. The store is taken from
 * the instance keeper, so an existing store is reused and the factory runs only when none is kept
 * yet.
 */
package jp.co.dravenex.fanicon.feature.developer.environment

import androidx.navigation.NavController
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStore
import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStoreFactory
import jp.co.dravenex.fanicon.feature.developer.environment.store.transformer.toIntent
import jp.co.dravenex.fanicon.feature.developer.environment.store.transformer.toUiState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class EnvironmentController(
    instanceKeeper: InstanceKeeper,
    private val navController: NavController,
    private val storeFactory: EnvironmentStoreFactory,
) {
    private val store = instanceKeeper.getStore {
        storeFactory.create()
    }

    fun bind(view: EnvironmentView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts every binding below when the lifecycle is created and stops it
        // when the lifecycle is destroyed.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.stateFlow.map { it.toUiState() } bindTo view
            // Labels are collected twice, once here for navigation and once by the view.
            store.labels bindTo { handle(it) }
            store.labels bindTo view::accept

            // Events for which toIntent returns null are dropped before reaching the store.
            view.events.mapNotNull { it.toIntent() } bindTo store
            view.events bindTo { handle(it) }
        }
    }

    private fun handle(label: EnvironmentStore.Label) {
        when (label) {
            // ErrorSavingChanges needs no navigation here; the view still receives it through its
            // own label binding.
            EnvironmentStore.Label.Close -> navController.popBackStack()
            EnvironmentStore.Label.ErrorSavingChanges -> Unit
        }
    }

    private fun handle(event: EnvironmentView.UiEvent) {
        when (event) {
            // Cancel leaves the screen at once. The other events do nothing here and are handled
            // only through the store path.
            EnvironmentView.UiEvent.OnCancelClicked -> navController.popBackStack()
            is EnvironmentView.UiEvent.OnUseDefaultDomainToggle -> Unit
            is EnvironmentView.UiEvent.OnUserCustomHostInput -> Unit
            is EnvironmentView.UiEvent.OnSaveClicked -> Unit
        }
    }
}
