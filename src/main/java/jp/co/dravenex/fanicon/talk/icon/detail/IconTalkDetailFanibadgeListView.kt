/*
 * Creates its badge adapter at construction and passes badge lists on to it.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity

class IconTalkDetailFanibadgeListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        adapter = IconTalkDetailFanibadgeListAdapter()
    }

    fun setBadges(list: List<FaniBadgeEntity>?) {
        // A null list is ignored, so the badges already shown stay; the cast holds only while the
        // adapter set in init is not replaced.
        list?.let {
            (adapter as IconTalkDetailFanibadgeListAdapter).update(it)
        }
    }
}
