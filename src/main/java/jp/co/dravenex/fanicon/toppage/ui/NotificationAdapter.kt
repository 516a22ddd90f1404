/*
 * Lists in-app notifications and passes user actions back through two callbacks given at
 * construction. Tapping a row's rowFG view passes the whole notification entity, and tapping its
 * delete view passes only the id. remove takes such an id and drops the matching row with item
 * animations. removeData empties the list, and setData replaces everything with a full redraw.
 */
package jp.co.dravenex.fanicon.toppage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.util.extend.setSpanDate
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.toppage.R
import jp.co.dravenex.fanicon.toppage.entity.InAppNotificationEntity

class NotificationAdapter(
    private val onItemClick: (InAppNotificationEntity) -> Unit,
    private val onItemDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

  private var notificationData: ArrayList<TopPageFragment.NotificationUiState> = arrayListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(notificationData[position], position)
  }

  override fun getItemCount(): Int = notificationData.size

  internal fun setData(data: List<TopPageFragment.NotificationUiState>) {
    this.notificationData.clear()
    this.notificationData.addAll(data)
    notifyDataSetChanged()
  }

  /**
   * Finds the row by notification id, not by position. Example: ids [3, 7, 9] with deletedId 7
   * give index 1, which is removed and announced, and then rows 0 to 1 are marked changed. An
   * empty list, or an id that matches no row, leaves everything untouched.
   */
  internal fun remove(deletedId: Int) {
    if (notificationData.isNotEmpty()) {
      val index = notificationData.indexOfFirst { it.notificationEntity.id == deletedId }
      if (index == -1 && index <= notificationData.size - 1) {
        return
      }
      notificationData.removeAt(index)
      this.notifyItemRemoved(index)
      // Marks every remaining row as changed so each one is bound again after the removal.
      this.notifyItemRangeChanged(0, notificationData.size)
    }
  }

  fun removeData() {
    // The size is read before clearing because afterwards it is 0. With 5 rows, this announces
    // positions 0 to 4 as removed.
    val totalSize = notificationData.size
    notificationData.clear()
    notifyItemRangeRemoved(0, totalSize)
  }

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val rowFG: View = view.findViewById(R.id.rowFG)
    private val icon: ImageView = view.findViewById(R.id.notification_icon)
    private val title: TextView = view.findViewById(R.id.notification_title)
    private val content: TextView = view.findViewById(R.id.notification_content)
    private val avatar: ImageView = view.findViewById(R.id.notification_avatar)
    private val time: TextView = view.findViewById(R.id.notification_time)
    private val delete: TextView = view.findViewById(R.id.delete)

    internal fun bind(state: TopPageFragment.NotificationUiState, position: Int) {
      icon.setImageResource(state.iconRes)
      title.setText(state.notificationEntity.title)
      content.setText(state.notificationEntity.body)
      // An empty body hides the content view, and any other body shows it again, since a recycled
      // row may have hidden it.
      if (state.notificationEntity.body.isNotEmpty()) {
        content.visible()
      } else {
        content.gone()
      }
      // payload may be null, in which case the model handed to Glide is null.
      Glide.with(itemView.context).load(state.notificationEntity.payload?.imageUrl).into(avatar)

      time.setSpanDate(state.notificationEntity.createdAt)
      // Each bind sets new listeners, so a recycled holder reports the id and entity of the item
      // it now shows.
      delete.setOnClickListener {
        onItemDeleteClick(state.notificationEntity.id)
      }
      rowFG.setOnClickListener {
        onItemClick(state.notificationEntity)
      }
    }
  }
}
