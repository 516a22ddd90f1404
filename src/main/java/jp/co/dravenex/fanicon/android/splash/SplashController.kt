/*
 * Turns the splash store's state and a local animation flag into a UI state for the splash screen.
 * The store is obtained through the instance keeper and created by the factory for the given
 * fanclubId. The view sends OnSplashAnimationEnd once the animation ends, and that is the only way
 * the flag is cleared.
 */
package jp.co.dravenex.fanicon.android.splash

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import jp.co.dravenex.fanicon.android.splash.store.SplashStore
import jp.co.dravenex.fanicon.android.splash.store.SplashStoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class SplashController(
    private val fanclubId: Int?,
    instanceKeeper: InstanceKeeper,
    private val splashStoreFactory: SplashStoreFactory,
) {
    data class UiState(
        val blockUserOnSplash: Boolean,
        val showAppInfoFetchError: Boolean,
        val showForceUpdateRequired: Boolean,
    )

    sealed class UiEvent {
        data object OnSplashAnimationEnd : UiEvent()
    }

    private val store: SplashStore = instanceKeeper.getStore { splashStoreFactory.create(fanclubId) }

    /**
     * Starts true and is only ever set to false by dispatch, with no reset, so a second animation
     * end changes nothing.
     */
    private val isSplashAnimationRunning = MutableStateFlow(true)

    /**
     * combine emits once both sources have a value and again whenever either one changes.
     */
    val state: Flow<UiState> = store.stateFlow.combine(isSplashAnimationRunning) { state, isSplashAnimationRunning ->
        toUiState(state, isSplashAnimationRunning)
    }

    fun dispatch(event: UiEvent) {
        when (event) {
            is UiEvent.OnSplashAnimationEnd -> isSplashAnimationRunning.update { false }
        }
    }

    private fun toUiState(state: SplashStore.State, isSplashAnimationRunning: Boolean): UiState {
        // The user stays blocked until the status is Completed and the animation has ended. For
        // example, a Completed status while the animation is still running keeps the user blocked,
        // and an Error status blocks the user while also showing the error. Only one status can
        // hold at a time, so the error flag and the force-update flag are never both true.
        return UiState(
            blockUserOnSplash = state.status != SplashStore.State.Status.Completed || isSplashAnimationRunning,
            showAppInfoFetchError = state.status == SplashStore.State.Status.Error,
            showForceUpdateRequired = state.status == SplashStore.State.Status.ForceUpdateRequired,
        )
    }
}
