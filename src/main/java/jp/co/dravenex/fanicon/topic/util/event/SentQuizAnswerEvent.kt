/*
 * Multi-quiz event holding a quiz, the answer text and whether it was correct.
 */
package jp.co.dravenex.fanicon.topic.util.event

import jp.co.dravenex.fanicon.topic.entity.QuizEntity

data class SentQuizAnswerEvent(
    val quiz: QuizEntity,
    val answer: String,
    val isCorrect: Boolean
):MultiQuizEvent()
