/*
 * Hosts the ranking list layout as a custom ConstraintLayout. At construction the binding is
 * inflated and attached, which wires a MultiQuizRankingListAdapter and a vertical divider drawn in
 * the default border color. setRanking then pushes a ranking's users and score width into that
 * adapter.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizRankingListBinding
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity

class MultiQuizRankingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun setRanking(ranking: MultiQuizRankingEntity?) {
        // A null ranking leaves the current rows unchanged.
        if (ranking == null) return
        // The cast holds because the binding initializer below installs this adapter type during
        // construction.
        binding.multiQuizRankingDetail.adapter.let { adapter ->
            (adapter as MultiQuizRankingListAdapter).update(ranking.rankedUsers, ranking.maxScoreLength)
        }
    }

    private val binding: MultiQuizRankingListBinding = DataBindingUtil.inflate<MultiQuizRankingListBinding>(LayoutInflater.from(context), R.layout.multi_quiz_ranking_list, this, true).apply {
        multiQuizRankingDetail.adapter = MultiQuizRankingListAdapter()
        multiQuizRankingDetail.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ColorDrawable(ContextCompat.getColor(context, jp.co.dravenex.fanicon.core.designsystem.R.color.border_color_default_boder)))
            }
        )
    }
}
