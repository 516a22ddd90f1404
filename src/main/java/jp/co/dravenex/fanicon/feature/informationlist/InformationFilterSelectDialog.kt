/*
 * Shows a full-screen bottom sheet where the user toggles which information sources are shown.
 * When the view is created, it copies the filters from the parent's InformationListViewModel once
 * into a local MutableStateFlow. Each new value of that flow redraws the list and the accept
 * button. Row taps change only this local copy. The view model gets the result only when accept or
 * reset calls updateFilters, and the dialog is then dismissed. The adapter matches rows by filter
 * type and sends a payload, so a change that only flips the selection rebinds just the checkbox.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.util.extend.parentViewModels
import jp.co.dravenex.fanicon.feature.informationlist.InformationListFragment.UiState
import jp.co.dravenex.fanicon.feature.informationlist.InformationListFragment.UiState.FilterUiState
import jp.co.dravenex.fanicon.feature.informationlist.databinding.DialogInformationFilterSelectBinding
import jp.co.dravenex.fanicon.feature.informationlist.databinding.ItemInformationFilterBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InformationFilterSelectDialog : Hilt_InformationFilterSelectDialog() {
    /**
     * Assigned in onCreateView, so it may only be touched from then on.
     */
    private lateinit var binding: DialogInformationFilterSelectBinding

    @Inject
    lateinit var logManager: LogManager
    /**
     * Lazy, so the logger is created on first use, after injection has filled logManager.
     */
    private val logger: Logger by lazy {
        logManager.create(InformationFilterSelectDialog::class.java)
    }

    /**
     * Shared with the parent through parentViewModels. Its uiState gives the starting filters and
     * its updateFilters takes the edited result.
     */
    private val viewModel by parentViewModels<InformationListViewModel>()
    /**
     * The working copy the user edits. It stays empty until the snapshot is emitted, so the first
     * render shows no rows and a disabled accept button.
     */
    private val filters = MutableStateFlow<List<UiState.FilterUiState>>(emptyList())

    private val adapter = FilterAdapter(::filterSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it would not be
        // used.
        setStyle(
            STYLE_NORMAL,
            jp.co.dravenex.fanicon.core.R.style.FaniconFullScreenBottomSheetDialogStyle,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be found once the dialog is shown. If it is missing, the
        // sheet keeps its default size.
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            ) ?: return@setOnShowListener
            // Matching the parent height together with a peek height of the full display height
            // makes the sheet open fully expanded instead of at its default peek height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val displayHeight = Resources.getSystem().displayMetrics.heightPixels
            val sheetBehavior =
                BottomSheetBehavior.from(
                    bottomSheet,
                )

            sheetBehavior.peekHeight = displayHeight
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogInformationFilterSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvFilterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterList.adapter = adapter

        binding.btnReset.setOnClickListener {
            reset()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnAccept.setOnClickListener {
            accept()
        }
        // Two child coroutines: one emits the snapshot and one keeps rendering. Because filters is
        // a StateFlow, the collector still sees the snapshot even if it starts afterwards.
        lifecycleScope.launch {
            launch {
                // first() takes only the current value, so later view model updates cannot
                // overwrite the user's unsaved toggles.
                val currentFilters = viewModel.uiState.map { it.filters }.first()
                filters.emit(currentFilters)
            }
            launch {
                filters.collectLatest {
                    render(it)
                }
            }
        }
    }

    private fun render(filters: List<UiState.FilterUiState>) {
        logger.d("Render=(${filters.joinToString()})")
        // Accept is enabled only when at least one filter is checked; if all three of three are
        // unchecked, it is disabled. Reset avoids this check because it calls accept directly.
        binding.btnAccept.isEnabled = filters.any { it.isSelected }
        adapter.submitList(filters)
    }

    private fun filterSelected(selectedFilter: UiState.FilterUiState) {
        logger.d("selectedFilter=($selectedFilter)")
        // The update swaps the whole list, and the new list instance makes the StateFlow emit and
        // redraw. Only the filter key of selectedFilter is used, because the row's click listener
        // may hold an item captured before earlier toggles.
        filters.update { currentFilters ->
            currentFilters.map { filterUiState ->
                if (filterUiState.filter == selectedFilter.filter) {
                    filterUiState.copy(isSelected = !filterUiState.isSelected)
                } else {
                    filterUiState
                }
            }
        }
    }

    private fun reset() {
        // Reset checks every filter and then applies and closes at once, without waiting for the
        // accept button.
        filters.update { currentFilters ->
            currentFilters.map {
                it.copy(isSelected = true)
            }
        }
        accept()
    }

    private fun accept() {
        // Sends the current local list as it stands, including any untouched filters.
        viewModel.updateFilters(filters.value)
        dismiss()
    }

    private class FilterAdapter(
        private val onItemSelected: (UiState.FilterUiState) -> Unit,
    ) : ListAdapter<FilterUiState, FilterAdapter.FilterVH>(ItemDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
            val binding = ItemInformationFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return FilterVH(binding)
        }

        override fun onBindViewHolder(holder: FilterVH, position: Int) {
            val item = getItem(position)
            holder.bind(item)
            // The captured item is not replaced on payload-only binds, which is harmless because
            // filterSelected matches by filter type alone.
            holder.itemView.setOnClickListener {
                onItemSelected(item)
            }
        }

        /**
         * An empty payload list means a full bind through the superclass, which calls the
         * two-argument overload. A true payload, from getChangePayload, means only the selection
         * changed.
         */
        override fun onBindViewHolder(holder: FilterVH, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // Only the first payload is checked. When the selection did not change, any other
                // payload leaves the row as it is.
                if (payloads[0] == true) {
                    holder.isSelected(
                        isSelected = getItem(position).isSelected,
                    )
                }
            }
        }

        class FilterVH(private val binding: ItemInformationFilterBinding) : RecyclerView.ViewHolder(
            binding.root,
        ) {
            fun bind(uiState: UiState.FilterUiState) {
                // The label is chosen by source type, and UNKNOWN gets an empty title.
                binding.tvTitle.text = when (uiState.filter) {
                    Information.SendFromType.FANCLUB_NOTIFICATION -> itemView.resources.getString(
                        jp.co.dravenex.fanicon.coreres.R.string.information_labelfromcommunity,
                    )

                    // When App.appId equals 1, the label is formatted with App.appName. Otherwise
                    // a fixed label is used.
                    Information.SendFromType.FANICON_NOTIFICATION -> if (App.appId == 1) {
                        itemView.resources.getString(
                            jp.co.dravenex.fanicon.coreres.R.string.information_labelfromapp,
                            App.appName,
                        )
                    } else {
                        itemView.resources.getString(
                            jp.co.dravenex.fanicon.coreres.R.string.information_labelfromappoperation,
                        )
                    }
                    Information.SendFromType.BUSINESS_COMMUNICATION -> itemView.resources.getString(
                        jp.co.dravenex.fanicon.coreres.R.string.information_labeloperationchat,
                    )
                    Information.SendFromType.PRESENT -> itemView.resources.getString(
                        jp.co.dravenex.fanicon.coreres.R.string.common_present,
                    )
                    Information.SendFromType.UNKNOWN -> ""
                }
                binding.checkboxFilterSelect.isChecked = uiState.isSelected
            }

            fun isSelected(isSelected: Boolean) {
                binding.checkboxFilterSelect.isChecked = isSelected
            }
        }

        object ItemDiffCallback : DiffUtil.ItemCallback<FilterUiState>() {
            override fun areItemsTheSame(oldItem: FilterUiState, newItem: FilterUiState): Boolean {
                // Rows are identified by filter type, so each type is expected to appear at most
                // once in the list.
                return oldItem.filter == newItem.filter
            }

            override fun areContentsTheSame(oldItem: FilterUiState, newItem: FilterUiState): Boolean {
                return oldItem == newItem
            }

            /**
             * This is called only when areContentsTheSame returned false. For example, the same
             * filter going from unchecked to checked yields true. Any other difference yields
             * null, which forces a full rebind.
             */
            override fun getChangePayload(oldItem: FilterUiState, newItem: FilterUiState): Any? {
                if (oldItem.isSelected != newItem.isSelected) {
                    return true
                }

                return null
            }
        }
    }
}
