/*
 * Drives a RecyclerView of filter controls from one TopicFilterEntity: a sort row, a filter button
 * row, one removable row per active filter, then a final multi quiz row. Both the item count and
 * the view types are worked out from filters.size, so they agree only while the entity is replaced
 * through update. Sort, filter and multi quiz clicks go out as global events. Cancelling a filter
 * row only calls the Listener; the row stays until a new entity arrives through update.
 */
package jp.co.dravenex.fanicon.topic.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterBinding
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterItemBinding
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterMultiQuizBinding
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterSortBinding
import jp.co.dravenex.fanicon.topic.entity.TopicFilterEntity
import jp.co.dravenex.fanicon.topic.util.Const
import jp.co.dravenex.fanicon.topic.util.event.ClickMultiQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.ShowFilterSelectorEvent
import jp.co.dravenex.fanicon.topic.util.event.ShowSortAndFilterSelectorEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicFilterAdapter(private val listener: Listener) : RecyclerView.Adapter<TopicFilterViewHolder<*>>() {

    private var topicFilter: TopicFilterEntity = TopicFilterEntity()

    /**
     * The ids skip 2, and valueOf maps any id it does not match, including 3, to FILTER_ITEM.
     */
    private enum class ViewType(val id: Int) {
        SORT(0),
        FILTER(1),
        FILTER_ITEM(3),
        MULTI_QUIZ(4);

        companion object {
            /**
             * This overloads the enum's built-in valueOf(String) by taking the Int id instead.
             */
            fun valueOf(id: Int): ViewType {
                return when(id) {
                    SORT.id -> SORT
                    FILTER.id -> FILTER
                    MULTI_QUIZ.id -> MULTI_QUIZ
                    else -> FILTER_ITEM
                }
            }
        }
    }
    // Rows: sort, filter button, one row per active filter, then the multi quiz button
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> ViewType.SORT.id
            position == 1 -> ViewType.FILTER.id
            // With two filters the count is 5: position 0 is sort, 1 is filter, 2 and 3 are filter
            // items, and 4 (2 + 2) is multi quiz. With no filters, position 2 is multi quiz.
            position == 2 + topicFilter.filters.size -> ViewType.MULTI_QUIZ.id
            else -> ViewType.FILTER_ITEM.id
        }
    }

    /**
     * Three fixed rows plus one row per filter.
     */
    override fun getItemCount(): Int = 3 + topicFilter.filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicFilterViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when(ViewType.valueOf(viewType)) {
            ViewType.SORT -> TopicFilterViewHolder.SortViewHolder(TopicFilterSortBinding.inflate(inflater, parent, false))
            ViewType.FILTER -> TopicFilterViewHolder.FilterViewHolder(TopicFilterFilterBinding.inflate(inflater, parent, false))
            ViewType.MULTI_QUIZ -> TopicFilterViewHolder.MultiQuizViewHolder(TopicFilterFilterMultiQuizBinding.inflate(inflater, parent, false))
            ViewType.FILTER_ITEM -> TopicFilterViewHolder.FilterItemViewHolder(TopicFilterFilterItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: TopicFilterViewHolder<*>, position: Int) {
        when(holder) {
            is TopicFilterViewHolder.SortViewHolder -> {
                holder.binding.sort = topicFilter.sort
                holder.binding.topicFilterSortButton.setOnClickListener {
                    ShowSortAndFilterSelectorEvent.send()
                }
            }
            is TopicFilterViewHolder.FilterViewHolder -> {
                holder.binding.topicFilterFilterButton.setOnClickListener {
                    ShowFilterSelectorEvent.send()
                }
            }
            is TopicFilterViewHolder.MultiQuizViewHolder -> {
                holder.binding.topicFilterFilterButton.setOnClickListener {
                    ClickMultiQuizEvent.send()
                }
            }
            is TopicFilterViewHolder.FilterItemViewHolder -> {
                // Subtracting 2 skips the sort and filter rows, so position 2 reads index 0.
                holder.binding.filter = topicFilter.filters[position - 2]
                holder.binding.topicFilterItemCancel.setOnClickListener {
                    // The position is captured at bind time but the list is read at click time.
                    // The two agree because every update calls notifyDataSetChanged, which rebinds
                    // the rows.
                    listener.removeFilter(topicFilter.filters[position - 2])
                }
            }
        }
    }

    /**
     * Even when called on the main thread, the assignment is posted rather than run at once, so
     * the old entity is shown until the coroutine runs.
     */
    fun update(topicFilter: TopicFilterEntity) {
        // RecyclerView must be notified on the main thread. The entity is stored there just before
        // the notify so the rebind reads the new filters.
        CoroutineScope(Dispatchers.Main).launch {
            this@TopicFilterAdapter.topicFilter = topicFilter
            notifyDataSetChanged()
        }
    }

    /**
     * Receives the filter type of the row whose cancel button was tapped.
     */
    interface Listener {
        fun removeFilter(removeItem: Const.TopicFilterType)
    }
}
