/*
 * Forwards the activity's start, answer and translate requests to its own interactor, and relays
 * the interactor's onReady and onTranslated results to the view.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.single

import jp.co.dravenex.fanicon.topic.entity.QuizEntity

class SingleQuizChallengePresenter(view: SingleQuizChallengeViper.View)
    : SingleQuizChallengeViper.Presenter(view) {

    /**
     * The interactor is built with this presenter as its output, so its callbacks arrive here.
     */
    private val interactor: SingleQuizChallengeInteractor = SingleQuizChallengeInteractor(this)

    override fun init() {}

    override fun requestStartQuiz(fanclubId: Int, quiz: QuizEntity) {
        interactor.requestStartQuiz(fanclubId, quiz)
    }

    override fun onReady(quiz: QuizEntity) {
        viewRef.get()?.start(quiz)
    }

    override fun sendQuizAnswer(fanclubId: Int, quiz: QuizEntity, selection: String) {
        // Splits the quiz into its topic id and quiz id for the answer request.
        interactor.sendQuizAnswer(fanclubId, quiz.topicId, quiz.id, selection)
    }

    override fun translate(quiz: QuizEntity, selections: List<String>) {
        interactor.translate(quiz, selections)
    }

    override fun onTranslated(quiz: QuizEntity, selections: List<String>) {
        viewRef.get()?.setTranslatedData(quiz, selections)
    }

    override fun dispose() {
        interactor.dispose()
    }

}
