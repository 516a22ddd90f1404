/*
 * Parcelable result of a finished multi-quiz: quiz and correct counts, ranked users, optional rank
 * and best score.
 */
package jp.co.dravenex.fanicon.topic.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiQuizFinishedEntity(
    val quizCount: Int,
    val correctCount: Int,
    val rankedUsers: List<MultiQuizRankingUserEntity>,
    val rank: Int?,
    val bestScore: Int?
) : Parcelable
