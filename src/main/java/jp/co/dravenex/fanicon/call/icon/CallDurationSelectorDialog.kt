/*
 * Shows a dialog that lists every call duration as a radio row and reports the confirmed choice.
 * The starting duration arrives through the arguments bundle as its second value. A single state
 * flow holds the current selection and the row items. Row taps rewrite that state, a collector
 * started in onViewCreated submits each new row list to the adapter, and OK passes the selection
 * to the host activity. Cancel and dismissal report nothing.
 */
package jp.co.dravenex.fanicon.call.icon

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.call.databinding.DialogCallDurationSelectorBinding
import jp.co.dravenex.fanicon.call.databinding.ItemCallDurationBinding
import jp.co.dravenex.fanicon.call.util.Const
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 電話発信時長選択ダイアログ
 *
 */
internal class CallDurationSelectorDialog : DialogFragment() {

    /**
     * 発信時長選択動作のリスナー.
     */
    interface Listener {
        /**
         * 時長選択時の処理
         */
        fun onDurationSelected(duration: Const.CallLimit)
    }

    companion object {
        private const val TAG = "CallDurationSelectorDialog"
        private const val KEY_SELECTED = "selected"

        /**
         * 表示.
         *
         * @param fragmentManager [FragmentManager]
         * @param selected 選択する値
         */
        fun show(fragmentManager: FragmentManager, selected: Const.CallLimit) {
            CallDurationSelectorDialog()
                .apply {
                    // Only the Int from second is stored, so the state initializer has to turn it
                    // back into a CallLimit with valueOf; arguments are kept when the fragment is
                    // recreated.
                    arguments = bundleOf(KEY_SELECTED to selected.second)
                }.show(fragmentManager, TAG)
        }
    }

    private data class State(
        val selected: Const.CallLimit,
        val durations: List<CallDurationAdapter.DurationItem> // 選択肢リスト
    )

    private lateinit var binding: DialogCallDurationSelectorBinding

    // 選択中の時長と選択肢の状態
    private val state: MutableStateFlow<State> by lazy(mode = LazyThreadSafetyMode.NONE) {
        val selected = Const.CallLimit.valueOf(requireArguments().getInt(KEY_SELECTED))
        MutableStateFlow(
            State(
                selected = selected,
                durations = Const.CallLimit.entries.map {
                    CallDurationAdapter.DurationItem(
                        duration = it,
                        title = it.getString(requireContext()),
                        isSelected = it == selected
                    )
                }
            )
        )
    }

    // 通話時間の選択肢用アダプター
    private val adapter: CallDurationAdapter = CallDurationAdapter(
        onDurationSelected = { newDuration ->
            with(state) {
                // Every item's isSelected is recomputed, so one row stays checked. With three
                // entries, tapping the second gives false, true, false, and DiffUtil redraws only
                // the old and new selected rows. Tapping the row that is already selected yields
                // an equal State, which the StateFlow does not emit.
                update { current ->
                    current.copy(
                        selected = newDuration,
                        durations = current.durations.map { it.copy(isSelected = it.duration == newDuration) }
                    )
                }
            }
        }
    )

    /**
     * When the host activity does not implement Listener, this is null and OK closes the dialog
     * without reporting.
     */
    private val listener: Listener? get() = activity as? Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Binding is inflated here because onCreateDialog runs before onCreateView, which returns
        // this same root so that onViewCreated and the view lifecycle exist for the collector.
        binding = DialogCallDurationSelectorBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_ok) { _, _ ->
                listener?.onDurationSelected(state.value.selected)
            }
            .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel) { _, _ ->
                // do nothing.
            }
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            rvDurationList.run {
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator().apply {
                    // A zero change duration stops the cross-fade that would otherwise play on
                    // both rows each time the selection moves.
                    changeDuration = 0
                }
                adapter = this@CallDurationSelectorDialog.adapter
            }
        }
        // Collection stops when the view is destroyed. The StateFlow delivers its current value at
        // once, so the list appears without waiting for a tap.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collectLatest { newState ->
                adapter.submitList(newState.durations)
            }
        }
    }

    /** 通話時間の選択肢ユーザー表示用アダプタ. */
    private class CallDurationAdapter(
        private val onDurationSelected: (Const.CallLimit) -> Unit
    ) : ListAdapter<CallDurationAdapter.DurationItem, CallDurationAdapter.DurationItemVH>(
        DurationItemDiffCallback
    ) {

        /** 通話時間の選択肢のユーザー表示用データ */
        data class DurationItem(
            val duration: Const.CallLimit,
            val title: String,
            val isSelected: Boolean
        )

        object DurationItemDiffCallback : DiffUtil.ItemCallback<DurationItem>() {
            /**
             * Rows are matched by duration alone, so a selection change is treated as a content
             * change of the same row, not a removal and insert.
             */
            override fun areItemsTheSame(oldItem: DurationItem, newItem: DurationItem): Boolean =
                oldItem.duration == newItem.duration

            /**
             * Data-class equality compares duration, title and isSelected.
             */
            override fun areContentsTheSame(oldItem: DurationItem, newItem: DurationItem): Boolean =
                oldItem == newItem
        }

        class DurationItemVH(
            private val binding: ItemCallDurationBinding,
            private val onDurationSelected: (Const.CallLimit) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Each bind replaces the click listener so it carries this row's duration, which also
             * covers recycled holders.
             */
            fun bind(item: DurationItem) = with(binding) {
                radioBtnDuration.isChecked = item.isSelected
                tvDurationTitle.text = if (item.isSelected) {
                    val title = item.title
                    SpannableStringBuilder().apply {
                        // The selected row's whole title is bold; unselected rows get the plain
                        // string.
                        append(title, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    item.title
                }
                root.setDebounceOnClickListener {
                    onDurationSelected(item.duration)
                }
            }
        }

        /**
         * Every holder shares the adapter's callback, which updates the dialog state.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationItemVH =
            DurationItemVH(
                binding = ItemCallDurationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onDurationSelected = onDurationSelected
            )

        override fun onBindViewHolder(holder: DurationItemVH, position: Int) {
            holder.bind(getItem(position))
        }
    }

}
