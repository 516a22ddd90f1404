/*
 * Shows, in a bottom sheet, the users who liked one topic, loading them page by page as the list
 * is scrolled. The companion's show puts the topic id into the fragment's arguments; onViewCreated
 * reads it back, sets up the adapter, divider and bottom-of-list callback, then asks for the first
 * page. fetchLikeUser queries on an IO thread, using the number of rows already shown as the
 * offset, and merges the results into the list on the main thread. The isLoading flag keeps a new
 * request from starting while one is still running.
 */
package jp.co.dravenex.fanicon.topic.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.onScrolledBottom
import jp.co.dravenex.fanicon.core.view.membercard.MemberCardDialog
import jp.co.dravenex.fanicon.topic.api.dao.TopicDao
import jp.co.dravenex.fanicon.topic.databinding.TopicLikeUserDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicLikeUserDialog : BottomSheetDialogFragment() {

    private val topicDao: TopicDao by lazy { TopicDao() }

    private lateinit var binding: TopicLikeUserDialogBinding
    private lateinit var adapter: TopicLikeUserAdapter
    private var topicId: Int? = null
    private var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so that it is already in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, jp.co.dravenex.fanicon.core.R.style.FaniconBottomSheetDialogTheme)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TopicLikeUserDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments none of the setup below runs, so the list gets no adapter and nothing
        // is fetched.
        arguments?.let {
            // A missing key gives Bundle's default of 0 rather than null.
            topicId = it.getInt("topicId")

            adapter = TopicLikeUserAdapter(object : TopicLikeUserAdapter.Listener {
                override fun showMemberCard(userId: Int) {
                    MemberCardDialog.instance(userId).show(childFragmentManager, "member_card_dialog")
                }
            })
            binding.topicLikeUserList.adapter = adapter
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { it ->
                it.setDrawable(
                    ColorDrawable(
                        requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary),
                    ),
                )
                binding.topicLikeUserList.addItemDecoration(it)
            }

            // Each time the list reaches its bottom, another page is requested; isLoading drops
            // calls made while a page is still loading.
            binding.topicLikeUserList.onScrolledBottom { fetchLikeUser() }

            // The count shows 0 until the first response arrives.
            binding.count = 0
            fetchLikeUser()
        }
    }

    private fun fetchLikeUser(): Job = CoroutineScope(Dispatchers.IO).launch {
        if (isLoading) {
            return@launch
        }
        val fanclubId = App.commonStore.currentState?.fanclub?.id ?: return@launch
        val topicId = topicId ?: return@launch
        try {
            isLoading = true
            // The offset is the number of rows already shown. For example, with 20 rows the next
            // page starts at 20. A null response clears the flag and ends the request.
            val response = topicDao.fetchTopicLikeUser(fanclubId, topicId, adapter.currentList.size) ?: run {
                isLoading = false
                return@launch
            }
            withContext(Dispatchers.Main) {
                // union keeps the existing order and drops entries equal to ones already listed.
                // For example, 20 shown plus 20 fetched with 2 overlapping gives 38 rows.
                adapter.submitList(adapter.currentList.union(response.likeUsers).toList())
                binding.count = response.count
                // The flag is cleared only after the list is updated, so the next scroll reads the
                // new size.
                isLoading = false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            isLoading = false
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, topicId: Int) {
            // No dialog opens when the current fanclub is marked isBigIcon. A missing state counts
            // as false.
            val isBigIcon = App.commonStore.currentState?.fanclub?.isBigIcon == true
            if (isBigIcon) {
                return
            }
            val fragment = TopicLikeUserDialog().apply {
                arguments = Bundle().apply { putInt("topicId", topicId) }
            }
            fragment.show(fragmentManager, "topic_like_user_dialog")
        }
    }
}
