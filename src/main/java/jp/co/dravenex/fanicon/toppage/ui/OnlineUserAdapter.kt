/*
 * Shows online users as avatars with a flashing ring and opens a user's media collection on tap.
 * Animators follow attachment, not binding. Each row gets a fresh animator when its view is
 * attached to the window and loses it when detached. animatorList holds the animators of attached
 * rows, so detaching the adapter from the RecyclerView can pause and cancel them.
 */
package jp.co.dravenex.fanicon.toppage.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.event.GoToMediaCollection
import jp.co.dravenex.fanicon.toppage.R

class OnlineUserAdapter : RecyclerView.Adapter<OnlineUserAdapter.ViewHolder>() {

  private val data = ArrayList<UserEntity>()
  /**
   * Holds the flash animators of attached rows, so all of them can be cancelled when the adapter
   * leaves the RecyclerView.
   */
  private val animatorList = ArrayList<Animator>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_online_owner, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val entity = data[position]
    holder.bind(entity)
  }

  override fun getItemCount(): Int = data.size

  internal fun setData(data: List<UserEntity>) {
    this.data.clear()
    this.data.addAll(data)
    notifyDataSetChanged()
  }

  override fun onViewAttachedToWindow(holder: ViewHolder) {
    super.onViewAttachedToWindow(holder)
    // loadAnimator inflates a new animator on each call, so rows never share one. The resource
    // root must be a set, or the cast below throws ClassCastException.
    val cloneAnimator = AnimatorInflater.loadAnimator(holder.itemView.context, R.animator.anim_view_flash)
    (cloneAnimator as AnimatorSet).apply {
      this.setTarget(holder.circleView)
      this.start()
      animatorList.add(this)
      holder.flashAnimator = this
    }
  }

  override fun onViewDetachedFromWindow(holder: ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    holder.circleView.clearAnimation()
    // Cancelling the animator and dropping it from animatorList keeps the list limited to rows
    // that are still attached.
    holder.flashAnimator?.let {
      it.cancel()
      animatorList.remove(it)
    }
    holder.flashAnimator = null
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // Pauses and cancels every animator still listed. The list itself is left as it is.
    animatorList.forEach {
      it.pause()
      it.cancel()
    }
  }

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var avatar: ImageView = view.findViewById(R.id.owner_avatar)
    var circleView: View = view.findViewById(R.id.circle_view)
    var flashAnimator: Animator? = null
    internal fun bind(entity: UserEntity) {
      Glide.with(itemView.context).load(entity.avatarUrl).into(avatar)
      // Each bind replaces the listener, so a recycled row opens the user it currently shows.
      itemView.setOnClickListener {
        GoToMediaCollection(entity.toMinimal()).send()
      }
    }
  }
}
