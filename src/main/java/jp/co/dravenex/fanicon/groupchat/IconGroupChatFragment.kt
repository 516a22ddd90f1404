/*
 * Hosts the creator's chat screen: a three-page pager under a highlight strip, a member row and a
 * fan list button. onCreateView sets up and resets the group chat store, and onDestroyView
 * disposes it. Between those calls, onViewCreated reads the store through
 * GroupChatStoreProvider.instance() to feed the highlight and member views, then dispatches the
 * highlight fetch. A notification passed to create() goes to the private chat page, which then
 * opens first. Successful activity results are handed on to the child fragments.
 */
package jp.co.dravenex.fanicon.groupchat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListFragment
import jp.co.dravenex.fanicon.groupchat.databinding.IconGroupchatFragmentBinding
import jp.co.dravenex.fanicon.groupchat.fanlist.GroupChatFanListActivity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider
import jp.co.dravenex.fanicon.topic.list.TopicListFragment
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

/**
 * The creator's chat tab: three pages, the fan club's group chat, the private chat (talk) list and the topics,
 * under the group chat's highlights and member row.
 */
@AndroidEntryPoint
class IconGroupChatFragment : Hilt_IconGroupChatFragment() {

    companion object {
        private const val KEY_NOTIFICATION = "notification"

        /**
         * A null notification is stored under the key as it is, so the read in onViewCreated gets
         * null and the pager stays on the first page.
         */
        fun create(notification: NotificationEntity?): IconGroupChatFragment = IconGroupChatFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_NOTIFICATION, notification) }
        }
    }

    /**
     * Filled by the base class's inject() in onAttach, before any view callback here runs.
     */
    @Inject
    lateinit var logManager: LogManager

    private lateinit var binding: IconGroupchatFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconGroupchatFragmentBinding.inflate(inflater, container, false)
        // The group chat store lives as long as this view, as in GroupChatFragment.
        GroupChatStoreProvider.init(this).reset()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val notification = arguments?.getParcelable<NotificationEntity>(KEY_NOTIFICATION)
        // Without a fan club in the session the method returns here: no pager adapter or tabs, no
        // observers and no highlight fetch.
        val fanclubId = App.commonStore.currentState?.session?.fanclub?.id ?: return

        // Passing this fragment puts the pages in its child fragment manager, which is the list
        // onActivityResult walks.
        binding.iconGroupchatPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> GroupChatContentFragment.newInstance(null)
                1 -> IconTalkListFragment.newInstance(fanclubId, notification)
                else -> TopicListFragment()   // the creator's topics (their new comments count in this tab's badge)
            }
        }
        // Titles are picked by page position, so this list must keep the order and the count of
        // three used by the adapter above.
        TabLayoutMediator(binding.iconGroupchatTab, binding.iconGroupchatPager) { tab, position ->
            tab.setText(listOf(CoreResR.string.common_groupchat, CoreResR.string.common_privatechat, CoreResR.string.common_topic)[position])
        }.attach()
        // A talk notification opens the private chat page.
        if (notification != null) binding.iconGroupchatPager.setCurrentItem(1, false)

        binding.groupchatFanlistButton.setDebounceOnClickListener {
            GroupChatFanListActivity.startForResult(requireActivity())
        }

        val store = GroupChatStoreProvider.instance()
        // Each store update is mapped to its highlights; an empty list hides the strip, any other
        // shows it.
        store.state.map { it.highlights }.toLiveData().observe(viewLifecycleOwner) { highlights ->
            binding.groupchatHighlightList.visibility = if (highlights.isEmpty()) View.GONE else View.VISIBLE
            binding.groupchatHighlightList.setHighlight(highlights)
        }
        store.state.map { it.memberList }.toLiveData().observe(viewLifecycleOwner) { members ->
            binding.groupchatMemberList.setMembers(members)
        }
        // Dispatched only after both observers are registered, using the fan club id checked
        // above.
        store.dispatch(BaseStore.DispatchMode.PARALLEL, GroupChatActionCreator.createFetchHighlight(fanclubId).toObservable())
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, pairing with the init in onCreateView; a new view
        // starts a fresh, reset store.
        GroupChatStoreProvider.dispose()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results (fan list, media pickers) go on to the pages, like GroupChatFragment does.
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are forwarded, and every child gets them, hidden pages
            // included, so each must check requestCode itself.
            childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }
}
