/*
 * Renders the developer settings list and turns user taps into UI events for an MVI store. Adapter
 * callbacks and the apply button dispatch UiEvent values through BaseMviView, and the renderer
 * submits each UiState's item list to that same adapter. Store labels arrive through accept and
 * appear as toasts. The RecyclerView is configured once in init, which runs after settingsAdapter
 * is initialized because Kotlin runs property initializers and init blocks in declaration order.
 */
package jp.co.dravenex.fanicon.feature.developer.developer

import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.function.Consumer
import jp.co.dravenex.fanicon.feature.developer.adapter.SettingsAdapter
import jp.co.dravenex.fanicon.feature.developer.databinding.FragmentDeveloperBinding
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStore
import jp.co.dravenex.fanicon.feature.developer.model.Settings
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class DeveloperView(
    fragment: DeveloperFragment,
    private val binding: FragmentDeveloperBinding,
) : BaseMviView<DeveloperView.UiState, DeveloperView.UiEvent>(), Consumer<DeveloperStore.Label> {

    private val context = fragment.requireContext()

    /**
     * The first callback receives a Settings and the second an enabled flag with its Settings;
     * each only dispatches the matching event.
     */
    private val settingsAdapter = SettingsAdapter(
        { dispatch(UiEvent.OnButtonSettingClick(it)) },
        { enabled, setting ->
            dispatch(
                UiEvent.OnSwitchSettingClick(
                    enabled = enabled,
                    setting = setting
                )
            )
        }
    )

    init {
        setupViews()
    }

    override val renderer = object : ViewRenderer<UiState> {
        // Each state replaces the whole list; nothing else in the state is rendered.
        override fun render(model: UiState) = settingsAdapter.submitList(model.settings)
    }

    /**
     * Shows the label's message briefly, using the context captured when the view was built.
     */
    override fun accept(label: DeveloperStore.Label) {
        when (label) {
            is DeveloperStore.Label.Toast -> Toast.makeText(context, label.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupViews() = with(binding) {
        rvSettings.layoutManager = LinearLayoutManager(context)
        // With change animations off, an updated row is rebound in place without a crossfade.
        rvSettings.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        rvSettings.adapter = settingsAdapter

        // The apply button only dispatches OnApplyChangesClick; what gets applied is decided by
        // the event's handler.
        btnApplyChanges.setDebounceOnClickListener {
            dispatch(UiEvent.OnApplyChangesClick)
        }
    }

    /**
     * Each switch event carries the new enabled value alongside its setting.
     */
    sealed class UiEvent {

        data class OnButtonSettingClick(
            val setting: Settings
        ) : UiEvent()

        data class OnSwitchSettingClick(
            val enabled: Boolean,
            val setting: Settings
        ) : UiEvent()

        data object OnApplyChangesClick : UiEvent()
    }

    /**
     * Holds ready-made adapter items, so the view does no mapping of its own.
     */
    data class UiState(
        val settings: List<SettingsAdapter.SettingItem>
    )
}
