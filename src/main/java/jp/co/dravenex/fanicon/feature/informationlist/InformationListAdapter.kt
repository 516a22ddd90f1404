/*
 * Shows paged information entries in a RecyclerView, each wrapped in an ItemUiState subtype that
 * copies display fields out of an Information. On each bind, onBindViewHolder takes the item for
 * the position and InformationVH.bind fills the texts and unread dot. It then hides every optional
 * view, sets the status label and applies the subtype's icon and avatar. A click on a row passes
 * the wrapped Information to onItemClicked. ItemDiffCallback matches rows by id and compares the
 * Information plus, for Present and Fanclub, the avatar URL, so paging updates redraw only changed
 * rows.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorInt
import jp.co.dravenex.fanicon.feature.informationlist.databinding.ItemInformationListBinding

class InformationListAdapter(
    private val onItemClicked: (Information) -> Unit
) : PagingDataAdapter<InformationListAdapter.ItemUiState, InformationListAdapter.InformationVH>(
    InformationListAdapter.ItemDiffCallback
) {

    /**
     * Shared by every holder of this adapter and used only inside bind; the pattern gives a
     * four-digit year and zero-padded month and day in the device's default locale and time zone.
     */
    private val dateFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    inner class InformationVH(private val binding: ItemInformationListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemUiState: ItemUiState?) {
            // getItem yields null for a placeholder position not loaded yet; only the optional
            // views are hidden here, and no text is set.
            if (itemUiState == null) {
                reset()
                return
            }

            val unreadIndicatorVisibility = itemUiState.unread
            // createdAt must be an Instant for Date.from, and the formatter turns it into a
            // calendar day in the device's time zone.
            val displayDate = dateFormatter.format(Date.from(itemUiState.createdAt))

            binding.tvInformationTitle.text = itemUiState.title
            binding.tvInformationDate.text = displayDate
            binding.tvInformationBody.text = itemUiState.body
            binding.ivUnreadIndication.isVisible = unreadIndicatorVisibility

            // This runs before the status and per-type renders so a recycled holder hides the
            // status label, avatar, admin and type icons that an earlier item turned on.
            reset()

            // Every branch of renderChatStatus makes the status label visible, so any non-null
            // item ends up showing a label even though reset just hid it.
            renderChatStatus(itemUiState)

            // The when is exhaustive because ItemUiState is sealed, so a new subtype will not
            // compile until it gets a render branch here.
            when (itemUiState) {
                is ItemUiState.Notification -> renderNotification()
                is ItemUiState.Present -> renderPresent(itemUiState)
                is ItemUiState.Fanclub -> renderFanclub(itemUiState)
                is ItemUiState.Chat -> renderChat()
            }
        }

        private fun reset() {
            binding.ivPresentAvatar.isVisible = false
            binding.ivAdminIcon.isVisible = false
            binding.ivInformationIcon.isVisible = false
            binding.tvInformationStatus.isVisible = false
        }

        // Notification and Chat use the same background colour and differ only in the icon
        // drawable.
        private fun renderNotification() {
            binding.ivInformationIcon.isVisible = true
            binding.ivInformation.setBackgroundColor(itemView.context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_information_information))
            binding.ivInformationIcon.setImageResource(R.drawable.ic_information)
        }

        // Glide.with(view) ties the load to that view's lifecycle, and into() replaces any earlier
        // request on the same view, so a recycled avatar cannot receive the previous item's image.
        private fun renderPresent(itemUiState: ItemUiState.Present) {
            binding.ivPresentAvatar.isVisible = true
            binding.ivInformationIcon.isVisible = true
            binding.ivInformation.setBackgroundColor(itemView.context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary))
            binding.ivInformationIcon.setImageResource(R.drawable.ic_present)
            Glide.with(binding.ivPresentAvatar)
                .load(itemUiState.senderAvatarURL)
                .circleCrop()
                .into(binding.ivPresentAvatar)
        }

        private fun renderChat() {
            binding.ivInformationIcon.isVisible = true
            binding.ivInformation.setBackgroundColor(itemView.context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_information_information))
            binding.ivInformationIcon.setImageResource(R.drawable.ic_chat)
        }

        // Only the admin icon is shown; the type icon stays hidden from reset, and the background
        // is still tinted.
        private fun renderFanclub(itemUiState: ItemUiState.Fanclub) {
            binding.ivAdminIcon.isVisible = true
            binding.ivInformation.setBackgroundColor(itemView.context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_information_information))
            Glide.with(binding.ivAdminIcon)
                .load(itemUiState.ownerAvatarURL)
                .circleCrop()
                .into(binding.ivAdminIcon)
        }

        // Both flags are nullable Booleans, so only a true value counts. A finished chat takes
        // precedence over a pending reply. For example, isChatFinished null with isNeedReply true
        // gives the reply-required label in white on red, and both null or false gives the
        // already-replied label.
        private fun renderChatStatus(itemUiState: ItemUiState) {
            when {
                itemUiState.isChatFinished == true -> {
                    binding.tvInformationStatus.isVisible = true
                    binding.tvInformationStatus.text = itemView.context.getString(jp.co.dravenex.fanicon.coreres.R.string.information_labelcompleted)
                    binding.tvInformationStatus.setTextColor("#999999".toColorInt())
                    binding.tvInformationStatus.setBackgroundTintColorInt("#F5F6F7".toColorInt())
                }
                itemUiState.isNeedReply == true -> {
                    binding.tvInformationStatus.isVisible = true
                    binding.tvInformationStatus.text = itemView.context.getString(jp.co.dravenex.fanicon.coreres.R.string.information_labelreplyrequired)
                    binding.tvInformationStatus.setTextColor(ContextCompat.getColor(itemView.context, jp.co.dravenex.fanicon.core.designsystem.R.color.white))
                    binding.tvInformationStatus.setBackgroundTintColorInt("#DC2626".toColorInt())
                }
                else -> {
                    binding.tvInformationStatus.isVisible = true
                    binding.tvInformationStatus.text = itemView.context.getString(jp.co.dravenex.fanicon.coreres.R.string.information_labelalreadyreplied)
                    binding.tvInformationStatus.setTextColor("#999999".toColorInt())
                    binding.tvInformationStatus.setBackgroundTintColorInt("#F5F6F7".toColorInt())
                }
            }
        }
    }

    /**
     * attachToParent is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationVH {
        val binding = ItemInformationListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InformationVH(binding)
    }

    override fun onBindViewHolder(holder: InformationVH, position: Int) {
        val data = getItem(position)
        holder.bind(data)

        // The listener captures the item from this bind and is replaced on every rebind; for a
        // null placeholder a click does nothing.
        holder.itemView.setOnClickListener {
            data?.let { item ->
                onItemClicked.invoke(item.information)
            }
        }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<ItemUiState>() {
        /**
         * Identity is the Information id alone, so an updated entry with the same id is treated as
         * the same row and then compared by content.
         */
        override fun areItemsTheSame(oldItem: ItemUiState, newItem: ItemUiState): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ItemUiState, newItem: ItemUiState): Boolean {
            // Content differs if the Information differs. For Present and Fanclub it also differs
            // if the old item is another subtype or the avatar URL changed. Chat and Notification
            // depend on the Information only.
            val areInformationSame = oldItem.information == newItem.information
            val areFanclubUiStateSame = when (newItem) {
                is ItemUiState.Fanclub -> {
                    oldItem is ItemUiState.Fanclub &&
                            oldItem.ownerAvatarURL == newItem.ownerAvatarURL
                }
                is ItemUiState.Present -> {
                    oldItem is ItemUiState.Present &&
                            oldItem.senderAvatarURL == newItem.senderAvatarURL
                }
                is ItemUiState.Chat,
                is ItemUiState.Notification -> true
            }

            return areInformationSame && areFanclubUiStateSame
        }
    }

    /**
     * The display fields are copied once at construction, so they reflect the Information as it
     * was when the wrapper was built; information itself stays public for the click callback and
     * equality.
     */
    sealed class ItemUiState(val information: Information) {
        val id = information.id
        val title = information.title
        val body = information.body
        /**
         * The dot shows for any positive count: 0 hides it, 3 shows it.
         */
        val unread = information.unreadCount > 0
        val createdAt = information.createdAt
        val isNeedReply = information.isNeedReply
        val isChatFinished = information.isChatFinished

        class Notification(information: Information): ItemUiState(information)

        /**
         * senderAvatarURL may be null.
         */
        class Present(information: Information, val senderAvatarURL: String?): ItemUiState(information)

        /**
         * ownerAvatarURL may be null.
         */
        class Fanclub(information: Information, val ownerAvatarURL: String?): ItemUiState(information)

        class Chat(information: Information): ItemUiState(information)

        /**
         * Requiring the same runtime class makes a Present and a Fanclub over the same Information
         * unequal, and subtypes with avatar URLs must also match on them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ItemUiState

            if (information != other.information) return false
            if (this is Present &&
                (other !is Present ||
                        senderAvatarURL != other.senderAvatarURL)
            ) return false
            if (this is Fanclub &&
                (other !is Fanclub ||
                        ownerAvatarURL != other.ownerAvatarURL)
            ) return false

            return true
        }

        /**
         * The avatar URL is mixed in only for the subtypes whose equals compares it, so equal
         * objects get equal hashes; a null URL contributes 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int {
            var result = information.hashCode()

            if (this is Present) {
                result = 31 * result + senderAvatarURL.hashCode()
            }
            if (this is Fanclub) {
                result = 31 * result + ownerAvatarURL.hashCode()
            }
            return result
        }
    }
}
