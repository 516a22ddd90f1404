/*
 * Recycler adapter that draws one circular avatar per like, in the order of the list last passed
 * to update(). update() swaps in the whole list and redraws every row, so callers pass a complete
 * list rather than a change. onBindViewHolder loads the avatar URL of the like at that position.
 */
package jp.co.dravenex.fanicon.scene.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.LikeEntity

/**
 * The avatars of the users who liked a card, in ranking order.
 */
class SceneLikeUserListAdapter : RecyclerView.Adapter<SceneLikeUserListAdapter.ViewHolder>() {
    private var items: List<LikeEntity> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.scene_like_user_image)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(items: List<LikeEntity>) {
        this.items = items
        // This is a full reset rather than item-level notifications because the old list and the
        // new one are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.scene_like_user_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.loadCircleImage(items[position].user.avatarUrl)
    }

    override fun getItemCount(): Int = items.size
}
