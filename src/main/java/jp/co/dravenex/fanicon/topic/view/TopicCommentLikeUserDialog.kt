/*
 * Shows, in a bottom sheet, a paged list of users who liked one topic comment, with a running
 * total. show() passes the comment id as a fragment argument. onViewCreated reads the id, wires
 * the adapter, the divider and a scroll-to-bottom trigger, then loads the first page.
 * fetchLikeUser runs on the IO dispatcher, uses the current list size as the offset, and switches
 * to Main to merge the results and update the count. The isLoading flag is shared by every fetch
 * to drop requests made while one is running.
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

class TopicCommentLikeUserDialog: BottomSheetDialogFragment() {
    private val topicDao by lazy { TopicDao() }
    private lateinit var adapter: TopicCommentLikeUserAdapter
    private lateinit var binding: TopicLikeUserDialogBinding
    private var topicCommentId: Int? = null
    /**
     * Set just before the request; cleared on a null response, after the UI update or on an
     * exception, so one of these always ends a fetch.
     */
    private var isLoading = false

    companion object {
        fun show(fragmentManager: FragmentManager, topicCommentId: Int) {
            val currentFanclub = App.commonStore.currentState?.fanclub
            // A null fanclub or a false flag still shows the dialog; only a true flag skips it.
            if (currentFanclub?.isBigIcon == true) {
                return
            }

            val dialog = TopicCommentLikeUserDialog()
            val bundle = Bundle()
            bundle.putInt("topicCommentId", topicCommentId)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "topic_comment_like_user_dialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here so it is in place when the dialog itself is created later in the
        // lifecycle.
        setStyle(STYLE_NORMAL, jp.co.dravenex.fanicon.core.R.style.FaniconBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TopicLikeUserDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is set up and no fetch runs, so the uninitialized adapter is
        // never read.
        arguments?.let { args ->
            topicCommentId = args.getInt("topicCommentId")
            adapter = TopicCommentLikeUserAdapter(object : TopicCommentLikeUserAdapter.Listener {
                override fun showMemberCard(userId: Int) {
                    MemberCardDialog.instance(userId).show(childFragmentManager, "member_card_dialog")
                }
            })
            binding.topicLikeUserList.adapter = adapter
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ColorDrawable(requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)))
            binding.topicLikeUserList.addItemDecoration(divider)
            // Each time the list reaches the bottom, the next page is requested. Calls made while
            // isLoading is set return at once.
            binding.topicLikeUserList.onScrolledBottom {
                fetchLikeUser()
            }
            binding.count = 0
            fetchLikeUser()
        }
    }

    /**
     * Each call starts a new coroutine on the IO dispatcher. The returned Job is ignored by the
     * callers shown.
     */
    private fun fetchLikeUser(): Job = CoroutineScope(Dispatchers.IO).launch {
        if (isLoading) {
            return@launch
        }

        val fanclub = App.commonStore.currentState?.fanclub ?: return@launch
        val topicCommentId = topicCommentId ?: return@launch

        try {
            isLoading = true
            // The current list size is used as the paging offset
            val response = topicDao.fetchTopicCommentLikeUser(fanclub.id, topicCommentId, adapter.currentList.size) ?: run {
                isLoading = false
                return@launch
            }

            withContext(Dispatchers.Main) {
                // union keeps the current order and appends only items not equal to one already
                // listed. For example, [A,B] merged with [B,C] gives [A,B,C].
                adapter.submitList(adapter.currentList.union(response.likeUsers).toList())
                // The count is the total reported by the response, not the number of rows loaded
                // so far.
                binding.count = response.count
                isLoading = false
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            // Clearing the flag lets the next scroll to the bottom retry.
            isLoading = false
        }
    }
}
