/*
 * Renders the talk list screen and turns what the user does there into events for an MVI store.
 * Input from the chips row, the message list, the search view, the more button and pull-to-refresh
 * is sent out as UiEvent values through dispatch. The store pushes UiState back through a diffing
 * renderer, which calls each setter only when its selected value changes, and sends Labels through
 * accept to open dialogs. Paging load states from the message adapter go to
 * handleAdapterLoadStates, which drives the spinner, the empty-result view and the error toast.
 */
package jp.co.dravenex.fanicon.feature.icontalklist

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.function.Consumer

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.FragmentIconTalkListBinding
import jp.co.dravenex.fanicon.feature.icontalklist.filter.IconTalkListFilterDialog
import jp.co.dravenex.fanicon.feature.icontalklist.message.IconTalkListMessageAdapter
import jp.co.dravenex.fanicon.feature.icontalklist.operation.HorizontalSpaceItemDecoration
import jp.co.dravenex.fanicon.feature.icontalklist.operation.IconTalkListOperationAdapter
import jp.co.dravenex.fanicon.feature.icontalklist.sortby.IconTalkListSortByDialog
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStore
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import jp.co.dravenex.fanicon.util.android.keyboard.KeyboardVisibilityListener
import jp.co.dravenex.fanicon.util.android.recyclerview.DisallowParentSwipeOnItemTouchListener

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts both as the MVI view and as the store's label consumer; the lifecycle given here scopes the
 * load-state collection, the paging submission and the keyboard listener.
 */
