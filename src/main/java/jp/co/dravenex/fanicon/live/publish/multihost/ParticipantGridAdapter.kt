/*
 * Shows live participants in a grid, with an avatar, a name, a host or guest label and a live-type
 * badge in each cell. setData replaces the backing list and rebinds every cell. Each holder finds
 * its views once when it is created, and bind then fills them for whichever participant lands in
 * that recycled cell. Every view is set on each bind, so a recycled cell keeps nothing from its
 * previous participant.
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

class ParticipantGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val participants = mutableListOf<LiveParticipantEntity>()

    /**
     * Copies the items into the adapter's own list, so mutating the passed list later has no
     * effect until this is called again.
     */
    fun setData(participants: List<LiveParticipantEntity>) {
        this.participants.clear()
        this.participants.addAll(participants)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the root's layout params from the item XML are not applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multihost_live_participant_grid, null)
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
        /**
         * One ImageView serves as the badge, with a coloured background and an icon drawn on top.
         */
        private val liveTypeIcon = itemView.findViewById<ImageView>(R.id.participant_live_type)

        fun bind(participant: LiveParticipantEntity) {
            avatarView.loadCircleImage(participant.avatarUrl)
            nameView.text = participant.name
            // Only Const.LiveType.LIVE gives the green background, and any other value gives red.
            // For example, a radio-type participant shows red.
            liveTypeIcon.setBackgroundResource(
                when (participant.liveType) {
                    Const.LiveType.LIVE -> jp.co.dravenex.fanicon.core.R.color.common_green
                    else -> jp.co.dravenex.fanicon.core.R.color.common_red
                }
            )
            // Uses the same test as the background, so the live icon always sits on green and the
            // radio icon on red.
            liveTypeIcon.setImageResource(
                when (participant.liveType) {
                    Const.LiveType.LIVE -> R.drawable.ic_publish_live
                    else -> R.drawable.ic_publish_radio_type
                }
            )
            // The host and guest labels are fixed Japanese strings. Both branches set the text, so
            // a recycled cell never shows the previous participant's label.
            if (participant.isHost) {
                typeView.text = "ホスト"
            } else {
                typeView.text = "ゲスト"
            }
        }
    }
}
