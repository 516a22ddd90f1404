/*
 * A RecyclerView that owns its own FanclubListAdapter, so callers pass plain FanclubEntity lists.
 * update tags every entity with the same search keyword and runs commitCallback once the diff has
 * been applied to the adapter.
 */
package jp.co.dravenex.fanicon.fanclub.search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.FanclubEntity

class FanclubListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attributeSet, defStyleAttr) {
    private val fanclubAdapter = FanclubListAdapter()

    init {
        adapter = fanclubAdapter
    }

    fun update(list: List<FanclubEntity>, searchKeyword: String?, commitCallback: () -> Unit) {
        val models = list.map {
            FanclubListItemModel(it, searchKeyword)
        }
        fanclubAdapter.submitList(models) {
            commitCallback()
        }
    }
}
