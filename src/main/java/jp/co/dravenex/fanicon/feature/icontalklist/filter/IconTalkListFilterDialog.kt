/*
 * Shows a full-height bottom sheet where the user ticks chat-list filters, then hands the chosen
 * set back to the parent fragment. The initial checklist is built once from the parent's shared
 * store state, which is found through the parent's instance keeper. Later toggles from the adapter
 * change only a local state flow, which is collected while the view lives and re-submitted to the
 * adapter. The parent hears nothing until Apply sends the selected filters or Reset sends an empty
 * list through Listener. Close dismisses without any callback.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.filter

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListController
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.DialogIconTalkListFilterBinding
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IconTalkListFilterDialog : BottomSheetDialogFragment() {

    /**
     * Resolved on first access and then cached. It is null when the parent isn't a
     * ViewModelStoreOwner, has no keeper entry under IconTalkListStore, or that entry isn't a
     * SharedStoreInstance. It is read once, so later store changes never reach the dialog.
     */
    private val parentState: IconTalkListStore.State? by lazy(LazyThreadSafetyMode.NONE) {
        val store = ((parentFragment as? ViewModelStoreOwner)?.instanceKeeper()
            ?.get(IconTalkListStore::class) as? IconTalkListController.SharedStoreInstance)?.shared
        store?.state
    }
    /**
     * First read in onViewCreated, when the parent fragment is available; a null parent state
     * gives an empty list.
     */
    private val uiState: MutableStateFlow<UiState> by lazy(LazyThreadSafetyMode.NONE) { MutableStateFlow(createInitialUiState(parentState)) }

    private lateinit var binding: DialogIconTalkListFilterBinding
    private var adapter: IconTalkListFilterAdapter? = null

    /**
     * Looked up on each click rather than stored, so a parent that doesn't implement Listener gets
     * no callback.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, jp.co.dravenex.fanicon.core.R.style.FaniconFullScreenBottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on every show. It stretches the sheet container to match its parent and sets the
        // peek height to the whole screen height, so the collapsed state already shows the full
        // sheet. If the container isn't found, the default sizing is kept.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val height = Resources.getSystem().displayMetrics.heightPixels
            val behavior = BottomSheetBehavior.from(bottomSheet)
            @Suppress("MagicNumber")
            behavior.peekHeight = height
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogIconTalkListFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter reports (selected, filter), and updateUiState takes them in the reverse
        // order.
        adapter = IconTalkListFilterAdapter { selected, filter -> updateUiState(filter, selected) }
        binding.filterList.adapter = adapter

        binding.btnReset.setDebounceOnClickListener {
            // Reset reports an empty selection to the parent instead of clearing the checkboxes
            // locally.
            listener?.onFiltersSelected(listOf())
            dismiss()
        }
        binding.btnApply.setDebounceOnClickListener {
            // Keeps list order: items A (selected), B, C (selected) yield [A.filter, C.filter].
            val selectedFilters = uiState.value.filters
                .filter { it.isSelected }
                .map { it.filter }
            listener?.onFiltersSelected(selectedFilters)
            dismiss()
        }
        binding.btnClose.setDebounceOnClickListener {
            dismiss()
        }

        // Tied to the view lifecycle, so collection stops with the view. A recreated view
        // re-renders because the StateFlow replays its current value.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState
                .asStateFlow()
                .collectLatest { state ->
                    render(state)
                }
        }
    }

    override fun onDestroyView() {
        // Drops the adapter with the view; render does nothing until the view is recreated.
        adapter = null
        super.onDestroyView()
    }

    private fun render(state: UiState) {
        adapter?.submitList(state.filters)
    }

    private fun createInitialUiState(parentState: IconTalkListStore.State?): UiState {
        if (parentState == null) return UiState(listOf())
        // Selections are matched by id through a hash set. Selected filters missing from
        // availableFilters are dropped.
        val selectedFilterIds = parentState.selectedFilters.map { it.id }.toHashSet()
        val availableFilters = parentState.availableFilters.map {
            IconTalkListFilterAdapter.Item(it, selectedFilterIds.contains(it.id))
        }
        return UiState(availableFilters)
    }

    private fun updateUiState(filter: PrivateChatListFilter, selected: Boolean) {
        // update reapplies the lambda if the value changed meanwhile. Every item with a matching
        // id takes the new flag, and an unknown id leaves the contents unchanged.
        uiState.update { currentState ->
            val newFilters = currentState
                .filters
                .map { item ->
                    if (item.filter.id == filter.id) {
                        item.copy(isSelected = selected)
                    } else {
                        item
                    }
                }
            currentState.copy(filters = newFilters)
        }
    }

    private data class UiState(
        val filters: List<IconTalkListFilterAdapter.Item>,
    )

    /**
     * Must be implemented by the parent fragment to receive results.
     */
    interface Listener {
        fun onFiltersSelected(selected: List<PrivateChatListFilter>)
    }

    companion object {
        /**
         * Takes no arguments; all input comes from the parent's store.
         */
        fun newInstance() = IconTalkListFilterDialog()
    }
}
