/*
 * Shows a list of topic entities as RecyclerView rows and sends each row's taps and long presses
 * to the lambdas passed to the constructor. The caller hands over data through setData, which
 * redraws every row. onCreateViewHolder inflates a data-binding row, and onBindViewHolder fills it
 * from the topic and from App.commonStore, then sets listeners that capture that row's entity.
 * Liking, officializing, translating, deleting and opening a topic all happen in the caller's
 * lambdas, not here; the adapter only decides which lambda to call and which dialog to show first.
 */
package jp.co.dravenex.fanicon.topic.list

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.topic.databinding.TopicListItemBinding
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.event.ShowQuizCorrectUserListEvent

/**
 * deleteTopic gets true when deletion is confirmed from the report popup on the row itself and
 * false when it comes from the long-press menu on the owner image, so the caller can tell these
 * two paths apart.
 */
class TopicListAdapter(private val likeTopic: (TopicEntity) -> Unit,
                       private val officialize: (TopicEntity) -> Unit,
                       private val unofficialize: (TopicEntity) -> Unit,
                       private val translateTopic: (TopicEntity) -> Unit,
                       private val deleteTopic: (TopicEntity, Boolean) -> Unit,
                       private val onTopicItemClick: (TopicEntity) -> Unit,
                       private val onQuizCorrectUserListClick: (TopicEntity, ShowQuizCorrectUserListEvent.Location) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty so getItemCount returns 0 and no bind runs before setData is first called.
     */
    private var list: List<TopicEntity> = listOf()

    class TopicListViewHolder(val binding: TopicListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the caller's list reference as it is and does not make a copy.
     */
    fun setData(data: List<TopicEntity>) {

        list = data

        // Every row is rebound on each call, because no diff is computed between the old list and
        // the new one.
        notifyDataSetChanged()
    }

    /**
     * viewType is not used, so every row uses the same layout and the cast in onBindViewHolder
     * always succeeds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicListViewHolder =
            TopicListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    // The plan is bound when a holder is inflated and refreshed on every bind,
                    // as isFan is.
                    setPlan(App.commonStore.currentState?.plan)
                }
                .let { binding ->
                    TopicListViewHolder(binding)
                }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topicEntity = list[position]

        (holder as TopicListViewHolder).binding.apply {
            setTopic(topicEntity)
            // This reads the fan flag at bind time, but the long-press handlers below read
            // App.commonStore again when the gesture happens, so a role change takes effect for
            // them without a rebind.
            setIsFan(App.commonStore.isFan)
            setPlan(App.commonStore.currentState?.plan)
            setOnClickQuizCorrectUsers {
                onQuizCorrectUserListClick(topicEntity, ShowQuizCorrectUserListEvent.Location.LIST)
            }

            // Tapping anywhere on the row opens the topic, except where a child view has its own
            // click listener.
            root.setOnClickListener {
                onTopicItemClick(topicEntity)
            }

            // Returning true in every case consumes the long press, so a tap is not also sent to
            // onTopicItemClick. This includes the case where no user is signed in.
            root.setOnLongClickListener(View.OnLongClickListener { v ->
                val user = App.commonStore.currentState?.user ?: return@OnLongClickListener true

                // The role decides what a long press does. A fan who wrote the topic, or an icon,
                // gets a popup whose callback asks to confirm deletion. A fan who did not write it
                // gets a popup that carries the author's id and name and does nothing when it
                // finishes. A user who is neither gets no popup at all.
                if (App.commonStore.isFan) {
                    // Authorship is decided here by comparing user ids, while the owner-image
                    // handler below uses isSelf.
                    if (topicEntity.user.id == user.id) {
                        App.commonStore.currentState?.fanclub?.let { fanclub ->
                            Dialog.showPopupWindowForReport(
                                App.commonStore.isFan,
                                v.context,
                                topicIsNewTopic,
                                fanclub.id,
                                null,
                                null,
                                true,
                                true,
                                false,
                                false,
                                topicEntity.body,
                                topicEntity.id,
                                Const.ReportType.TOPIC
                            ) { _ ->
                                AlertDialog.Builder(holder.itemView.context)
                                    .setMessage(R.string.topic_alerttitledelete)
                                    .setPositiveButton(R.string.common_alertactiondelete) { _, _ ->
                                        deleteTopic(topicEntity, true)
                                    }
                                    .setNegativeButton(R.string.common_cancel, null)
                                    .show()
                            }
                        }
                    } else {
                        // The third boolean tells whether the author is one of the fanclub owners.
                        // It is false when owners is null or has no match.
                        App.commonStore.currentState?.fanclub?.let { fanclub ->
                            Dialog.showPopupWindowForReport(
                                App.commonStore.isFan,
                                v.context,
                                topicIsNewTopic,
                                fanclub.id,
                                topicEntity.user.id,
                                topicEntity.user.name,
                                fanclub.owners?.any { it.id == topicEntity.user.id } ?: false,
                                false,
                                false,
                                true,
                                topicEntity.body,
                                topicEntity.id,
                                Const.ReportType.TOPIC
                            ) { _ ->
                            }
                        }
                    }
                } else if (App.commonStore.isIcon) {
                    // This branch shows the same popup, with the same delete confirmation, as the
                    // fan-author branch, so an icon can delete any topic in the list.
                    App.commonStore.currentState?.fanclub?.let { fanclub ->
                        Dialog.showPopupWindowForReport(
                            App.commonStore.isFan,
                            v.context,
                            topicIsNewTopic,
                            fanclub.id,
                            null,
                            null,
                            true,
                            true,
                            false,
                            false,
                            topicEntity.body,
                            topicEntity.id,
                            Const.ReportType.TOPIC
                        ) { _ ->
                            AlertDialog.Builder(holder.itemView.context)
                                .setMessage(R.string.topic_alerttitledelete)
                                .setPositiveButton(R.string.common_alertactiondelete) { _, _ ->
                                    deleteTopic(topicEntity, true)
                                }
                                .setNegativeButton(R.string.common_cancel, null)
                                .show()
                        }
                    }
                }

                // This is reached even when fanclub is null and no popup was shown.
                return@OnLongClickListener true
            })

            // This is a second menu, separate from the row's long press. Deletion goes through a
            // confirmation dialog, and reporting is skipped without notice when the session has no
            // fanclub.
            topicOwnerImage.setOnLongClickListener { v ->
                App.commonStore.currentState?.fanclub?.let { fanclub ->
                    val isIcon = App.commonStore.isIcon
                    // isSelf comes from the entity itself, not from an id comparison with the
                    // signed-in user.
                    val isOwner = topicEntity.user.isSelf
                    Dialog.showTopicReportAndDeleteSelectionWindow(
                        v,
                        isIcon,
                        isOwner,
                        {
                            // onClickDelete
                            AlertDialog.Builder(v.context)
                                .setMessage(R.string.topic_alerttitledelete)
                                .setPositiveButton(R.string.common_alertactiondelete) { _, _ ->
                                    deleteTopic(topicEntity, false)
                                }
                                .setNegativeButton(R.string.common_cancel, null)
                                .show()
                        },
                        {
                            // onClickReport
                            App.commonStore.currentState?.session?.fanclub?.let {
                                // The report uses the session's fanclub id, not the
                                // currentState.fanclub checked above, so if the two differ the
                                // report goes to the session's fanclub.
                                Dialog.showReportDialog(
                                    v.context,
                                    it.id,
                                    topicEntity.id,
                                    Const.ReportType.TOPIC.id
                                )
                            }
                        }
                    )
                }
                // Consumes the long press so the row's own long-press handler does not also run.
                return@setOnLongClickListener true
            }

            topicLikeCountImage.setOnClickListener {
                likeTopic(topicEntity)
            }
            // Acts as a toggle. The callback is chosen from isOfficial as it was at the last bind,
            // so the row must be rebound after the change before a second tap reverses it.
            topicOfficialButton.setOnClickListener {
                if (topicEntity.isOfficial) {
                    unofficialize(topicEntity)
                } else {
                    officialize(topicEntity)
                }
            }
            topicListTranslate.setOnClickListener {
                // Only an explicit true skips the call, so both null and false ask for a
                // translation.
                if (topicEntity.isTranslated == true) {
                    // Already translated
                } else {
                    translateTopic(topicEntity)
                }
            }
            topicImage.setOnClickListener {
                // A quiz image takes priority over the topic image. For example, a quiz topic that
                // has both opens the quiz image, and a topic with neither does nothing.
                val imageUrl = topicEntity.quiz?.imageUrl ?: topicEntity.imageUrl ?: return@setOnClickListener

                ImagePreviewActivity.start(it.context, imageUrl)
            }
        }
    }

    /**
     * Counts the list given to the most recent setData call.
     */
    override fun getItemCount(): Int =
            list.size
}
