/*
 * A horizontal RecyclerView scrolls endlessly over an adapter whose list has a copy of the last
 * item in front and of the first item behind. When a scroll brings either copy fully into view
 * first, the view jumps to the matching real item. Adapter.update replaces the data and calls
 * notifyDataSetChanged, which reaches any registered observer such as the indicator's, then runs
 * the update listener.
 */
package jp.co.dravenex.fanicon.core.view.carouselbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager

class CarouselBannerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val layoutManager = WrappedLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.layoutManager = layoutManager

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount = this@CarouselBannerListView.adapter?.itemCount ?: 0

                if (itemCount == 0) {
                    return
                }

                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // 양 끝의 복제 항목에 도달하면 대응하는 실제 항목으로 이동
                if (firstVisiblePosition > 0 && firstVisiblePosition % (itemCount - 1) == 0) {
                    // For example, 3 items give the list [c, a, b, c, a] of size 5: reaching index
                    // 4 (4 % 4 == 0) jumps to index 1, and reaching index 0 jumps to index 3;
                    // NO_POSITION (-1) matches neither branch.
                    recyclerView.scrollToPosition(1)
                } else if (firstVisiblePosition == 0) {
                    recyclerView.scrollToPosition(itemCount - 2)
                }
            }
        })

    }

    /**
     * Holders are declared contravariant, so a holder that binds a supertype of T is accepted.
     */
    abstract class Adapter<T> : RecyclerView.Adapter<ViewHolder<in T>>() {

        private var updateListener: (() -> Unit)? = null

        abstract fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>

        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
            return getViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: ViewHolder<in T>, position: Int) {
            // position indexes the padded list, so holders receive padded positions, not indices
            // into the list given to update.
            val data = list[position]
            holder.bindData(position, data)
        }

        // 순환 스크롤을 위해 마지막 항목을 앞에, 첫 항목을 뒤에 추가
        var list: List<T> = listOf()
            set(value) {
                // A list of one item or none stays unpadded, and the getter returns the padded
                // list.
                field = if (value.size > 1) {
                    value.takeLast(1) + value + value.first()
                } else {
                    value
                }
            }

        override fun getItemCount(): Int {
            return list.size
        }

        fun update(list: List<T>) {
            this.list = list
            notifyDataSetChanged()
            // Runs after notifyDataSetChanged, so the adapter already reports the new padded
            // count.
            updateListener?.invoke()
        }

        fun setOnUpdateListener(procedure: () -> Unit) {
            updateListener = procedure
        }
    }

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindData(position: Int, data: T)
    }

}
