/*
 * Runs the single-quiz network calls on the io scheduler: starting the quiz, sending the chosen
 * answer, and translating the question with its choices. Start and translate results return on the
 * main thread to the output, while answer results are only logged. Every subscription joins one
 * container that dispose clears.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.single

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.topic.api.dao.OldTopicDao
import jp.co.dravenex.fanicon.topic.api.dao.TranslateDao
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

class SingleQuizChallengeInteractor(output: SingleQuizChallengeViper.InteractorOutput)
    : SingleQuizChallengeViper.Interactor(output) {
    private val compositeDisposable = CompositeDisposable()
    private val topicDao by lazy { OldTopicDao() }
    private val translateDao by lazy { TranslateDao() }

    /**
     * The output gets onReady only when the response has a non-null ok. A null ok or any error
     * leaves the quiz unstarted, with no callback.
     */
    override fun requestStartQuiz(fanclubId: Int, quiz: QuizEntity) {
        topicDao.startQuiz(fanclubId, quiz.topicId, quiz.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                res.ok ?: return@subscribe
                outputRef.get()?.onReady(quiz)
            }, {
                // errors are ignored
            })
            .addTo(compositeDisposable)
    }

    override fun sendQuizAnswer(fanclubId: Int, topicId: Int, topicQuizId: Int, selection: String) {
        // The call has no observeOn and no output callback, so the response only reaches the debug
        // log.
        topicDao.answerQuiz(fanclubId, topicId, topicQuizId,selection, false)
            .subscribeOn(Schedulers.io())
            .subscribe({ res ->
                debugLog(res.toString())
            }, { e ->
                Log.e(simpleName(), e.message, e)
            })
            .addTo(compositeDisposable)
    }

    override fun translate(quiz: QuizEntity, selections: List<String>) {
        // This needs at least four selections, or the indexing throws before any request is made.
        // The body is keyed by quiz id, so quiz 7 maps to its title and selection1 through
        // selection4.
        translateDao.translateQuiz(mapOf(quiz.id to mapOf(
                "title" to quiz.title,
                "selection1" to selections[0],
                "selection2" to selections[1],
                "selection3" to selections[2],
                "selection4" to selections[3]
        )))
            .checkResponse { it.translated }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resMap ->
                resMap[quiz.id]?.let {
                    // A response without this quiz's id is dropped, and getValue throws if any of
                    // the five keys is missing. Setting isTranslated stops the activity from
                    // asking again.
                    outputRef.get()?.onTranslated(
                            quiz.copy(title = it.getValue("title"), isTranslated = true),
                            listOf(it.getValue("selection1"), it.getValue("selection2"), it.getValue("selection3"), it.getValue("selection4"))
                    )
                }
            }, { e ->
                Log.e(simpleName(), e.message, e)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Cancels any pending start, answer or translate request, and anything added to the container
     * later is disposed at once.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

}
