/*
 * A full-screen dialog shows a lot rank's preview image and the list of its sub-items, loaded
 * through a view model shared with the host activity. newInstance packs the image URL and three
 * IDs into the fragment arguments, and onCreateView reads them back and starts the fetch. It then
 * collects the view model's UI state to switch between the loading text, an error message with a
 * retry button, and the list. onStart stretches the dialog window to fill the screen.
 */
package jp.co.dravenex.fanicon.lot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.coreres.R as CoreresR
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.entity.LotRankEntity
import jp.co.dravenex.fanicon.lot.top.LotSubItemViewModel
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.launch

class SubItemListDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity that ask for
     * LotSubItemViewModel get the same instance.
     */
    private val viewModel by activityViewModels<LotSubItemViewModel>()

    companion object {
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_LOT_ITEM_ID = "lot_item_id"
        private const val ARG_LOT_ID = "lot_id"
        private const val ARG_FANCLUB_ID = "fanclub_id"

        // Only the rank's imageUrl and id are taken from the entity. Storing the values in
        // arguments lets them survive fragment recreation, which constructor parameters would not.
        fun newInstance(fanclubId: Int, lotId: Int, lotRankEntity: LotRankEntity): SubItemListDialogFragment {
            val fragment = SubItemListDialogFragment()
            val args = Bundle()
            args.putString(ARG_IMAGE_URL, lotRankEntity.imageUrl)
            args.putInt(ARG_LOT_ITEM_ID, lotRankEntity.id)
            args.putInt(ARG_LOT_ID, lotId)
            args.putInt(ARG_FANCLUB_ID, fanclubId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_sub_item_list, container, false)
        val imageView = view.findViewById<ShapeableImageView>(R.id.image_view_preview)
        val recyclerView = view.findViewById<RecyclerView>(R.id.sub_item_recycler_view)
        val loadingLayout = view.findViewById<View>(R.id.sub_item_loading_status_layout)
        val loadingTextView = view.findViewById<TextView>(R.id.sub_item_loading_status_textview)
        val retryButton = view.findViewById<Button>(R.id.sub_item_loading_retry_button)
        val loadingProgressBar = view.findViewById<View>(R.id.sub_item_loading_status_bar)
        val closeButton = view.findViewById<View>(R.id.close_button)
        // imageUrl may be null and is handed to the image loader as is.
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        // getInt returns 0 for a missing key, so these elvis returns only trigger when arguments
        // itself is null. A missing ID becomes 0 rather than stopping view creation.
        val lotId = arguments?.getInt(ARG_LOT_ID) ?: return null
        val lotItemId = arguments?.getInt(ARG_LOT_ITEM_ID) ?: return null
        val fanclubId = arguments?.getInt(ARG_FANCLUB_ID) ?: return null

        // Taps that reach the root view itself dismiss the dialog, just as the close button does.
        view.setOnClickListener {
            dismiss()
        }

        imageView.loadCenterCropImage(imageUrl)

        val adapter = LotSubItemAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        closeButton.setOnClickListener {
            dismiss()
        }

        // The fetch runs every time the view is created, including after recreation.
        viewModel.fetchLotSubItems(lotId, lotItemId, fanclubId)

        // Retry sends the same three IDs again. The debounce limits repeated requests from rapid
        // taps.
        retryButton.setDebounceOnClickListener {
            viewModel.fetchLotSubItems(lotId, lotItemId, fanclubId)
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches views that are gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is LotSubItemViewModel.UiState.Initial -> {
                        // Initial leaves the progress bar and the text as the layout defines them.
                        loadingLayout.visibility = View.VISIBLE
                        retryButton.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }

                    is LotSubItemViewModel.UiState.Loading -> {
                        loadingLayout.visibility = View.VISIBLE
                        loadingProgressBar.visibility = View.VISIBLE
                        loadingTextView.text = getText(CoreresR.string.scratch_loadingitems)
                        retryButton.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }

                    is LotSubItemViewModel.UiState.Error -> {
                        loadingLayout.visibility = View.VISIBLE
                        loadingProgressBar.visibility = View.GONE
                        retryButton.visibility = View.VISIBLE
                        loadingTextView.text = getText(CoreresR.string.scratch_failedtoloaditems)
                        recyclerView.visibility = View.GONE
                    }

                    is LotSubItemViewModel.UiState.InitialSuccess -> {
                        // Only this branch shows the list. A later Loading or Error state hides it
                        // again, while the adapter keeps its old items.
                        loadingLayout.visibility = View.GONE
                        retryButton.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        adapter.submitList(state.lotSubItemList)
                    }
                }
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then. MATCH_PARENT in both
        // directions makes the dialog full screen, and the transparent background removes the
        // default dialog frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
