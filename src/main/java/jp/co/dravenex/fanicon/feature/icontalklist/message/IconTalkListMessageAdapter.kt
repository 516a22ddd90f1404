/*
 * Binds private chats into a paged RecyclerView, one row per MessageItem. A MessageItem pairs a
 * message with the sort in force. DiffUtil matches rows by message id and rebinds a row when
 * either half of the pair changes. MessageVH.bind fills the avatar, online dot, name, demographic,
 * membership number, withdrawal date, last message and unread badge. It then picks the icon and
 * text for the sort column. Dates are shown in the device's default time zone.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkListMessageBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

/**
 * Paged rows of the creator's private chat list. The value beside the sort icon follows the
 * selected sort (last update, points, last login, membership number or birthday).
 */
class IconTalkListMessageAdapter(
    private val onMessageItemClick: (PrivateChatListMessage) -> Unit,
    private val onUserAvatarClick: (User) -> Unit,
) : PagingDataAdapter<IconTalkListMessageAdapter.MessageItem, IconTalkListMessageAdapter.MessageVH>(MessageDiffCallback) {

    /**
     * sortBy travels with each row so that switching the sort alone makes areContentsTheSame false
     * and redraws the sort column.
     */
    data class MessageItem(
        val message: PrivateChatListMessage,
        val sortBy: PrivateChatListSort,
    )

    object MessageDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
            oldItem.message.id == newItem.message.id

        /**
         * Data-class equality compares both the message and sortBy.
         */
        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageVH =
        MessageVH(ItemIconTalkListMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MessageVH, position: Int) {
        // getItem can return null, for example for a placeholder; such a holder is left with
        // whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class MessageVH(private val binding: ItemIconTalkListMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageItem) {
            val message = item.message
            val user = message.user
            // Listeners are set again on every bind because recycled holders must capture the
            // current message and user.
            binding.root.setDebounceOnClickListener { onMessageItemClick(message) }
            binding.userAvatar.setDebounceOnClickListener { onUserAvatarClick(user) }
            Glide.with(binding.userAvatar).load(user.avatarUrl).into(binding.userAvatar)
            // Visibility is set in both directions because a recycled view may still carry the
            // previous row's state; the image load runs only when the URL is non-null.
            binding.userAvatarForIcon.visibility = if (user.avatarImageForIconUrl != null) View.VISIBLE else View.GONE
            user.avatarImageForIconUrl?.let { Glide.with(binding.userAvatarForIcon).load(it).into(binding.userAvatarForIcon) }
            // Online: logged in within the last five minutes.
            binding.userOnlineIndicator.visibility =
                if (user.lastLoginAt?.isAfter(Instant.now().minus(5, ChronoUnit.MINUTES)) == true) View.VISIBLE else View.GONE
            binding.userName.text = user.name
            binding.userDemographic.text = user.demographic.orEmpty()
            binding.userMembershipNumber.text = user.fanclubMembershipNo.orEmpty()
            // Shown only when isAutoRenewCanceled is exactly true (null counts as false) and an
            // expiry date exists.
            binding.userExpireDate.visibility =
                if (user.isAutoRenewCanceled == true && user.expiresDate != null) View.VISIBLE else View.GONE
            binding.userExpireDate.text = user.expiresDate?.let {
                binding.root.context.getString(
                    jp.co.dravenex.fanicon.coreres.R.string.privatechat_withdrawaldate, format(it, DATE)
                )
            }.orEmpty()
            binding.lastMessage.text = message.latestMessageBody.orEmpty()
            // The badge hides at zero, but its text is still written, so a later non-zero bind
            // shows the right count.
            binding.unreadCount.visibility = if (message.unreadCount > 0) View.VISIBLE else View.GONE
            binding.unreadCount.text = message.unreadCount.toString()

            // The when is exhaustive over the sort enum, so a new sort needs a branch here. POINT
            // uses "%,d" in the default locale: 12345 becomes 12,345 where commas group digits.
            // LOGIN and BIRTHDAY show an empty string when the value is null.
            val (iconId, text) = when (item.sortBy) {
                PrivateChatListSort.UPDATED_AT -> R.drawable.ic_material_chat_bubble_16dp to format(message.updatedAt, DATE_TIME)
                PrivateChatListSort.POINT -> R.drawable.ic_material_database_16dp to "%,d".format(message.point.value)
                PrivateChatListSort.LOGIN -> R.drawable.ic_material_login_16dp to user.lastLoginAt?.let { format(it, DATE_TIME) }.orEmpty()
                PrivateChatListSort.MEMBERSHIP_CARD -> R.drawable.ic_material_list_numbered_16dp to user.fanclubMembershipNo.orEmpty()
                PrivateChatListSort.BIRTHDAY -> R.drawable.ic_material_cake_16dp to user.birthday?.format(DATE).orEmpty()
            }
            binding.sortIcon.setImageResource(iconId)
            binding.sortText.text = text
        }
    }

    private companion object {
        /**
         * These patterns are built without an explicit locale, so the default locale applies.
         */
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

        /**
         * Converting through ZoneId.systemDefault() means the same instant can print differently
         * on devices set to different zones.
         */
        fun format(instant: Instant, formatter: DateTimeFormatter): String =
            formatter.format(instant.atZone(ZoneId.systemDefault()))
    }
}
