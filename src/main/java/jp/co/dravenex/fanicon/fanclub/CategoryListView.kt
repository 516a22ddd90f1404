/*
 * A RecyclerView that installs its own CategoryListAdapter when constructed and forwards theme and
 * list updates to it. Because of the as? casts, both calls do nothing if another adapter type
 * replaces it.
 */
package jp.co.dravenex.fanicon.fanclub

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity

class CategoryListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        adapter = CategoryListAdapter()
    }

    fun setTheme(setIndex: Int) {
        (adapter as? CategoryListAdapter)?.setTheme(setIndex)
    }

    fun update(list: List<CategoryEntity>) {
        (adapter as? CategoryListAdapter)?.upadte(list)
    }
}
