/*
 * Shows tag strings, inflating one row binding per holder. Each holder gets its tag together with
 * the view model and lifecycle owner fixed at construction.
 */
package jp.co.dravenex.fanicon.scene.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.co.dravenex.fanicon.scene.databinding.TimelineTagListItemBinding

/**
 * The tag rows of TimelineTagActivity; each row binds its tag with the shared view model.
 */
internal class TagListAdapter(
    private val viewModel: TimelineSearchViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<String, TagListViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Both checks use plain string equality, so an edited tag diffs as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagListViewHolder(
        TimelineTagListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TagListViewHolder, position: Int) {
        // Every row gets the same view model and owner; only the tag differs.
        holder.bind(getItem(position), viewModel, lifecycleOwner)
    }
}
