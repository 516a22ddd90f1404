/*
 * Declares the contracts for the single-quiz challenge screen. The View asks the Presenter to
 * start, translate or answer a quiz, and the Presenter passes these calls on to an Interactor. The
 * Interactor's results come back through InteractorOutput, which the Presenter implements, and the
 * Presenter then hands them to the View.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.single

import androidx.lifecycle.LifecycleOwner

import jp.co.dravenex.fanicon.core.BaseViper
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

class SingleQuizChallengeViper {

    /**
     * The View is also a LifecycleOwner, so work can be scoped to the screen's lifecycle.
     */
    interface View: BaseViper.View, LifecycleOwner {
        fun start(quiz: QuizEntity)
        fun setTranslatedData(quiz: QuizEntity, selections: List<String>)
    }

    interface InteractorOutput: BaseViper.InteractorOutput {
        fun onReady(quiz: QuizEntity)
        fun onTranslated(quiz: QuizEntity, selections: List<String>)
    }

    abstract class Presenter(view: View): BaseViper.Presenter<View>(view), InteractorOutput {
        abstract fun requestStartQuiz(fanclubId: Int, quiz: QuizEntity)
        abstract fun translate(quiz: QuizEntity, selections: List<String>)
        abstract fun sendQuizAnswer(fanclubId: Int, quiz: QuizEntity, selection: String)
        abstract fun dispose()
    }

    abstract class Interactor(output: InteractorOutput): BaseViper.Interactor<InteractorOutput>(output) {
        abstract fun requestStartQuiz(fanclubId: Int, quiz: QuizEntity)
        abstract fun translate(quiz: QuizEntity, selections: List<String>)
        /**
         * Unlike the Presenter's version, this takes the topic and quiz ids rather than the
         * QuizEntity.
         */
        abstract fun sendQuizAnswer(fanclubId: Int, topicId: Int, topicQuizId: Int, selection: String)
        abstract fun dispose()
    }
}
