/*
 * Binds a developer environment settings screen to an MVI store. Switch, button and host-field
 * actions become UiEvents sent through dispatch, the renderer writes each UiState back into the
 * views, and store labels arrive through accept. Host text is delayed both ways: typing sends an
 * event only after 200 ms of quiet, and a rendered host is written only if the field was not
 * edited in the meantime.
 */
package jp.co.dravenex.fanicon.feature.developer.environment

import android.widget.Toast
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.function.Consumer
import jp.co.dravenex.fanicon.feature.developer.databinding.FragmentEnvironmentBinding
import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStore
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.extension.textChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class EnvironmentView(
    viewScope: CoroutineScope,
    private val binding: FragmentEnvironmentBinding,
) : BaseMviView<EnvironmentView.UiState, EnvironmentView.UiEvent>(),
    Consumer<EnvironmentStore.Label> {

    override fun accept(label: EnvironmentStore.Label) {
        when (label) {
            // Close needs no action from this view.
            EnvironmentStore.Label.Close -> Unit
            EnvironmentStore.Label.ErrorSavingChanges -> Toast.makeText(
                binding.root.context,
                "Error saving changes",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    init {
        // Setting isChecked in render also fires this listener when the value changes, so the
        // toggle event can be dispatched from a render as well as from a tap.
        binding.switchDefaultDomain.setOnCheckedChangeListener { _, isChecked ->
            dispatch(UiEvent.OnUseDefaultDomainToggle(isChecked))
        }

        binding.btnSave.setDebounceOnClickListener {
            dispatch(UiEvent.OnSaveClicked)
        }

        binding.btnCancel.setDebounceOnClickListener {
            dispatch(UiEvent.OnCancelClicked)
        }

        viewScope.launch {
            // With debounce(200), a burst of typing yields one event carrying the text as it stood
            // 200 ms after the last keystroke.
            binding.etHostInput.textChanges()
                .filterNotNull()
                // skip the first emitted text
                .drop(1)
                .debounce(200)
                .collect { userInput ->
                    dispatch(UiEvent.OnUserCustomHostInput(userInputHost = userInput.toString()))
                }
        }
    }

    /**
     * Keeps the last scheduled host write so the next call can cancel it with removeCallbacks
     * before posting a new one.
     */
    private var pendingHostInput: Runnable? = null

    // Sets the host text after a short delay, only when it differs from the current input
    private fun updateHostInput(text: String) {
        binding.etHostInput.removeCallbacks(pendingHostInput)
        // Snapshot for the delayed check: if the field showed "abc" when posted and the user typed
        // "abcd" within 200 ms, the store's host is not written.
        val inputAtPost = binding.etHostInput.text.toString()
        if (inputAtPost == text) return
        pendingHostInput = Runnable {
            if (binding.etHostInput.text.toString() == inputAtPost) binding.etHostInput.setText(text)
        }
        binding.etHostInput.postDelayed(pendingHostInput, 200)
    }

    override val renderer: ViewRenderer<UiState> = object : ViewRenderer<UiState> { override fun render(model: UiState) {
        val protocol = "${model.protocol}://"
        val defaultDomain = ".${model.defaultDomain}"
        binding.apply {
            // render
            switchDefaultDomain.isChecked = model.useDefaultDomain
            containerDefaultDomain.isVisible = model.useDefaultDomain
            etProtocolInput.setText(protocol)
            etDefaultDomain.setText(defaultDomain)

            // effect
            progressIndicator.isVisible = model.isSavingChanges
            updateHostInput(model.currentHost)
        }
    } }

    sealed class UiEvent {
        data class OnUseDefaultDomainToggle(val isChecked: Boolean) : UiEvent()
        data class OnUserCustomHostInput(val userInputHost: String) : UiEvent()
        data object OnSaveClicked : UiEvent()
        data object OnCancelClicked : UiEvent()
    }

    /**
     * isSavingChanges defaults to false, so the progress indicator stays hidden unless a state
     * sets it.
     */
    data class UiState(
        val useDefaultDomain: Boolean,
        val protocol: String,
        val defaultDomain: String,
        val currentHost: String,
        val isSavingChanges: Boolean = false
    )

}
