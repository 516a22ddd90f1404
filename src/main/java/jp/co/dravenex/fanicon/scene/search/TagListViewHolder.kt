/*
 * RecyclerView holder that binds one tag string, the shared search view model and a lifecycle
 * owner into a data-binding tag list item.
 */
package jp.co.dravenex.fanicon.scene.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.scene.databinding.TimelineTagListItemBinding

internal class TagListViewHolder(private val binding: TimelineTagListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {
        fun bind(
                tag: String,
                viewModel: TimelineSearchViewModel,
                lifecycleOwner: LifecycleOwner,
        ) = with(binding) {
            this.tag = tag
            this.viewModel = viewModel
            this.lifecycleOwner = lifecycleOwner
            // Runs the bindings now so a recycled row shows its new tag immediately.
            executePendingBindings()
        }
}
