/*
 * Drives a multi-question quiz screen by turning quiz store state and bus events into view calls,
 * and view requests into store actions. init must run first. It wires two state observers
 * (progress and next quiz, final result) and an event stream to the store provider's lifecycle
 * owner, and wires nothing if there is no owner. Requests dispatch actions, and their outcomes
 * come back as MultiQuizEvent values on the EventBus. Every callback checks viewRef and does
 * nothing once it yields null.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.extend.disposed
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.topic.entity.QuizEntity
import jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi.MultiQuizActionCreator
import jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi.MultiQuizStoreProvider
import jp.co.dravenex.fanicon.topic.util.event.AvailableQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.MultiQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.SentQuizAnswerEvent
import jp.co.dravenex.fanicon.topic.util.event.SetTranslatedQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.StartMultiQuizFailedEvent
import jp.co.dravenex.fanicon.topic.util.event.UnavailableQuizEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultiQuizPresenter(view: MultiQuizViper.View) : MultiQuizViper.Presenter(view) {

    override fun init() {
        val owner = MultiQuizStoreProvider.owner() ?: return
        val store = MultiQuizStoreProvider.instance()

        // quizzesが空なら無視
        store.state
            .filter { it.quizzes.isNotEmpty() }
            .map { it.quizzes to it.correctCount }
            .toLiveData()
            .observe(owner) { (quizzes, correctCount) ->
                val v = viewRef.get() ?: return@observe
                // Shows the quiz count and the 1-based number of the current quiz, capped at the
                // count: with 3 quizzes and correctCount 3 it shows 3, not 4.
                v.bindQuizInfo(quizzes.size, (correctCount + 1).coerceAtMost(quizzes.size))

                // After every quiz is answered correctly there is no next quiz, and indexing
                // quizzes[correctCount] would go out of bounds.
                if (correctCount >= quizzes.size) {
                    debugLog(this, "all clear")
                    return@observe
                }

                // correctCount doubles as the index of the next quiz, so with 1 correct answer
                // quizzes[1] is shown.
                val next = quizzes[correctCount]
                v.resetQuiz(next)
            }
        // 終了判定
        store.state
            .flatMap { it.result.flatten() }
            .take(1)
            .toLiveData()
            .observe(owner) { entity ->
                val v = viewRef.get() ?: return@observe
                // Because of take(1), only the first result the stream produces reaches the view.
                v.showResultButton(entity)
            }

        // EventBusのMultiQuizEventをアクティブな間だけ購読する
        val eventLiveData = object : MutableLiveData<MultiQuizEvent>() {
            // Holds the current collection, which is replaced on each activation.
            private var job: Job? = null

            override fun onActive() {
                // Collection restarts whenever an observer becomes active. It runs on a background
                // dispatcher, so postValue is used instead of setValue.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect { event ->
                        if (event is MultiQuizEvent) {
                            postValue(event)
                        }
                    }
                }
            }

            override fun onInactive() {
                // Stops collecting while there is no active observer, so events sent then are not
                // received by this LiveData.
                job?.cancel()
            }
        }

        // Besides LiveData's own active-state gating, the check below drops events unless the
        // owner is fully resumed.
        eventLiveData
            .observe(owner) { e ->
                if (owner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

                when (e) {
                    is StartMultiQuizFailedEvent -> {
                        // エラーの場合
                        val v = viewRef.get() ?: return@observe
                        v.showError(e.error)
                        return@observe
                    }
                    is AvailableQuizEvent -> {
                        // クイズを始められる場合
                        val v = viewRef.get() ?: return@observe
                        v.startQuiz(e.quiz)
                        return@observe
                    }
                    is UnavailableQuizEvent -> {
                        // クイズを始められない
                        val v = viewRef.get() ?: return@observe
                        v.toastError(e.error)
                        return@observe
                    }
                    is SentQuizAnswerEvent -> {
                        // A correct answer advances the count after two seconds, and that
                        // subscription is tied to the store's disposal.
                        if (e.isCorrect) {
                            // 正解の場合2秒後に自動で次のクイズへ
                            Single.just(1)
                                .delay(2L, TimeUnit.SECONDS)
                                .subscribe {
                                    store.dispatch(MultiQuizActionCreator.createCountUpCorrectNumAction())
                                }.disposed(store)
                        }
                        if (e.isCorrect) {
                            // This reads the state before the delayed count-up lands, so
                            // correctCount is the old value. With 3 quizzes and correctCount 2, 2
                            // + 1 is not below 3, so the finish action is sent. With correctCount
                            // 0 or 1 the method returns early.
                            val correctCount = store.currentState?.correctCount ?: return@observe
                            val quizzes = store.currentState?.quizzes ?: return@observe
                            if (correctCount + 1 < quizzes.size)  return@observe
                        }

                        // A wrong answer always reaches this point, so any incorrect answer ends
                        // the run, as does the last correct one. Without a session fanclub nothing
                        // is dispatched.
                        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return@observe
                        store.dispatch(MultiQuizActionCreator.createFinishMultiQuizAction(fanclub.id))
                        return@observe
                    }
                    is SetTranslatedQuizEvent -> {
                        // 翻訳されたクイズとセレクションが取得された場合
                        val v = viewRef.get() ?: return@observe
                        v.setTranslatedData(e.quiz, e.selections)
                        return@observe
                    }
                    else -> Unit
                }
            }
    }

    override fun requestStartQuiz(quiz: QuizEntity) {
        // Without a fanclub in the session, the start request is dropped silently.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return

        MultiQuizStoreProvider.instance()
            .dispatch(MultiQuizActionCreator.createRequestStartQuizAction(fanclub.id, quiz))
    }

    override fun answerQuiz(fanclubId: Int, quiz: QuizEntity, isCorrect: Boolean, answer: String) {
        MultiQuizStoreProvider.instance()
            .dispatch(MultiQuizActionCreator.createSendQuizAnswerAction(fanclubId, quiz, answer))
    }

}
