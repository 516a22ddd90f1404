/*
 * Connects an MviView to a state stream and an event stream while a lifecycle owner is at least
 * STARTED, passing each state to render and each event to handle. One overload takes a
 * FaniconMviViewModel that supplies both streams; the other takes separate producers, and both run
 * the same pair of collectors.
 */
package jp.co.dravenex.fanicon.core.common.android.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <UiState, UiEvent> MviView<UiState, UiEvent>.connect(
    lifecycleOwner: LifecycleOwner,
    mviViewModel: FaniconMviViewModel<UiState, UiEvent>,
) {
    lifecycleOwner.lifecycleScope.launch {
        // When the lifecycle drops below STARTED, both collectors are cancelled, and they start
        // again when it returns.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // NOTE: launch 使っているのは, どっちかがblockしてもいいように
            launch {
                // collectLatest cancels a render that is still running when a newer state arrives.
                mviViewModel.uiState.collectLatest { uiState ->
                    render(uiState)
                }
            }
            launch {
                // Plain collect lets each handle call finish before the next event is taken.
                mviViewModel.uiEvent.collect { uiEvent ->
                    handle(uiEvent)
                }
            }
        }
    }
}

fun <UiState, UiEvent> MviView<UiState, UiEvent>.connect(
    lifecycleOwner: LifecycleOwner,
    uiStateProducer: UiStateProducer<UiState>,
    uiEventProducer: UiEventProducer<UiEvent>,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // NOTE: launch 使っているのは, どっちかがblockしてもいいように
            launch {
                uiStateProducer.uiState.collectLatest { uiState ->
                    render(uiState)
                }
            }
            launch {
                uiEventProducer.uiEvent.collect { uiEvent ->
                    handle(uiEvent)
                }
            }
        }
    }
}
