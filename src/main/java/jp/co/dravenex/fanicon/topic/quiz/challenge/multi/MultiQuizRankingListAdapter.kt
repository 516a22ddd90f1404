/*
 * Backs the ranking RecyclerView. update swaps in the whole user list plus a score width. Each
 * bound row gets the user, that width and the digit count of the last entry's rank, and opens a
 * member card when tapped.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizRankingListItemBinding
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingUserEntity

class MultiQuizRankingListAdapter : RecyclerView.Adapter<MultiQuizRankingListAdapter.ViewHolder>() {
    private var list: List<MultiQuizRankingUserEntity> = listOf()
    private var maxScoreLength: Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<MultiQuizRankingListItemBinding>(LayoutInflater.from(parent.context), R.layout.multi_quiz_ranking_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The second argument is a digit count, not a rank: if the last user's rank is 120,
        // "120".length gives 3 for every row.
        holder.bindData(list[position], list.last().rank.toString().length, maxScoreLength)
        holder.binding.root.setOnSingleClickListener {
            // Fans get the member card action and others the icon member card action; without a
            // fanclub in the session the tap does nothing.
            App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
                App.commonStore.dispatch(if (App.commonStore.isFan()) {
                    CommonEventActionCreator.createShowMemberCardAction(fanclub.id, list[position].user.id).singleOrError()
                } else {
                    CommonEventActionCreator.createShowIconMemberCardAction(fanclub.id, list[position].user.id).singleOrError()
                })
            }
        }
    }

    /**
     * Replaces the list and the width, then redraws every row with no item-level diffing.
     */
    fun update(list: List<MultiQuizRankingUserEntity>, maxScoreLength: Int) {
        this.list = list
        this.maxScoreLength = maxScoreLength
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: MultiQuizRankingListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: MultiQuizRankingUserEntity, maxRank: Int, maxScoreLength: Int) {
            binding.maxRank = maxRank
            binding.scoreLength = maxScoreLength
            binding.user = user
        }
    }
}
