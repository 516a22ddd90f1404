/*
 * RecyclerView that lays out stamps in a four-column vertical grid with its own
 * FaniconInputStampListAdapter. setStamps and setPage pass values on to that adapter and ignore
 * null.
 */
package jp.co.dravenex.fanicon.core.view.input

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.entity.BaseStampEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.view.general.WrappedGridLayoutManager

class FaniconInputStampListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = WrappedGridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        adapter = FaniconInputStampListAdapter()
    }

    /**
     * The cast assumes the adapter set in init was not replaced, and a null list keeps the current
     * items.
     */
    fun setStamps(list: List<BaseStampEntity>?) {
        list ?: return
        (adapter as FaniconInputStampListAdapter).update(list)
    }

    fun setPage(page: Const.InputPage?) {
        page ?: return
        (adapter as FaniconInputStampListAdapter).setPage(page)
    }

}
