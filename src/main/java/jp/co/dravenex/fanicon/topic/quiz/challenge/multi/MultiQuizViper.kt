/*
 * Defines the presenter and view contracts for a multi quiz screen. The presenter starts a quiz
 * and submits answers, and the view shows loading, progress, errors, translations and a result
 * button once the quiz finishes.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.BaseViper
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity
import jp.co.dravenex.fanicon.topic.entity.QuizEntity

class MultiQuizViper {

    abstract class Presenter(view: View) : BaseViper.Presenter<View>(view){
        abstract fun requestStartQuiz(quiz: QuizEntity)

        /**
         * The caller passes whether the answer was correct along with the chosen answer text.
         */
        abstract fun answerQuiz(fanclubId: Int, quiz: QuizEntity, isCorrect: Boolean, answer: String)
    }

    interface View : BaseViper.View {
        fun showIndicator()

        fun hideIndicator()

        fun bindQuizInfo(quizCount: Int, currentQuiz: Int)

        fun resetQuiz(quiz: QuizEntity)

        fun startQuiz(quiz: QuizEntity)

        fun showResultButton(result: MultiQuizFinishedEntity)

        fun setTranslatedData(quiz: QuizEntity, selections: List<String>)

        fun showError(error: ErrorEntity)

        fun toastError(error: ErrorEntity)
    }
}
