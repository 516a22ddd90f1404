/*
 * Lays out badges in a four-column GridLayout, with one inflated item per badge. Each item's
 * position in the list sets its cell. Clicking an item passes its badge to the listener that is
 * current at click time.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import jp.co.dravenex.fanicon.core.databinding.BadgeListItemBinding
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity

class BadgeListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attributeSet, defStyleAttr) {

  init {
    columnCount = 4
  }

  fun setBadges(badges: List<FaniBadgeEntity>?) {
    // Null leaves the existing children untouched; a list replaces them.
    if (badges == null) return
    removeAllViews()

    val widthPixels = resources.displayMetrics.widthPixels

    badges
        .forEachIndexed { i, badge ->
          BadgeListItemBinding
              .inflate(LayoutInflater.from(context), this, false)
              .apply {
                setBadge(badge)
              }.root.apply {
                layoutParams = GridLayout.LayoutParams().apply {
                  // A zero width with weight 1 makes the four columns share the width equally. For
                  // example, index 5 goes to column 1, row 1.
                  width = 0
                  columnSpec = spec(i % 4, FILL, 1F)
                  rowSpec = spec(i / 4, FILL, 1F)
                }
                setOnClickListener {
                  // The listener is read at click time, so a listener set after setBadges still
                  // receives clicks.
                  listener?.invoke(badge)
                }
              }
              .let { addView(it) }
        }
  }

  private var listener: ((FaniBadgeEntity) -> Unit)? = null
  fun setOnItemClickListener(listener: ((FaniBadgeEntity) -> Unit)) {
    this.listener = listener
  }

}
