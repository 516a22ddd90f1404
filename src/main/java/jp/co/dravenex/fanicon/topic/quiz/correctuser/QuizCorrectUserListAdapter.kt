/*
 * Shows a paged list of users who answered a quiz correctly. Pages arrive as PagedLists, and the
 * DiffUtil callback works out which rows changed. Each row binds one user through data binding.
 * Tapping a row's image dispatches an action to the common store to show that user's member card.
 */
package jp.co.dravenex.fanicon.topic.quiz.correctuser

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.topic.databinding.QuizCorrectUserListItemBinding
import jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity

internal class QuizCorrectUserListAdapter: PagedListAdapter<QuizCorrectUserEntity, QuizCorrectUserListAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when the entity's equals reports a
         * change.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<QuizCorrectUserEntity>() {
            override fun areItemsTheSame(oldItem: QuizCorrectUserEntity, newItem: QuizCorrectUserEntity): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: QuizCorrectUserEntity, newItem: QuizCorrectUserEntity): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(QuizCorrectUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for positions whose page has not loaded yet, and those positions
        // are skipped.
        getItem(position)?.let {
            holder.bindData(it)
        }
    }

    class ViewHolder(val binding: QuizCorrectUserListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: QuizCorrectUserEntity) {
            binding.user = user
            // The listener is set again on every bind, so a recycled holder captures the user it
            // now shows.
            binding.quizCorrectUserListItemImage.setOnClickListener {
                // The tap does nothing when there is no store state or no fanclub in the session.
                val state = App.commonStore.currentState ?: return@setOnClickListener
                val fanclub = state.session?.fanclub ?: return@setOnClickListener
                // A fan gets the member-card action and anyone else gets the icon member-card
                // action. Both are turned into a Single before being dispatched.
                val dispatching = if (App.commonStore.isFan()) {
                    CommonEventActionCreator.createShowMemberCardAction(fanclub.id, user.user.id).singleOrError()
                } else {
                    CommonEventActionCreator.createShowIconMemberCardAction(fanclub.id, user.user.id).singleOrError()
                }
                App.commonStore.dispatch(dispatching)
            }
        }
    }
}
