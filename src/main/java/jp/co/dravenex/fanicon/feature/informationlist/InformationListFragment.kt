/*
 * Shows a paged list of information items with a filter button above it. onViewCreated builds the
 * paging adapter and row dividers, then collects two flows for as long as the view lives: the view
 * model's uiState goes to render, and the adapter's load states go to handleAdapterLoadStates.
 * render sets the filter button's label and colours and hands the paging data to the adapter.
 * handleAdapterLoadStates drives the loading indicator, the empty message, the error toast and the
 * scroll reset. viewModel.init runs at once when the activity has no bottom navigation controller;
 * otherwise it runs after MY_PAGE first becomes the current page.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.v
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorInt
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.feature.informationlist.databinding.FragmentInformationListBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class InformationListFragment : Hilt_InformationListFragment() {
    @Inject
    lateinit var informationListCommunicator: InformationListCommunicator

    @Inject
    lateinit var logManager: LogManager
    /**
     * Created on first use, so it must not be read before injection has filled the lateinit
     * logManager.
     */
    private val logger: Logger by lazy {
        logManager.create(InformationListFragment::class.java)
    }

    private lateinit var binding: FragmentInformationListBinding

    internal val viewModel: InformationListViewModel by viewModels()
    /**
     * Assigned in onViewCreated; while it is null, render skips submitting data.
     */
    internal var adapter: InformationListAdapter? = null

    companion object {
        /**
         * A null fanclubId leaves the arguments bundle without a "fanclub_id" entry rather than
         * storing a sentinel.
         */
        fun newInstance(fanclubId: Int?): InformationListFragment {
            return InformationListFragment().apply {
                arguments = Bundle().apply {
                    fanclubId?.let { putInt("fanclub_id", it) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with attachToParent false, because the fragment system attaches the returned
        // root to the container itself.
        binding = FragmentInformationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click first notifies the view model and then asks the communicator to open the
        // clicked item.
        val adapter = InformationListAdapter(
            onItemClicked = {
                viewModel.onInformationClicked(it)
                informationListCommunicator.openInformation(it)
            }
        ).also {
            // Holds back restoring the saved scroll position until the adapter has items, since
            // paged data arrives asynchronously after restoration.
            it.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }.also { this.adapter = it }
        binding.rvInformationList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                MaterialDividerItemDecoration(
                    requireContext(),
                    MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    // Converts dp to whole pixels. At density 2.625, 16dp becomes 42px and 1dp
                    // becomes 2.625, which toInt truncates to 2px.
                    val horizontalPadding =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            this@InformationListFragment.resources.displayMetrics
                        ).toInt()
                    val thickness =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            1f,
                            this@InformationListFragment.resources.displayMetrics
                        ).toInt()
                    setDividerColor(
                        requireContext().getColor(DesignSystemR.color.border_color_default_boder)
                    )
                    dividerInsetStart = horizontalPadding
                    dividerInsetEnd = horizontalPadding
                    dividerThickness = thickness
                }
            )
            this.adapter = adapter
        }
        binding.btnInformationFilter.setOnClickListener {
            showInformationFilterDialog()
        }

        // The two child coroutines collect concurrently, and both are cancelled when the view
        // lifecycle is destroyed. With collectLatest, a newer uiState cancels a render that is
        // still suspended.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.uiState
                    .collectLatest(this@InformationListFragment::render)
            }
            launch {
                // Reads the property assigned a few lines above, so it is non-null at this point
                // and the load-state collection starts.
                this@InformationListFragment.adapter?.also { adapter ->
                    adapter.loadStateFlow
                        .collectLatest {
                            handleAdapterLoadStates(adapter, it)
                        }
                }
            }
        }

        // With bottom navigation, initialize once the My Page tab becomes current
        requireActivity().takeIfBottomNavigationController()
            ?.also { controller ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // take(1) limits init to the first time MY_PAGE becomes current; later tab
                    // switches back to MY_PAGE do not call it again.
                    controller.currentPage
                        .filter {
                            it == BottomNavigationController.Page.MY_PAGE
                        }
                        .take(1)
                        .collect {
                            viewModel.init()
                        }
                }
            }
            ?: run {
                viewModel.init()
            }
    }

    private fun showInformationFilterDialog() {
        val dialog = InformationFilterSelectDialog()
        // Showing the dialog through childFragmentManager makes it a child of this fragment;
        // "FILTER_DIALOG" is its tag.
        dialog.show(childFragmentManager, "FILTER_DIALOG")
    }

    /**
     * Suspends because PagingDataAdapter.submitData suspends. It must be called only after
     * onCreateView has assigned binding.
     */
    internal suspend fun render(
        uiState: UiState
    ) {
        logger.v("Render=($uiState)")
        // If any filter is unselected, the label shows the selected count in accent blue. For
        // example, three filters with two selected put 2 into the format string. If every filter
        // is selected, the else branch applies.
        if (uiState.filters.any { !it.isSelected }) {
            binding.btnInformationFilter.text = getString(
                CoreResR.string.information_buttonfilter,
                uiState.filters.count { it.isSelected },
            )
            binding.btnInformationFilter.setTextColor(
                requireContext().getColor(DesignSystemR.color.texticons_color_accent_onsurface_accent_blue)
            )
            binding.btnInformationFilter.setBackgroundTintColorInt(
                requireContext().getColor(DesignSystemR.color.texticons_color_accent_onsurface_accent_blue)
            )
            binding.btnInformationFilter.iconTint =
                ContextCompat.getColorStateList(
                    requireContext(),
                    DesignSystemR.color.texticons_color_accent_onsurface_accent_blue
                )
        } else {
            // An empty filters list also lands here, because any returns false on an empty list.
            binding.btnInformationFilter.text =
                getString(CoreResR.string.information_buttonfilterall)
            binding.btnInformationFilter.setTextColor(
                requireContext().getColor(DesignSystemR.color.texticons_color_default_onsurface_primary)
            )
            binding.btnInformationFilter.setBackgroundTintColorInt(
                requireContext().getColor(DesignSystemR.color.texticons_color_default_onsurface_primary)
            )
            binding.btnInformationFilter.iconTint =
                ContextCompat.getColorStateList(
                    requireContext(),
                    DesignSystemR.color.texticons_color_default_onsurface_primary
                )
        }

        adapter?.submitData(uiState.information)
    }

    internal fun handleAdapterLoadStates(
        adapter: InformationListAdapter,
        loadStates: CombinedLoadStates,
    ) {
        logger.v("LoadStates=($loadStates)")

        // Uses the paging source's own refresh state, not the combined one, to decide about the
        // indicator, the empty text and scrolling.
        val refresh = loadStates.source.refresh
        binding.indicator.isVisible = refresh is LoadState.Loading;
        // The empty text shows only when the source refresh has finished, append reports its end
        // reached and the adapter holds zero items.
        binding.tvEmpty.isVisible = with(loadStates) {
            refresh is LoadState.NotLoading &&
                    append.endOfPaginationReached &&
                    adapter.itemCount == 0
        }

        with(loadStates) {
            // Checks the combined refresh first, then the source prepend and append, then the
            // combined append and prepend. Only the first error found is reported, so a single
            // emission yields at most one onLoadError call and one toast.
            listOf(loadStates.refresh, source.prepend, source.append, append, prepend)
                .filterIsInstance<LoadState.Error>()
                .firstOrNull()
        }?.also {
            viewModel.onLoadError(it.error)
            Toast.makeText(
                requireContext(),
                getText(CoreResR.string.common_networkerror),
                Toast.LENGTH_LONG
            ).show()
        }

        // Jumps to the top whenever a source refresh starts, so the reloaded list is shown from
        // its first row.
        if (refresh is LoadState.Loading) {
            binding.rvInformationList.scrollToPosition(0)
        }
    }

    /**
     * Pairs the filter choices with the paging stream of row states; render consumes both parts on
     * every emission.
     */
    data class UiState(
        val filters: List<FilterUiState>,
        val information: PagingData<InformationListAdapter.ItemUiState>,
    ) {
        /**
         * Holds one send-from type together with whether it is currently selected; render counts
         * the selected ones for the button label.
         */
        data class FilterUiState(
            val filter: Information.SendFromType,
            val isSelected: Boolean,
        )
    }
}
