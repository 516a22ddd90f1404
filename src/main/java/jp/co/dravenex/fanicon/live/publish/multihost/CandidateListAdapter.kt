/*
 * Shows a RecyclerView list of candidates, each row with a circular avatar and a name. setData
 * replaces the adapter's own list and redraws every row, and onBindViewHolder reads that list by
 * position, so the list should change only through setData.
 */
package jp.co.dravenex.fanicon.live.publish.multihost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.api.service.LiveService
import jp.co.dravenex.fanicon.live.databinding.MultihostLiveCandidateItemBinding

class CandidateListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<LiveService.Candidate>()

    /**
     * Clears, then copies the given items into the adapter's own list, so later changes to the
     * caller's list do not appear until setData runs again. notifyDataSetChanged rebinds every
     * row, with no per-item animation.
     */
    internal fun setData(candidates: List<LiveService.Candidate>) {
        data.clear()
        data.addAll(candidates)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the layout params on the root of the item XML are not applied to the
        // inflated view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.multihost_live_candidate_item, null)
        return CandidateHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CandidateHolder) {
            holder.bind(data[position])
        }
    }

    override fun getItemCount() = data.size

    private class CandidateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = MultihostLiveCandidateItemBinding.bind(itemView)

        fun bind(candidate: LiveService.Candidate) {
            binding.iconAvatar.loadCircleImage(candidate.avatarUrl)
            binding.iconName.text = candidate.name
        }
    }
}
