/*
 * Avatar view for group chat messages. setUserImage loads the picture, then init attaches a click
 * handler that reports taps on fan avatars.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.content.Context
import android.util.AttributeSet

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.view.general.UserImageView
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberEvent

class GroupChatUserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UserImageView(context, attrs, defStyleAttr) {
    override fun init(user: UserEntity) {
        setOnSingleClickListener {
            // Taps on users whose role is not FAN are ignored.
            if (user.role != Const.Role.FAN) return@setOnSingleClickListener
            ClickMemberEvent(user.id).send()
        }
    }

    fun setUserImage(message: GroupChatMessageEntity?) {
        // Without a message user the view keeps whatever image and click handler it already had.
        if (message?.user == null) return

        loadCenterCropImage(
            if (message.isManager) {
                // Manager messages show the fanclub's manager avatar from the common store's fan
                // session state instead of the user's own picture.
                App.commonStore
                    .currentState
                    ?.fanState
                    ?.sessionState
                    ?.fanclub
                    ?.managerAvatarUrl
            } else {
                message.user!!.smallAvatarUrl
            }
        )
        // The click handler is attached only after the image is requested, using the same non-null
        // user.
        init(message.user!!)
    }
}
