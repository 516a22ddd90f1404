/*
 * Wraps each row layout's generated data binding in its own ViewHolder subtype, with the binding
 * kept typed through T. This lets the adapter set binding variables and reach views without casts.
 * Because the class is sealed, the adapter's when over holder types is exhaustive, and each
 * subtype fixes T to one binding class.
 */
package jp.co.dravenex.fanicon.topic.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterBinding
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterItemBinding
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterFilterMultiQuizBinding
import jp.co.dravenex.fanicon.topic.databinding.TopicFilterSortBinding

sealed class TopicFilterViewHolder<T: ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root){
    class SortViewHolder(binding: TopicFilterSortBinding) : TopicFilterViewHolder<TopicFilterSortBinding>(binding)
    class FilterViewHolder(binding: TopicFilterFilterBinding) : TopicFilterViewHolder<TopicFilterFilterBinding>(binding)
    class MultiQuizViewHolder(binding: TopicFilterFilterMultiQuizBinding) : TopicFilterViewHolder<TopicFilterFilterMultiQuizBinding>(binding)
    class FilterItemViewHolder(binding: TopicFilterFilterItemBinding) : TopicFilterViewHolder<TopicFilterFilterItemBinding>(binding)
}
