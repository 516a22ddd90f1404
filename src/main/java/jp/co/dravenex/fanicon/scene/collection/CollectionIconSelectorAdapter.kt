/*
 * Shows the current fanclub's owners as selectable icons, with the list read once from
 * App.commonStore. A tap never changes the selection directly; it reports the toggled choice to
 * the listener. The selection changes only through update. update diffs the list against itself
 * off the main thread, then on Main stores the new selectedIcon and dispatches the diff so rows
 * rebind with it.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterIconSelectItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionIconSelectorAdapter: RecyclerView.Adapter<CollectionIconSelectorAdapter.ViewHolder>() {

    class ViewHolder(val binding: SceneFilterIconSelectItemBinding): RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Stable ids come from each owner's id in getItemId.
         */
        setHasStableIds(true)
    }

    /**
     * Snapshot taken at construction, so later store changes are not reflected; it is empty when
     * the state, fanclub or owners are null.
     */
    private val list = App.commonStore.currentState?.fanclub?.owners?.map { it.toMinimal() } ?: listOf()
    var selectedIcon: MinimalUserEntity? = null
    var listener: CollectionIconSelectorListener? = null

    override fun getItemId(position: Int): Long = list[position].id.toLong()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        SceneFilterIconSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.user = item
        holder.binding.isSelected = item.id == selectedIcon?.id
        holder.binding.root.setOnClickListener {
            // Tapping the selected row reports null and tapping any other row reports that user.
            listener?.onSelected(if (item.id == selectedIcon?.id) null else item)
        }
    }

    suspend fun update(selectedIcon: MinimalUserEntity?) {
        val diff = DiffUtil.calculateDiff(object: DiffUtil.Callback() {

            override fun getOldListSize() = list.size

            override fun getNewListSize() = list.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = list[oldItemPosition]
                val newItem = list[newItemPosition]
                if (oldItem.id != newItem.id) return false
                // selectedIcon here is still the old value, because it is only reassigned later on
                // Main.
                val oldIsSelectedIcon = oldItem.id == this@CollectionIconSelectorAdapter.selectedIcon?.id
                val newIsSelectedIcon = newItem.id == selectedIcon?.id
                // Items involved in the old or new selection are treated as replaced
                return !oldIsSelectedIcon && !newIsSelectedIcon
            }

            // Every row that passes areItemsTheSame still gets a change notification.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

        })
        // selectedIcon is set right before dispatch so the rebinds it triggers see the new
        // selection.
        withContext(Dispatchers.Main) {
            this@CollectionIconSelectorAdapter.selectedIcon = selectedIcon
            diff.dispatchUpdatesTo(this@CollectionIconSelectorAdapter)
        }
    }

}
