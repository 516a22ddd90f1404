/*
 * Parcelable multi-quiz ranking that computes two display values in init. Only constructor fields
 * are parceled; the derived values are rebuilt because unparceling calls the constructor again.
 */
package jp.co.dravenex.fanicon.topic.entity

import android.os.Parcelable

import androidx.annotation.DrawableRes

import jp.co.dravenex.fanicon.topic.R

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiQuizRankingEntity(
    val rankedUsers: List<MultiQuizRankingUserEntity>,
    val rank: Int?,
    val bestScore: Int?,
    val totalSerialQuizCount: Int?
) : Parcelable {
    /**
     * Width for aligning scores: counts 7 and 12 give 2; an empty list gives 4.
     */
    @IgnoredOnParcel
    val maxScoreLength: Int

    @IgnoredOnParcel
    @DrawableRes
    val rankCoverDrawableId: Int

    init {
        // Character count of the highest correct count ("null" when there are no users)
        maxScoreLength = rankedUsers.map { it.correctCount }.maxOrNull().toString().length
        // Ranks 1 to 4 get their own cover; null or any other rank, such as 5, falls to the
        // default.
        rankCoverDrawableId = when (rank) {
            1 -> R.drawable.fg_quiz_ranking1
            2 -> R.drawable.fg_quiz_ranking2
            3 -> R.drawable.fg_quiz_ranking3
            4 -> R.drawable.fg_quiz_ranking4
            else -> R.drawable.fg_quiz_ranking_default
        }
    }
}
