/*
 * Shows a list of CategoryEntity items in a RecyclerView and colors every row by a theme index.
 * When the list or the theme changes, the whole list is rebound with notifyDataSetChanged. Each
 * row's click logs an analytics ClickEvent carrying the category keyword, then opens the fan club
 * search for that keyword.
 */
package jp.co.dravenex.fanicon.fanclub

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.fanclub.databinding.CategoryItemBinding
import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity
import jp.co.dravenex.fanicon.fanclub.search.SearchFanclubActivity

class CategoryListAdapter : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {

    /**
     * 0 selects the light colors and any other value selects the dark ones. Assigning this
     * directly does not redraw rows; setTheme does.
     */
    var themeIndex: Int = 0
    private var list: List<CategoryEntity> = emptyList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(list[position])
        // Gets a binding for the holder's view to apply the theme colors. The null-safe calls skip
        // coloring if no binding comes back.
        val binding = DataBindingUtil.bind<CategoryItemBinding>(holder.itemView)

        if (themeIndex == 0) {
            // These colors use #AARRGGBB form. B3 is 179 of 255, so the light background is about
            // 70% opaque; in the dark branch, 40 is 64 of 255, about 25%.
            binding?.categoryItem?.setBackgroundColor(Color.parseColor("#B3f7f8f9"))
            binding?.categoryName?.setTextColor(Color.parseColor("#000000"))
        } else {
            binding?.categoryItem?.setBackgroundColor(Color.parseColor("#40dddddd"))
            binding?.categoryName?.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun setTheme(setIndex: Int) {
        themeIndex = setIndex
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list reference and does not copy it, then rebinds every row.
     */
    fun upadte(list: List<CategoryEntity>) {
        this.list = list
        this.notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws while the holder is being constructed if the item layout has no data binding, so
         * bindView can use binding without null checks.
         */
        private val binding = DataBindingUtil.bind<CategoryItemBinding>(itemView)
            ?: throw Exception("fail to bind view for databinding")

        fun bindView(item: CategoryEntity) {
            binding.item = item

            // The listener is set again on every bind, so a recycled row always logs and searches
            // with the keyword of the item it now shows.
            binding.categoryItem.setOnClickListener {
                itemView.context.analytics()?.logEvent(
                    ClickEvent("カテゴリ｜ファンサイドメニュー", mapOf("item_category" to item.keyword))
                )
                SearchFanclubActivity.start(it.context, item.keyword)
            }
        }
    }
}
