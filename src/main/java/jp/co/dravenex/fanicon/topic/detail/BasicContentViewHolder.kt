/*
 * Fills the header row of a topic detail list with one topic and routes its taps and long-presses
 * to the adapter listener, to app events or to shared dialogs. bindData sets the topic on the
 * binding, then replaces every handler, so a recycled holder gets handlers that capture the newly
 * bound entity. Fans get a like button and non-fans get an official toggle, decided by the global
 * commonStore at bind time. Long-pressing the row opens a report popup whose arguments depend on
 * whether a fan is viewing someone else's topic.
 */
package jp.co.dravenex.fanicon.topic.detail

import android.app.AlertDialog
import android.view.View

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.topic.databinding.TopicDetailBasicContentBinding
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.event.ShowQuizCorrectUserListEvent
import jp.co.dravenex.fanicon.topic.util.event.StartSingleQuizEvent

internal class BasicContentViewHolder(
        dataSize: Int,
        binding: TopicDetailBasicContentBinding,
        listener: TopicDetailAdapter.Listener
) : TopicDetailViewHolder<TopicDetailBasicContentBinding, TopicEntity>(dataSize, binding, listener) {

    init {
        // Read once when the holder is built, so a plan change made later is not seen by this
        // holder until it is recreated.
        binding.plan = App.commonStore.currentState?.plan
    }

    override fun bindData(data: TopicEntity) {
        binding.topic = data
        binding.topicOwnerUserImage.setOnSingleClickListener {
            // Only owners whose role is FAN open a member card; for other roles the tap does
            // nothing.
            if (data.user.role == Const.Role.FAN) {
                dispatchForMemberCard(data.user.id)
            }
        }
        binding.setOnClickTopicImage {
            // A quiz image wins over the topic's own image; when both are null the tap does
            // nothing.
            val imageUrl = data.quiz?.imageUrl ?: data.imageUrl
            imageUrl?.let {
                ImagePreviewActivity.start(itemView.context, imageUrl)
            }
        }

        // Each branch sets both the visibility and the listener of both buttons, so a recycled
        // holder never keeps the other branch's button or handler.
        if (App.commonStore.isFan) {
            binding.topicLikeButton.visibility = View.VISIBLE
            binding.topicLikeButton.setOnClickListener {
                listener.likeTopic()
                // The prompt appears only when the bound entity is neither liked nor has topic
                // notices on; if either flag is true, only likeTopic runs.
                if (!(data.isLike || data.topicNotice)) {
                    AlertDialog.Builder(it.context)
                            .setMessage(R.string.topic_notifymessage)
                            .setNegativeButton(R.string.common_cancel, null)
                            .setPositiveButton(R.string.topic_allow) { _, _ -> listener.toggleNotification() }
                            .show()
                }
            }
            binding.topicOfficialButton.setOnClickListener(null)
            binding.topicOfficialButton.visibility = View.GONE
        } else {
            binding.topicLikeButton.visibility = View.GONE
            binding.topicLikeButton.setOnClickListener(null)
            binding.topicOfficialButton.visibility = View.VISIBLE
            binding.topicOfficialButton.setOnClickListener {
                // The choice uses isOfficial as it was when bound: true calls unofficialize, false
                // calls officialize.
                if (data.isOfficial) {
                    listener.unofficialize()
                } else {
                    listener.officialize()
                }
            }
        }

        binding.setOnClickQuizCorrectPeople {
            ShowQuizCorrectUserListEvent(data, ShowQuizCorrectUserListEvent.Location.DETAIL).send()
        }
        binding.setOnClickQuizStart { StartSingleQuizEvent.send() }
        binding.topicTranslate.setOnClickListener {
            // isTranslated is nullable: null and false both request a translation, and only true
            // makes the tap do nothing.
            if (data.isTranslated == true) {
                return@setOnClickListener
            }
            listener.translateTopic()
        }

        binding.topicDetailLoadOlderComments.setOnClickListener { listener.fetchOlderComment() }

        binding.topicOwnerUserImage.setOnLongClickListener { view ->
            App.commonStore.currentState?.fanclub?.let { fanclub ->
                Dialog.showMuteAndBlockWindow(
                        view,
                        fanclub.id,
                        data.user,
                        App.commonStore.isFan
                )
            }
            // Returning true marks the long press as handled.
            true
        }

        binding.root.setOnLongClickListener { view ->
            val user = App.commonStore.currentState?.user ?: return@setOnLongClickListener  true
            when {
                // A fan on another user's topic reports that author by id and name. The owner
                // check looks for the author in the fanclub's owners list.
                App.commonStore.isFan && data.user.id != user.id -> {
                    App.commonStore.currentState?.fanclub?.let { fanclub ->
                        Dialog.showPopupWindowForReport(
                                App.commonStore.isFan,
                                view.context,
                                binding.topicTranslate,
                                fanclub.id,
                                data.user.id,
                                data.user.name,
                                fanclub.owners?.any { it.id == data.user.id } == true,  // 対象がオーナーかどうか
                                false,
                                false,
                                true,
                                data.body,
                                data.id,
                                Const.ReportType.TOPIC
                        ) { }
                    }
                }
                else -> {
                    // Non-fans, or fans on their own topic, pass null for the user id and name,
                    // and true where the fan branch passes the owner check.
                    App.commonStore.currentState?.fanclub?.let { fanclub ->
                        Dialog.showPopupWindowForReport(
                                App.commonStore.isFan,
                                view.context,
                                binding.topicTranslate,
                                fanclub.id,
                                null,
                                null,
                                true,
                                false,
                                false,
                                true,
                                data.body,
                                data.id,
                                Const.ReportType.TOPIC
                        ) { }
                    }
                }
            }
            true
        }
        // With dataSize 2 or more the spacer is shown. With 1 or less this method leaves its
        // visibility as it already is.
        if (dataSize > 1) {
            binding.bottomSpace.visibility = View.VISIBLE
        }
        // The like text and the like count image open the same like-user dialog.
        binding.topicLikeText.setOnClickListener { listener.showLikeUserDialog() }
        binding.topicLikeCountImage.setOnClickListener { listener.showLikeUserDialog() }
    }
}
