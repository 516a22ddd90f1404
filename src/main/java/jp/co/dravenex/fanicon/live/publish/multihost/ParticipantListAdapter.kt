/*
 * Shows live participants as a vertical list. Each row has an avatar, a name, a host or guest
 * label, a live-type badge and a status note. setData replaces the backing list and rebinds all
 * rows. Each holder finds its views once at creation, and bind overwrites every one of them for
 * the participant at that position. That matters because rows are recycled between participants.
 */
package jp.co.dravenex.fanicon.live.publish.multihost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.entity.LiveParticipantEntity

class ParticipantListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val participants = mutableListOf<LiveParticipantEntity>()

    /**
     * Copies into the adapter's own list. notifyDataSetChanged then redraws every row, even when
     * only one participant changed.
     */
    fun setData(participants: List<LiveParticipantEntity>) {
        this.participants.clear()
        this.participants.addAll(participants)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with a null parent, so the root layout params in the item XML are ignored.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multihost_live_participant_list, null)
        return ParticipantHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParticipantHolder) {
            holder.bind(participants[position])
        }
    }

    override fun getItemCount(): Int {
        return participants.size
    }

    private class ParticipantHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val avatarView = itemView.findViewById<ImageView>(R.id.participant_avatar)
        private val nameView = itemView.findViewById<TextView>(R.id.participant_name)
        private val typeView = itemView.findViewById<TextView>(R.id.participant_type)
        private val liveTypeIcon = itemView.findViewById<ImageView>(R.id.participant_live_type)
        /**
         * Holds the status text, which is filled only while an invitation has been approved.
         */
        private val statusView = itemView.findViewById<TextView>(R.id.participant_status)

        fun bind(participant: LiveParticipantEntity) {
            avatarView.loadCircleImage(participant.avatarUrl)
            nameView.text = participant.name
            // Any liveType other than Const.LiveType.LIVE, including an unexpected value, falls to
            // the red background.
            liveTypeIcon.setBackgroundResource(
                when (participant.liveType) {
                    Const.LiveType.LIVE -> jp.co.dravenex.fanicon.core.R.color.common_green
                    else -> jp.co.dravenex.fanicon.core.R.color.common_red
                }
            )
            // Picks the icon by the same test as the background, so the icon and the colour always
            // agree.
            liveTypeIcon.setImageResource(
                when (participant.liveType) {
                    Const.LiveType.LIVE -> R.drawable.ic_publish_live
                    else -> R.drawable.ic_publish_radio_type
                }
            )
            // Both branches assign the text, so a recycled row cannot keep the previous
            // participant's host or guest label.
            if (participant.isHost) {
                typeView.text = "ホスト"
            } else {
                typeView.text = "ゲスト"
            }
            // Only APPROVED shows the note, which reads as "preparing to join" with a leading dot.
            // Every other status sets an empty string, which clears any note left from a recycled
            // row.
            statusView.text = when (participant.status) {
                Const.MultihostInvitationStatus.APPROVED -> "・参加準備中"
                else -> ""
            }
        }
    }
}
