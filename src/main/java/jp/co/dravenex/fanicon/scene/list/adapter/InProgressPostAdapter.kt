/*
 * Shows a list of posts that are still being sent or have failed, one row per DraftPost, with
 * buttons to cancel, close or turn a failed post into a draft. Each post is wrapped in an Item,
 * and InProgressPostDiff matches rows by post id and then compares whole items to decide whether
 * to rebind. On each bind the view holder rebuilds the whole row from the post: whether the
 * progress has failed picks the background, indicators, buttons and title, and the post type,
 * status and error code pick the texts. Clicks reach the constructor callbacks through weak
 * references held by the holder. The click listeners are set again on every bind, so they always
 * capture the post now shown in that row.
 */
package jp.co.dravenex.fanicon.scene.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftStatus
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isFailed
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.ItemViewInProgressPostBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

/**
 * Adapter for in-progress (including erroneous) posts.
 *
 * @param onCloseClick is dispatched when user clicks a "close" button on a failed post.
 * @param onCancelClick is dispatched when user clicks a "cancel" button on a post that is still cancelable.
 * @param onDraftClick is dispatched when user clicks a "convert to draft" button on a failed post.
 */
class InProgressPostAdapter(
    private val onCloseClick: (DraftPost) -> Unit,
    private val onCancelClick: (DraftPost) -> Unit,
    private val onDraftClick: (DraftPost) -> Unit
) : ListAdapter<InProgressPostAdapter.Item, InProgressPostAdapter.InProgressPostVH>(
    InProgressPostDiff
) {

    /**
     * Row model holding one post; as a data class its equality rests on DraftPost's equality,
     * which is what areContentsTheSame compares.
     */
    data class Item(
        val post: DraftPost
    )

    /**
     * viewType is not used: every row, video or not, gets an InProgressVideoPostVH, and its bind
     * handles all post types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InProgressPostVH {
        val binding = ItemViewInProgressPostBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Only weak references reach the holder, but the adapter keeps strong references in its
         * own fields, so the lambdas stay reachable as long as the adapter does.
         */
        return InProgressVideoPostVH(
            binding = binding,
            onCancelClick = WeakReference(onCancelClick),
            onCloseClick = WeakReference(onCloseClick),
            onDraftClick = WeakReference(onDraftClick)
        )
    }

    /**
     * Both calls run on every bind because holders are recycled: skipping setListeners would leave
     * buttons firing for the post that was shown in the row before.
     */
    override fun onBindViewHolder(holder: InProgressPostVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.setListeners(item)
    }

    /**
     * Base holder contract: bind sets the visuals and setListeners sets the click handling for one
     * Item.
     */
    abstract class InProgressPostVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Item)
        abstract fun setListeners(item: Item)
    }

    class InProgressVideoPostVH(
        private val binding: ItemViewInProgressPostBinding,
        private val onCancelClick: WeakReference<(DraftPost) -> Unit>,
        private val onCloseClick: WeakReference<(DraftPost) -> Unit>,
        private val onDraftClick: WeakReference<(DraftPost) -> Unit>
    ) : InProgressPostVH(binding.root) {

        /**
         * Example: a failed VIDEO post gets the failed background, the error indicator and the
         * close and draft buttons, with both progress indicators and cancel hidden. A VIDEO post
         * in MEDIA_PROCESSING shows both progress indicators, the cancel button and the subtitle
         * ending in " 2/3".
         */
        override fun bind(item: Item) {
            val post = item.post
            // This one flag decides every failed-or-in-progress choice below, so the two states
            // never mix in one row.
            val isErrorViewShown = post.progress.isFailed()
            binding.content.background = when (isErrorViewShown) {
                true -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_in_progress_post_failed)
                false -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_in_progress_post)
            }
            binding.indicatorProgress.visibility = if (!isErrorViewShown) View.VISIBLE else View.GONE
            binding.indicatorProgressVideo.visibility =
                if (!isErrorViewShown && post.type == DraftPostType.VIDEO) View.VISIBLE else View.GONE
            binding.indicatorError.visibility = if (isErrorViewShown) View.VISIBLE else View.GONE
            // Cancel needs both a non-failed post and a status that isPostCancelable allows.
            binding.cancelButton.visibility =
                if (!isErrorViewShown && isPostCancelable(post)) View.VISIBLE else View.GONE
            binding.closeButton.visibility = if (isErrorViewShown) View.VISIBLE else View.GONE
            binding.draftButton.visibility = if (isErrorViewShown) View.VISIBLE else View.GONE
            // Both title builders return a non-null String; the emptiness check below hides the
            // view only if the chosen resource string is empty.
            val titleText = if (isErrorViewShown) getErrorTitle(post) else getTitleText(post)
            binding.progressText.text = titleText
            binding.progressText.visibility =
                if (titleText.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            // The subtitle is null for non-video posts and for errors other than the listed video
            // ones, which hides subProgressText.
            val subtitleText = if (isErrorViewShown) getErrorSubtitleText(post) else getSubtitleText(post)
            binding.subProgressText.text = subtitleText
            binding.subProgressText.visibility =
                if (subtitleText.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            // The visibility check already means the post has not failed and is a VIDEO; when
            // progress is null the bar is left as it is.
            if (binding.indicatorProgressVideo.visibility == View.VISIBLE && post.type == DraftPostType.VIDEO) {
                val videoProgress = post.progress.progress
                videoProgress?.let {
                    binding.indicatorProgressVideo.progress = it
                }
            }
        }

        override fun setListeners(item: Item) {
            val post = item.post
            // If a referenced lambda has been garbage-collected, get() returns null and the click
            // does nothing.
            binding.cancelButton.setDebounceOnClickListener { onCancelClick.get()?.invoke(post) }
            binding.closeButton.setDebounceOnClickListener { onCloseClick.get()?.invoke(post) }
            binding.draftButton.setDebounceOnClickListener { onDraftClick.get()?.invoke(post) }
        }

        /**
         * @return true when the cancel button is available for the post
         */
        private fun isPostCancelable(post: DraftPost): Boolean {
            // The when is an expression over the enum, so it must list every DraftStatus; a new
            // status will not compile until it is placed here. Cancel is allowed up to
            // MEDIA_PROCESSED and refused from SENDING on.
            return when (post.progress.status) {
                DraftStatus.IDLE,
                DraftStatus.MEDIA_UPLOADING,
                DraftStatus.MEDIA_UPLOADED,
                DraftStatus.MEDIA_PROCESSING,
                DraftStatus.MEDIA_PROCESSED -> true
                DraftStatus.SENDING,
                DraftStatus.COMPLETED,
                DraftStatus.FAILED -> false
            }
        }

        /**
         * The title depends on the post type and on whether reservationDateTime is set, which
         * counts as a scheduled post; YOUTUBE, OGP and TEXT share the text strings.
         */
        private fun getTitleText(post: DraftPost): String {
            return when (post.type) {
                DraftPostType.YOUTUBE,
                DraftPostType.OGP,
                DraftPostType.TEXT -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_sendingscheduledtext)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_sendingtext)
                    }
                }
                DraftPostType.IMAGE -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_sendingscheduledimage)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_sendingimage)
                    }
                }
                DraftPostType.VOICE -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_sendingscheduledvoice)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_sendingvoice)
                    }
                }
                DraftPostType.VIDEO -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_sendingscheduledvideo)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_sendingvideo)
                    }
                }
            }
        }

        /**
         * Only VIDEO posts get a step subtitle, which maps statuses onto three steps. For example
         * MEDIA_UPLOADED gives the uploading string plus " 1/3", and SENDING gives the
         * sending-post string plus " 3/3". COMPLETED and FAILED give null, so the subtitle is
         * hidden.
         */
        private fun getSubtitleText(post: DraftPost): String? {
            return when (post.type) {
                DraftPostType.VIDEO -> {
                    when (post.progress.status) {
                        DraftStatus.IDLE,
                        DraftStatus.MEDIA_UPLOADING,
                        DraftStatus.MEDIA_UPLOADED -> itemView.context.getString(CoreResR.string.timeline_uploadingfile) + " 1/3"
                        DraftStatus.MEDIA_PROCESSING,
                        DraftStatus.MEDIA_PROCESSED -> itemView.context.getString(CoreResR.string.timeline_convertingfile) + " 2/3"
                        DraftStatus.SENDING -> itemView.context.getString(CoreResR.string.timeline_sendingvideostatussendingpost) + " 3/3"
                        DraftStatus.COMPLETED,
                        DraftStatus.FAILED -> null
                    }
                }
                DraftPostType.IMAGE,
                DraftPostType.YOUTUBE,
                DraftPostType.OGP,
                DraftPostType.TEXT,
                DraftPostType.VOICE -> null
            }
        }

        /**
         * Same type and scheduled split as getTitleText, but it picks the failure strings.
         */
        private fun getErrorTitle(post: DraftPost): String {
            return when (post.type) {
                DraftPostType.YOUTUBE,
                DraftPostType.OGP,
                DraftPostType.TEXT -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendscheduledtext)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendtext)
                    }
                }
                DraftPostType.IMAGE -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendscheduledimage)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendimage)
                    }
                }
                DraftPostType.VOICE -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendscheduledvoice)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendvoice)
                    }
                }
                DraftPostType.VIDEO -> {
                    if (post.reservationDateTime != null) {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendscheduledvideo)
                    } else {
                        itemView.context.getString(CoreResR.string.timeline_failedtosendvideo)
                    }
                }
            }
        }

        private fun getErrorSubtitleText(post: DraftPost): String? {
            // The three video errors share one message. Any other code, including null, falls to
            // else, so no subtitle is shown.
            return when (post.progress.errorCode) {
                PostErrorCode.VIDEO_POST_VIDEO_FORMAT_NOT_SUPPORTED,
                PostErrorCode.VIDEO_POST_VIDEO_SIZE_EXCEEDED_LIMIT,
                PostErrorCode.VIDEO_POST_CONVERSION_FAILURE -> {
                    itemView.context.getString(CoreResR.string.timeline_videoformatdoesntmeetrequirements)
                }
                else -> null
            }
        }
    }

    /**
     * Items are the same row when their post ids match; a change in any other field then shows up
     * as a content change and triggers a rebind.
     */
    object InProgressPostDiff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.post.id == newItem.post.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Data class equality compares the wrapped posts, so any change to the post, such as
            // progress or status, rebinds the row.
            return oldItem == newItem
        }
    }
}
