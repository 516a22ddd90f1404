/*
 * Implements a timeline search screen that shows either the search history or paged search
 * results, depending on the view model's UiState. Text edits, focus, the IME search action and
 * card, tag and history clicks are passed to TimelineSearchViewModel, and the view model's UiState
 * and UiEvent values come back through render and handle. The adapter's paging load states are
 * combined with the current search state to drive the loading, empty and error views. Opening a
 * new search adds another instance of this fragment on top of the activity's back stack, one level
 * deeper. Listeners are attached in onViewCreated and detached in onDestroyView.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import java.net.SocketTimeoutException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.mvi.MviView
import jp.co.dravenex.fanicon.core.common.android.mvi.connect
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.ForceLogoutEvent
import jp.co.dravenex.fanicon.core.util.event.PlanEvent
import jp.co.dravenex.fanicon.core.util.event.UpgradePlanEvent
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.PlanDialog
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.FragmentTimelineSearchBinding
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity
import jp.co.dravenex.fanicon.scene.list.SceneListItemDecoration
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchFragment.UiEvent
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchFragment.UiState
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchFragment.UiState.SearchState
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.keyboard.KeyboardUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

@AndroidEntryPoint
class TimelineSearchFragment : Hilt_TimelineSearchFragment(), MviView<UiState, UiEvent> {

    companion object {
        /**
         * A null query leaves the search field untouched on start. nextNumberInStack defaults to 1
         * for the first screen, and navigateToNewSearch passes currentNumberInStack + 1, so the
         * screen opened from the first one gets 2.
         */
        fun newInstance(query: String? = null, nextNumberInStack: Int = 1): TimelineSearchFragment {
            val fragment = TimelineSearchFragment()
            val arguments = Bundle().apply {
                putString(KEY_ARGUMENT_SEARCH_INITIAL_QUERY, query)
                putInt(KEY_NUMBER_IN_STACK, nextNumberInStack)
            }
            fragment.arguments = arguments
            return fragment
        }

        private const val KEY_ARGUMENT_SEARCH_INITIAL_QUERY = "search_query"
        private const val KEY_NUMBER_IN_STACK = "search_number_in_stack"
    }

    /**
     * Assigned in onCreateView, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTimelineSearchBinding

    /**
     * Read once on first use. requireArguments throws if the fragment was built without arguments,
     * and getInt yields 0 when the key is absent.
     */
    private val currentNumberInStack: Int by lazy {
        requireArguments().getInt(KEY_NUMBER_IN_STACK)
    }

    private val logger: Logger by lazy {
        // The stack depth goes into the tag, so logs from stacked screens can be told apart, for
        // example "TimelineSearchFragment[2]".
        logManager.create("TimelineSearchFragment[$currentNumberInStack]")
    }

    /**
     * These instances are kept so clearListeners can detach exactly the objects that were
     * attached, then drop them.
     */
    private var searchInputChangeListener: TextWatcher? = null
    private var searchActionListener: TextView.OnEditorActionListener? = null
    private var searchInputFocusChangeListener: View.OnFocusChangeListener? = null
    private var searchHistoryDeleteListener: View.OnClickListener? = null

    /**
     * Resolved lazily because the toolbar menu exists only after binding is inflated. Its first
     * use is in addClearSearchQueryButtonListener.
     */
    private val clearSearchQueryButton: MenuItem by lazy {
        binding.toolbar.menu.findItem(R.id.search_query_clear)
    }

    /**
     * Scoped to this fragment, so each stacked search screen has its own view model and state.
     */
    internal val viewModel: TimelineSearchViewModel by viewModels()

    /**
     * Taps on a history row and its remove button go straight to the view model, which responds
     * through new state or events.
     */
    private val historyAdapter: TimelineHistoryAdapter by lazy {
        TimelineHistoryAdapter(
            viewModel::onCardHistoryClick,
            viewModel::onCardHistoryRemoveClick
        )
    }

    private val searchAdapter: TimelineSearchAdapter by lazy {
        TimelineSearchAdapter(
            viewModel::onCardClick,
            viewModel::onTagClick,
            viewModel::onPlayVoiceClicked
        )
    }

    /**
     * The footer's retry re-runs the failed page load on searchAdapter.
     */
    private val loadStateAdapter: TimelineSearchAdapter.TimelineSearchLoadStateAdapter by lazy {
        TimelineSearchAdapter.TimelineSearchLoadStateAdapter {
            searchAdapter.retry()
        }
    }

    /**
     * One-shot flag set by navigateToNewSearch. updateInputIfChanged clears it on the next
     * differing input and posts that update 500 ms later instead of immediately.
     */
    private var updateSearchInputDelayed: Boolean = false

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var logManager: LogManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTimelineSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(CoreR.drawable.ic_back_material)
        // Delegates to the activity's back handling, which removes the stacked entry that
        // navigateToNewSearch added.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        with(binding.searchHistory) {
            // With no item animator, history list submissions and removals appear without change
            // animations.
            itemAnimator = null
            adapter = historyAdapter
        }
        with(binding.searchResult) {
            addItemDecoration(SceneListItemDecoration(resources.getDimensionPixelSize(CoreR.dimen.space_micro)))
            // The load-state footer is added after the results through the ConcatAdapter that
            // withLoadStateFooter returns.
            adapter = searchAdapter.withLoadStateFooter(loadStateAdapter)
        }
        // A swipe reloads paging from the first page, and the retry button re-attempts only the
        // failed load.
        binding.content.setOnRefreshListener { searchAdapter.refresh() }
        binding.btnRetry.setDebounceOnClickListener { searchAdapter.retry() }

        // Runs before the text watchers are added, so an initial query from the arguments is not
        // reported through onInputChange. It does run before addClearSearchQueryButtonListener, so
        // the clear button's starting visibility reflects that query.
        updateSearchInputIfAvailable()

        addSearchActionListener()
        addClearSearchQueryButtonListener()
        addSearchInputChangeListener()
        addSearchInputFocusChangeListener()
        addSearchHistoryDeleteButtonListener()
        addPlanClickListener()
        addUpgradePlanListener()

        connect(viewLifecycleOwner, viewModel)

        // combine pairs the latest load state with the latest search state and emits again when
        // either changes, once both have emitted. collectLatest drops an unfinished handling when
        // a newer pair arrives, and the view lifecycle scope stops collection in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            searchAdapter.loadStateFlow
                .combine(viewModel.uiState.map { it.searchState }) { loadState, searchState -> Pair(loadState, searchState) }
                .collectLatest { handlePagingDataLoadState(it.first, it.second) }
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared before super, while binding still refers to this view. The history
        // RecyclerView is detached from the adapter, which is held by the fragment and outlives
        // the view.
        clearListeners()
        binding.searchHistory.adapter = null
        super.onDestroyView()
    }

    override fun handle(uiEvent: UiEvent) {
        logger.d("Handle event=($uiEvent)")
        when (uiEvent) {
            is UiEvent.OpenNewSearch -> {
                navigateToNewSearch(uiEvent.query)
            }
            is UiEvent.OpenCardDetail -> {
                // autoPlayVoice is forwarded so the detail screen can start playback directly.
                SceneDetailActivity.start(requireContext(), uiEvent.cardId, uiEvent.autoPlayVoice)
            }
            is UiEvent.ShowPlanDialog -> {
                showPlanDialog(uiEvent)
            }
        }
    }

    override fun render(uiState: UiState) {
        logger.d("Render uiState=($uiState)")
        // Destructuring follows UiState's declaration order: searchInput, searchState,
        // searchHistory, searchResult.
        val (input, state, history, pagingData) = uiState

        updateInputIfChanged(input)

        when (state) {
            SearchState.HISTORY -> {
                KeyboardUtil.showSoftKeyboard(requireActivity().window, binding.searchQuery)

                binding.searchResult.gone()
                binding.searchHistory.visible()

                // In the history state, the title shows whenever history exists, and the
                // delete-all button shows only while the input is also empty. For example, three
                // entries with input "ab" show the title and hide both the delete-all button and
                // the empty placeholder.
                binding.searchHistoryTitle.isVisible = history.isNotEmpty()
                binding.searchHistoryDelete.isVisible = history.isNotEmpty() && uiState.searchInput.isEmpty()
                binding.searchHistoryEmpty.isVisible = history.isEmpty()
            }
            SearchState.SEARCH -> {
                KeyboardUtil.hideSoftKeyboard(requireActivity().window, binding.searchQuery)

                binding.searchResult.visible()
                binding.searchHistory.gone()
                binding.searchHistoryTitle.gone()
                binding.searchHistoryDelete.gone()
                binding.searchHistoryEmpty.gone()
            }
        }

        // Both adapters are updated on every render, whatever the state, so the hidden list still
        // holds current data when it is shown again.
        historyAdapter.submitList(history)
        searchAdapter.submitData(lifecycle, pagingData)
    }

    @Suppress("ComplexMethod")
    internal fun handlePagingDataLoadState(combinedLoadStates: CombinedLoadStates, searchState: SearchState) {
        logger.d(combinedLoadStates.toString())

        val refresh = combinedLoadStates.refresh
        val append = combinedLoadStates.append
        // True once the first page has finished loading without error.
        val isAppending = refresh is LoadState.NotLoading

        // The full-screen progress bar is shown only for loads that a swipe did not start. A
        // swipe's own spinner stops as soon as refresh leaves Loading.
        binding.initialLoadingProgressBar.isVisible = binding.content.isRefreshing.not() && refresh is LoadState.Loading
        if (binding.content.isRefreshing) {
            binding.content.isRefreshing = refresh is LoadState.Loading
        }

        // For example, a query with no matches gives refresh NotLoading, append
        // endOfPaginationReached and itemCount 0, so the no-data view shows. It never shows in the
        // history state.
        binding.noData.isVisible =
            searchState == SearchState.SEARCH && isAppending && append.endOfPaginationReached && searchAdapter.itemCount == 0

        val error = refresh as? LoadState.Error

        binding.errorIndicator.isVisible = searchState == SearchState.SEARCH && error != null
        // Swipe refresh is disabled whenever there is an error. showNormalErrorCase below turns it
        // back on, while the server-busy case and the "-401" branch leave it off.
        binding.content.isEnabled = error == null

        if (error != null) {
            when (val e = error.error) {
                is ApiException -> when (e.code) {
                    "4010" -> showServerNotRespondingErrorCase()
                    "-401" -> ForceLogoutEvent.send()
                    else -> showNormalErrorCase()
                }
                is SocketTimeoutException -> showServerNotRespondingErrorCase()
                else -> showNormalErrorCase()
            }
        }
    }

    private fun showPlanDialog(uiEvent: UiEvent.ShowPlanDialog) {
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        PlanDialog.start(
            childFragmentManager,
            uiEvent.heroImageUrl,
            uiEvent.planName
        )
    }

    /**
     * The retry button is hidden and pull-to-refresh stays off. It is shown again by
     * showNormalErrorCase.
     */
    private fun showServerNotRespondingErrorCase() {
        binding.errorMessageTitle.text = getString(CoreResR.string.timeline_labelserverbusytitle)
        binding.errorMessageDescription.text = getString(CoreResR.string.timeline_labelserverbusydescription)
        binding.btnRetry.gone()
        binding.content.isEnabled = false
    }

    private fun showNormalErrorCase() {
        binding.errorMessageTitle.text = getString(CoreResR.string.timeline_labelsearcherror)
        binding.errorMessageDescription.text = getString(CoreResR.string.timeline_labelsearchretry)
        // This also overrides the disable applied in handlePagingDataLoadState, so pull-to-refresh
        // is usable again.
        binding.btnRetry.visible()
        binding.content.isEnabled = true
    }

    private fun navigateToNewSearch(query: String) {
        // Set before the transaction, so the next input change that render applies on this screen
        // is posted 500 ms later.
        updateSearchInputDelayed = true
        KeyboardUtil.hideSoftKeyboard(requireActivity().window, binding.searchQuery)

        // add, rather than replace, keeps this fragment and its state beneath the new one.
        // addToBackStack lets back remove the new screen and return here.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .add(
                R.id.container,
                newInstance(query = query, nextNumberInStack = currentNumberInStack + 1)
            )
            .commit()
    }

    private fun updateSearchInputIfAvailable() {
        requireArguments().getString(KEY_ARGUMENT_SEARCH_INITIAL_QUERY)?.let {
            binding.searchQuery.setText(it)
        }
    }

    private fun updateInputIfChanged(input: String) {
        // The comparison keeps render from resetting the text and cursor when the field already
        // matches the state. The comparison is made when render runs, but the write happens later
        // on the view's message queue, even with a delay of 0.
        if (binding.searchQuery.text.toString() != input) {
            val delay = if (updateSearchInputDelayed) {
                updateSearchInputDelayed = false
                500L
            } else {
                0L
            }
            binding.searchQuery.postDelayed(
                {
                    // The input watcher is detached around setText, so a text written from the
                    // state is not sent back to onInputChange, which would loop. The clear-button
                    // watcher stays attached, so its visibility still follows the new text.
                    binding.searchQuery.removeTextChangedListener(searchInputChangeListener)
                    binding.searchQuery.setText(input)
                    binding.searchQuery.addTextChangedListener(searchInputChangeListener)
                },
                delay
            )
        }
    }

    private fun addSearchInputFocusChangeListener() {
        searchInputFocusChangeListener = createSearchInputFocusChangeListener()
        binding.searchQuery.onFocusChangeListener = searchInputFocusChangeListener
    }

    private fun createSearchInputFocusChangeListener(): View.OnFocusChangeListener {
        // view, hasFocus
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onSearchFocus()
            }
        }
    }

    private fun addSearchInputChangeListener() {
        searchInputChangeListener = createSearchInputChangeListener()
        binding.searchQuery.addTextChangedListener(searchInputChangeListener)
    }

    private fun createSearchInputChangeListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            /**
             * Each edit reports the whole current text, and a null Editable is skipped.
             */
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    viewModel.onInputChange(it)
                }
            }
        }
    }

    private fun addSearchActionListener() {
        searchActionListener = createSearchActionListener()
        binding.searchQuery.setOnEditorActionListener(searchActionListener)
    }

    private fun createSearchActionListener(): TextView.OnEditorActionListener {
        // view, actionId, event
        return TextView.OnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = view.text?.toString()
                if (query.isNotNullAndEmpty()) {
                    viewModel.search(query!!)
                    return@OnEditorActionListener true
                }
            }

            false
        }
    }

    private fun addClearSearchQueryButtonListener() {
        // Sets the starting visibility from the text already in the field. The watcher below
        // changes it only when the value would differ.
        clearSearchQueryButton.isVisible = binding.searchQuery.text.isNotNullAndEmpty()

        binding.searchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (clearSearchQueryButton.isVisible != text.isNotNullAndEmpty()) {
                    clearSearchQueryButton.isVisible = text.isNotNullAndEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        clearSearchQueryButton.setOnMenuItemClickListener {
            // Clearing the text goes through the input watcher, so the view model receives an
            // empty input.
            binding.searchQuery.setText("")

            // Without focus, the keyboard is shown explicitly, so the user can type right after
            // clearing.
            if (binding.searchQuery.hasFocus().not()) {
                KeyboardUtil.showSoftKeyboard(requireActivity().window, binding.searchQuery)
            }

            true
        }
    }

    private fun addSearchHistoryDeleteButtonListener() {
        searchHistoryDeleteListener = createSearchHistoryDeleteListener()
        binding.searchHistoryDelete.setOnClickListener(searchHistoryDeleteListener)
    }

    private fun createSearchHistoryDeleteListener(): View.OnClickListener {
        return View.OnClickListener {
            viewModel.onCardHistoryRemoveAllClick()
        }
    }

    private fun addPlanClickListener() {
        // The subscription is bound to viewLifecycleOwner, and each PlanEvent is forwarded to the
        // view model.
        EventBus.subscribeToEvent<PlanEvent>(viewLifecycleOwner) { event ->
            viewModel.onPlanClicked(event)
        }
    }

    private fun addUpgradePlanListener() {
        EventBus.subscribeToEvent<UpgradePlanEvent>(viewLifecycleOwner) {
            // After a plan upgrade, results reload from the first page.
            searchAdapter.refresh()
        }
    }

    private fun clearListeners() {
        binding.searchQuery.removeTextChangedListener(searchInputChangeListener)
        binding.searchQuery.setOnEditorActionListener(null)
        binding.searchQuery.onFocusChangeListener = null
        binding.searchHistoryDelete.setOnClickListener(null)

        searchInputChangeListener = null
        searchActionListener = null
        searchInputFocusChangeListener = null
        searchHistoryDeleteListener = null
    }

    /**
     * The property order defines the destructuring used in render, so reordering these properties
     * changes what render reads.
     */
    data class UiState(
        val searchInput: String,
        val searchState: SearchState,
        val searchHistory: List<PostSearchHistory>,
        val searchResult: PagingData<TimelineSearchAdapter.TimelineSearchModel>
    ) {

        /**
         * HISTORY shows the history list and the keyboard. SEARCH shows the paged results and
         * hides the keyboard.
         */
        enum class SearchState {
            HISTORY,
            SEARCH
        }
    }

    /**
     * One-off actions from the view model, dispatched in handle to navigation or a dialog rather
     * than kept in state.
     */
    sealed class UiEvent {

        data class OpenNewSearch(
            val query: String
        ) : UiEvent()

        data class OpenCardDetail(
            val cardId: Int,
            val autoPlayVoice: Boolean = false
        ) : UiEvent()

        data class ShowPlanDialog(
            val heroImageUrl: String,
            val planName: String
        ) : UiEvent()
    }
}
