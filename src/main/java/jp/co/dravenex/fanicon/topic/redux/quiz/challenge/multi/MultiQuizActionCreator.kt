/*
 * Builds multi-quiz actions, mostly by calling the topic and translation data sources and mapping
 * each reply into an action wrapped in an RxJava Single. The results are meant to be dispatched to
 * MultiQuizStore, where event-type actions fire UI events and the rest change MultiQuizState. Both
 * data-source objects are created lazily on first use and shared by every call.
 */
package jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.topic.api.dao.OldTopicDao
import jp.co.dravenex.fanicon.topic.api.dao.TranslateDao
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

object MultiQuizActionCreator {

    private val topicDao by lazy { OldTopicDao() }

    private val translateDao by lazy { TranslateDao() }

    /**
     * The server reply becomes a SetMultiQuizAction holding its quiz list and error, and the
     * reducer checks the error first.
     */
    fun createRequestStartMultiQuizAction(fanclubId: Int): Single<MultiQuizAction> =
            topicDao.startSerialQuiz(fanclubId).map { SetMultiQuizAction(it.quizzes, it.error) }

    fun createRequestStartQuizAction(fanclubId: Int, quiz: QuizEntity): Single<MultiQuizAction> =
            topicDao.startQuiz(fanclubId, quiz.topicId, quiz.id).map {
                StartQuizAction(quiz, it.ok, it.error)
            }

    fun createSendQuizAnswerAction(
            fanclubId: Int, quiz: QuizEntity, answer: String): Single<MultiQuizAction> =
            topicDao.answerQuiz(fanclubId, quiz.topicId, quiz.id, answer, true).map {
                // The mapped reply value is passed straight through as the answer's correctness
                // flag.
                SentQuizAnswerAction(quiz, answer, it)
            }

    fun createFinishMultiQuizAction(fanclubId: Int): Single<MultiQuizAction> =
            topicDao.finishSerialQuiz(fanclubId).map { SetQuizResultAction(it) }

    /**
     * Returns the shared singleton and makes no request.
     */
    fun createCountUpCorrectNumAction(): CountUpCorrectNumAction = CountUpCorrectNumAction

    /**
     * selections needs at least four entries, read by index 0 to 3, or this throws. The quiz id
     * keys both the request and the reply.
     */
    fun createTranslateQuizAction(
            quiz: QuizEntity, selections: List<String>): Single<MultiQuizAction> =
            translateDao.translateQuiz(mapOf(
                    quiz.id to mapOf(
                            "title" to quiz.title,
                            "selection1" to selections[0],
                            "selection2" to selections[1],
                            "selection3" to selections[2],
                            "selection4" to selections[3]
                    ))).checkResponse { it.translated }.map { translated ->
                val q = translated[quiz.id]
                // A reply without this quiz id keeps the original text. Otherwise the title and
                // all four selections are replaced in order, and getValue throws if any key is
                // absent.
                when (q) {
                    null -> TranslateQuizAction(quiz, selections)
                    else -> TranslateQuizAction(
                            quiz.copy(
                                    title = q.getValue("title"),
                                    isTranslated = true
                            ),
                            listOf("selection1", "selection2", "selection3", "selection4")
                                    .map { q.getValue(it) }
                    )
                }
            }
}