class IconTalkListView(
    private val lifecycle: Lifecycle,
    private val binding: FragmentIconTalkListBinding,
    private val fragment: Fragment,
    private val errorHandler: ErrorHandler,
    private val logManager: LogManager
) : BaseMviView<IconTalkListView.UiState, IconTalkListView.UiEvent>(), Consumer<IconTalkListStore.Label> {

    /**
     * PagingData has no value equality, so the renderer resubmits messages each time the store
     * emits a new PagingData instance.
     */
    data class UiState(
        val operations: List<IconTalkListOperationAdapter.Operation>,
        val messages: PagingData<IconTalkListMessageAdapter.MessageItem>
    )

    sealed class UiEvent {
        data object OnFilterBtnClick : UiEvent()

        data object OnSortBtnClick : UiEvent()

        data object OnSortOrderClick : UiEvent()

        data class OnSearchQueryChange(val query: String) : UiEvent()

        data class OnRemoveFilterClick(val id: Int) : UiEvent()

        data class OnMessageClick(val message: PrivateChatListMessage) : UiEvent()

        data class OnUserAvatarClick(val user: User) : UiEvent()

        data class OnSortBySelected(val sort: PrivateChatListSort) : UiEvent()

        data object OnSendGroupChatMessageClick : UiEvent()

        data class OnFiltersSelected(val selected: List<PrivateChatListFilter>) : UiEvent()
    }

    /**
     * NONE mode skips locking, so the first access must not race across threads.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(IconTalkListView::class.java)
    }
    private val context: Context = binding.root.context
    /**
     * Sort, order and remove-filter clicks go to the store, but the filter button opens the filter
     * dialog directly without a store round trip.
     */
    private val operationAdapter = IconTalkListOperationAdapter(
        onSortBtnClick = { dispatch(UiEvent.OnSortBtnClick) },
        onSortOrderClick = { dispatch(UiEvent.OnSortOrderClick) },
        onFilterBtnClick = { showFilterDialog() },
        onRemoveFilterClick = { id -> dispatch(UiEvent.OnRemoveFilterClick(id)) }
    )
    /**
     * Message clicks go to the store, while avatar clicks open the member card dialog locally.
     */
    private val messageAdapter = IconTalkListMessageAdapter(
        onMessageItemClick = { dispatch(UiEvent.OnMessageClick(it)) },
        onUserAvatarClick = { showMemberCardDialog(it) }
    )
    /**
     * Assigned at the end of init, after both adapters are attached to their lists.
     */
    override val renderer: ViewRenderer<UiState>
    private var keyboardVisibilityListener: KeyboardVisibilityListener

    init {
        // When the keyboard closes, focus is cleared so the search field does not stay focused
        // with the keyboard hidden.
        keyboardVisibilityListener = KeyboardVisibilityListener(fragment.requireActivity().window.decorView) { isOpen ->
            if (!isOpen) binding.searchView.clearFocus()
        }
        binding.apply {
            operations.adapter = operationAdapter
            operations.addItemDecoration(HorizontalSpaceItemDecoration(spaceDp = 8, context = context))
            operations.addOnItemTouchListener(DisallowParentSwipeOnItemTouchListener())
            messageList.adapter = messageAdapter
            btnMore.setDebounceOnClickListener {
                dispatch(UiEvent.OnSendGroupChatMessageClick)
            }
            // Reloads the paging source; the pull spinner is switched off later by
            // handleAdapterLoadStates once refresh leaves Loading.
            swipeRefresh.setOnRefreshListener { messageAdapter.refresh() }
        }
        configureSearchView()
        // The lifecycle scope cancels this collection when the lifecycle is destroyed;
        // collectLatest drops an unfinished handler if a newer state arrives.
        lifecycle.coroutineScope.launch {
            messageAdapter.loadStateFlow.collectLatest { loadStates ->
                handleAdapterLoadStates(loadStates)
            }
        }
        // Only onDestroy adds behaviour, detaching the keyboard listener when the lifecycle ends.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                keyboardVisibilityListener.detach()
            }
        })
        renderer = diff {
            diff(
                get = { it.operations },
                set = { operations ->
                    operationAdapter.submitList(operations) {
                        // Runs after the new list is committed, so positions match the adapter.
                        // Example with items [X, Y, Z, Filter(a), Filter(b)]: if the last visible
                        // position is 2, then 2 < 4 and item 2 is not a SelectedFilter, so item 2
                        // is scrolled to the left edge and the chips after it come into view. If
                        // position 3 is the last visible one, it is already a SelectedFilter and
                        // nothing scrolls.
                        val lastOperationItem = operations.lastOrNull()
                        val isSelectedFilters = lastOperationItem is IconTalkListOperationAdapter.Operation.SelectedFilter

                        if (isSelectedFilters) {
                            val layoutManager = binding.operations.layoutManager as? LinearLayoutManager
                            // Without a LinearLayoutManager this gives -1, getOrNull returns null,
                            // and the null check below blocks the scroll.
                            val lastVisibilePosition = layoutManager?.findLastVisibleItemPosition() ?: -1

                            if (lastVisibilePosition < operations.size - 1) {
                                val lastVisibleItem = operationAdapter.currentList.getOrNull(lastVisibilePosition)
                                if (lastVisibleItem !is IconTalkListOperationAdapter.Operation.SelectedFilter && layoutManager != null) {
                                    layoutManager.scrollToPositionWithOffset(lastVisibilePosition, 0)
                                }
                            }
                        }
                    }
                }
            )
            diff(
                get = { it.messages },
                set = { messages ->
                    messageAdapter.submitData(lifecycle, messages)
                }
            )
        }
    }

    /**
     * The when covers the single Label subtype, so adding one will require a branch here.
     */
    override fun accept(t: IconTalkListStore.Label) =
        when (t) {
            is IconTalkListStore.Label.ShowSortByDialog -> showSortByDialog(t.selected)
        }

    private fun configureSearchView() {
        binding.searchView.apply {
            // Internal SearchView parts are found by their appcompat ids and recoloured; each
            // lookup is null-safe, so a missing part is skipped.
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.apply {
                imageTintList = this@IconTalkListView.context.getColorStateList(DesignR.color.texticons_color_default_onsurface_secondary)
            }
            findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)?.apply {
                drawable?.setTint(this@IconTalkListView.context.getColor(DesignR.color.texticons_color_default_onsurface_secondary))
            }
            findViewById<View>(androidx.appcompat.R.id.search_plate)?.apply {
                backgroundTintList = this@IconTalkListView.context.getColorStateList(DesignR.color.surface_color_default_surface_secondary)
            }
            findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)?.apply {
                // Inside this apply, context is the text view's own context, not the class field.
                setTextColor(context.getColor(DesignR.color.texticons_color_default_onsurface_primary))
                setHintTextColor(context.getColor(DesignR.color.texticons_color_default_onsurface_secondary))
            }
            queryHint = this@IconTalkListView.context.getString(CoreResR.string.privatechat_placeholdersearchfan)
            // Removes SearchView's default maximum width so it can stretch to its layout bounds.
            setMaxWidth(Integer.MAX_VALUE)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A null query is sent as an empty string; returning true marks the submit as
                // handled.
                override fun onQueryTextSubmit(query: String?) = dispatch(UiEvent.OnSearchQueryChange(query ?: "")).let { true }

                // Typing does not search. Only a null or empty text dispatches an empty query, so
                // "abc" sends nothing until submitted, while clearing the field resets the search
                // at once.
                override fun onQueryTextChange(newText: String?): Boolean {
                    val text = newText
                    if (text.isNullOrEmpty()) {
                        dispatch(UiEvent.OnSearchQueryChange(""))
                    }
                    return true
                }
            })
        }
    }

    private fun showMemberCardDialog(user: User) {
        Dialog.showIconMemberCard(
            fragmentManager = fragment.childFragmentManager,
            userId = user.id
        )
    }

    /**
     * Any sort dialog already shown under the same tag is dismissed first, so only one stays open;
     * allowing state loss lets the dismiss go through even after state is saved.
     */
    private fun showSortByDialog(selected: PrivateChatListSort) {
        (
            fragment.childFragmentManager.findFragmentByTag("sort_by_dialog")
                as? BottomSheetDialogFragment
            )?.dismissAllowingStateLoss()

        IconTalkListSortByDialog.newInstance(selected = selected)
            .show(fragment.childFragmentManager, "sort_by_dialog")
    }

    /**
     * Same replace-then-show pattern as the sort dialog, under its own tag.
     */
    private fun showFilterDialog() {
        (
            fragment.childFragmentManager.findFragmentByTag("filter_dialog")
                as? BottomSheetDialogFragment
            )?.dismissAllowingStateLoss()

        IconTalkListFilterDialog.newInstance()
            .show(fragment.childFragmentManager, "filter_dialog")
    }

    private fun handleAdapterLoadStates(loadStates: CombinedLoadStates) {
        logger.d("LoadStates=($loadStates)")
        val refresh = loadStates.source.refresh
        val append = loadStates.append
        binding.apply {
            // The centre indicator shows only for a source refresh that was not started by
            // pull-to-refresh, so both spinners never show together.
            indicator.visibility =
                if (refresh is LoadState.Loading && !swipeRefresh.isRefreshing) View.VISIBLE
                else View.GONE
            // This only turns the pull spinner off; it never starts it, so it stays on until the
            // refresh is no longer Loading.
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = refresh is LoadState.Loading
            }
            // The empty view needs a finished refresh, an append at the end of pagination and zero
            // items; an empty list that can still load more does not show it.
            noSearchResult.visibility =
                if (refresh is LoadState.NotLoading && append.endOfPaginationReached && messageAdapter.itemCount == 0) View.VISIBLE
                else View.GONE

            // Takes the first error in this order: combined refresh, source prepend, source
            // append, combined append, combined prepend. One error is reported even if several
            // states hold one.
            val error = loadStates.refresh as? LoadState.Error
                ?: loadStates.source.prepend as? LoadState.Error
                ?: loadStates.source.append as? LoadState.Error
                ?: loadStates.append as? LoadState.Error
                ?: loadStates.prepend as? LoadState.Error
            // Each emitted state that carries an error is logged through the handler and shows a
            // long network-error toast.
            if (error != null) {
                errorHandler.handleError(logger, error.error)
                Toast.makeText(
                    context,
                    context.getText(CoreResR.string.common_networkerror),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }
}
