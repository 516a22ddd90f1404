/*
 * Hosts the group chat screen: it places the content child fragment, keeps a shared group chat
 * store alive for the life of the view, and defers its real setup until the group chat tab is
 * shown. Setup then binds highlights from the store to a list view. It also turns event bus
 * messages into member card and point purchase dialogs, asks the store to fetch highlights and
 * logs a page view. Permission and activity results reaching this fragment are passed on to its
 * child fragments.
 */
package jp.co.dravenex.fanicon.groupchat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.PageViewEvent
import jp.co.dravenex.fanicon.core.analytics.api.param.LoggingType
import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.common.android.navigation.takeIfBottomNavigationController
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.PurchasePointEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFragmentBinding
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider
import jp.co.dravenex.fanicon.groupchat.util.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class GroupChatFragment : Hilt_GroupChatFragment() {
    companion object {
        /**
         * Argument key for an Int message ID; -1 is read as "no message".
         */
        const val KEY_APPOINTED_MESSAGE_ID = "appointedMessageId"

        @Deprecated(
            message = "Provide arguments instead of bundle",
            replaceWith = ReplaceWith("newInstance(appointedMessageId)")
        )
        /**
         * Uses the given bundle as the arguments as is, so the bundle must hold
         * KEY_APPOINTED_MESSAGE_ID as an Int for the ID to be picked up.
         */
        fun newInstance(
            bundle: Bundle
        ): GroupChatFragment =
            GroupChatFragment().apply {
                arguments = bundle
            }
    }

    /**
     * Filled in by Hilt through the generated base class.
     */
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var applicationInfo: ApplicationInfo
    @Inject lateinit var logManager: LogManager

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: GroupchatFragmentBinding

    private val viewModel by viewModels<GroupChatViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // A missing bundle, a missing key or a stored -1 all become null. For example, 42 stays
        // 42, and no arguments gives null.
        val appointedMessageId = arguments?.getInt(KEY_APPOINTED_MESSAGE_ID, -1)?.takeIf { it != -1 }

        // Uses replace rather than add, so recreating this fragment leaves one content child in
        // the container instead of stacking another.
        childFragmentManager.beginTransaction()
            .replace(R.id.groupchat_content, GroupChatContentFragment.newInstance(appointedMessageId))
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GroupchatFragmentBinding.inflate(inflater, container, false)
        // Creates or resets the shared store on each new view. start() reads it through
        // instance(), and onDestroyView disposes it.
        GroupChatStoreProvider.init(this).reset() // ローカルのステートをリセット
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomNavigationController = requireActivity().takeIfBottomNavigationController()
        if (bottomNavigationController != null) {
            // Runs in the view's scope, so it stops with the view. take(1) ends the flow at the
            // first GROUP_CHAT page, so start() runs at most once per view.
            viewLifecycleOwner.lifecycleScope.launch {
                bottomNavigationController.currentPage
                    .filter { it == BottomNavigationController.Page.GROUP_CHAT }
                    .take(1)
                    .collect { start() }
            }
        } else {
            // With no bottom navigation, there is no tab to wait for.
            start()
        }
    }

    private fun start() {
        val store = GroupChatStoreProvider.instance()

        store.state.map { it.highlights }.toLiveData().observe(viewLifecycleOwner) { highlightList ->
            with(binding.groupchatHighlightList) {
                // An empty list hides the view; any other list shows it.
                visibility = if (highlightList.isEmpty()) View.GONE else View.VISIBLE
            }

            if (highlightList.isNotEmpty()) {
                binding.groupchatHighlightList.setHighlight(highlightList)
            }
        }

        // Without a fan club, only the highlight observer stays active. The event handlers, the
        // highlight fetch and the analytics below are all skipped.
        val fanClub = App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return

        // Subscribes to the event bus only while the view is at least STARTED and cancels when it
        // stops. postValue is needed because collection runs on a background dispatcher.
        object : MutableLiveData<MemberCardEvent>() {
            private var job: Job? = null

            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect { event ->
                        if (event is MemberCardEvent) {
                            postValue(event)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(viewLifecycleOwner) { event ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            when (event) {
                is ShowMemberCardEvent -> {
                    activity?.let {
                        Dialog.showMemberCard(it, event.userId)
                    }
                }
                else -> {}
            }
        }

        // Works the same way as the member card bridge above, but passes on point purchase events.
        object : MutableLiveData<PurchasePointEvent>() {
            private var job: Job? = null

            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect { event ->
                        if (event is PurchasePointEvent) {
                            postValue(event)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            // Launched in the view scope, so the dialog is not shown once the view is gone. The
            // dialog's callback stores the age range the user chose.
            viewLifecycleOwner.lifecycleScope.launch {
                PointPurchaseDialog.show(
                    childFragmentManager,
                    viewModel.getUserAgeRange(),
                    fanClub.id,
                    applicationInfo.appId,
                ) { viewModel.setUserAgeRange(it) }
            }
        }

        // Highlights fetched here come back through store state into the observer above.
        store.dispatch(BaseStore.DispatchMode.PARALLEL, GroupChatActionCreator.createFetchHighlight(fanClub.id).toObservable())
        // Logged only when the user is a fan and a session exists.
        if (App.commonStore.isFan()) {
            App.commonStore.currentState?.session?.let { (user, fanclub) ->
                analytics.logEvent(PageViewEvent(
                    user.id,
                    user.name,
                    fanclub.id,
                    fanclub.name,
                    LoggingType.OPEN_GROUP_CHAT,
                ))
            }
        }
    }

    override fun onDestroyView() {
        // Called before super so the store is gone before the next onCreateView calls init again.
        GroupChatStoreProvider.dispose()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes each result to every child fragment, including the content fragment.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are passed to the children; cancelled or failed ones stop here.
        if (resultCode == Activity.RESULT_OK) {
            childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
