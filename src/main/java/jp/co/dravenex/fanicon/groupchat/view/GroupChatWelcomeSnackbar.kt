/*
 * Bottom bar prompting the user to welcome another user in group chat. make inflates a data-bound
 * layout and strips the bar's default look. The action button logs a click event, sets the
 * welcomed user as reply target in the group chat store and dismisses. The close button clears the
 * welcome target and dismisses.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.R
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanclubLeaderWelcomeSnackbarBinding
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider

class GroupChatWelcomeSnackbar(
    parent: ViewGroup,
    content: View
) : BaseTransientBottomBar<GroupChatWelcomeSnackbar>(
    parent,
    content,
    object : ContentViewCallback{
        /**
         * Both animation callbacks are empty, so the content view itself gets no extra in or out
         * animation.
         */
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}
    }
) {
    companion object {
        /**
         * The layout is inflated without attaching to parent, because the bar adds its content
         * view itself.
         */
        fun make(parent: FrameLayout, user: UserEntity): GroupChatWelcomeSnackbar {
            val binding = DataBindingUtil.inflate<GroupchatFanclubLeaderWelcomeSnackbarBinding>(
                LayoutInflater.from(parent.context),
                R.layout.groupchat_fanclub_leader_welcome_snackbar,
                parent,
                false
            ).apply {
                this.user = user
            }
            return GroupChatWelcomeSnackbar(
                parent,
                binding.root
            ).apply {
                // The bar stays until one of the two buttons dismisses it or other code calls
                // dismiss.
                duration = Snackbar.LENGTH_INDEFINITE
                // A transparent background and zero padding let the inflated layout supply the
                // whole appearance.
                view.setBackgroundResource(android.R.color.transparent)
                view.setPadding(0, 0, 0, 0)
                binding.snackbarAction.setOnClickListener {
                    // Logging is skipped if there is no context or no analytics instance, and
                    // talk_to_id carries the welcomed user's id.
                    this.view.context?.analytics()?.logEvent(
                        ClickEvent(
                            itemName = "歓迎する｜グルチャ",
                            clickParams = mapOf(
                                "talk_to_id" to user.id
                            )
                        )
                    )
                    // The welcomed user becomes the reply target in the group chat store before
                    // the bar closes.
                    GroupChatStoreProvider
                        .instance()
                        .dispatch(GroupChatActionCreator.createSetReplyTargetUserAction(user))
                    dismiss()
                }
                // Closing logs nothing and only clears the welcome target.
                binding.snackbarClose.setOnClickListener {
                    GroupChatStoreProvider
                        .instance()
                        .dispatch(GroupChatActionCreator.createClearWelcomeTargetAction())
                    dismiss()
                }
            }
        }
    }
}
