/*
 * Shows a full-height bottom sheet where the user picks a sort order for the private chat list.
 * newInstance stores the current sort's type string in the arguments. A state flow builds one row
 * per sort from that string. Tapping a row rebuilds the state, and a collector tied to the view
 * lifecycle resubmits the rows to the adapter. Apply reports the selected sort to the parent
 * fragment, Reset reports the store's default sort, and every button then dismisses the sheet.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.sortby

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.DialogIconTalkListSortByBinding
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IconTalkListSortByDialog : BottomSheetDialogFragment() {
    interface Listener {
        fun onSortBySelected(sort: PrivateChatListSort)
    }

    private data class UiState(
        val sorts: List<IconTalkListSortByAdapter.Item>
    )

    /**
     * The insertion order of this map fixes the row order. The keys are type strings, which are
     * matched against the selected argument.
     */
    private val availableSorts = linkedMapOf(
        PrivateChatListSort.UPDATED_AT.type to PrivateChatListSort.UPDATED_AT,
        PrivateChatListSort.POINT.type to PrivateChatListSort.POINT,
        PrivateChatListSort.LOGIN.type to PrivateChatListSort.LOGIN,
        PrivateChatListSort.MEMBERSHIP_CARD.type to PrivateChatListSort.MEMBERSHIP_CARD,
        PrivateChatListSort.BIRTHDAY.type to PrivateChatListSort.BIRTHDAY
    )

    /**
     * This is looked up on every access. If the parent fragment does not implement Listener, the
     * cast yields null and the result is dropped silently.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener

    /**
     * The state is created on first use and read from the arguments. The !! throws if SELECTED is
     * missing, which newInstance prevents. Because the fragment holds it, a tapped choice survives
     * a recreated view.
     */
    private val uiState: MutableStateFlow<UiState> by lazy(LazyThreadSafetyMode.NONE) {
        MutableStateFlow(createUiState(requireArguments().getString(SELECTED)!!))
    }

    private var adapter: IconTalkListSortByAdapter? = null
    private lateinit var binding: DialogIconTalkListSortByBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, jp.co.dravenex.fanicon.core.R.style.FaniconFullScreenBottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetDialog = this as BottomSheetDialog
            // The sheet view can be found only once the dialog is shown. If it is absent, the
            // height is left unchanged.
            bottomSheetDialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: FrameLayout =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return@setOnShowListener
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                // Show the sheet at full screen height right away
                val heightPixels = Resources.getSystem().displayMetrics.heightPixels
                // Peeking at the full display height makes the sheet open fully expanded rather
                // than partly.
                BottomSheetBehavior.from(bottomSheet).peekHeight = heightPixels
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogIconTalkListSortByBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap rebuilds every row from the tapped type, so at most one row is marked selected.
        adapter = IconTalkListSortByAdapter { sort ->
            uiState.update { createUiState(sort.type) }
        }
        binding.sortByList.adapter = adapter

        binding.btnReset.setDebounceOnClickListener {
            listener?.onSortBySelected(IconTalkListStore.DEFAULT_SORT)
            dismiss()
        }
        binding.btnApply.setDebounceOnClickListener {
            // If no row is selected, for example because the argument type matched no key, nothing
            // is reported, but the sheet still closes.
            val sort = uiState.value.sorts.find { it.isSelected }
            sort?.let { listener?.onSortBySelected(it.sort) }
            dismiss()
        }
        binding.btnClose.setDebounceOnClickListener {
            dismiss()
        }

        // collectLatest drops a render that is still running when newer state arrives. The
        // collection stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.asStateFlow()
                .collectLatest { uiState -> render(uiState) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the adapter makes a late render a no-op through the safe call.
        adapter = null
    }

    private fun render(uiState: UiState) {
        adapter?.submitList(uiState.sorts)
    }

    /**
     * For a selected string equal to POINT.type, this gives five items with only the second
     * selected. A string matching no key gives five unselected items.
     */
    private fun createUiState(selected: String): UiState {
        return UiState(
            sorts = availableSorts.map { (key, sort) ->
                IconTalkListSortByAdapter.Item(sort, key == selected)
            }
        )
    }

    companion object {
        private const val SELECTED = "selected"

        fun newInstance(selected: PrivateChatListSort): IconTalkListSortByDialog {
            return IconTalkListSortByDialog().apply {
                arguments = Bundle().apply {
                    putString(SELECTED, selected.type)
                }
            }
        }
    }
}
