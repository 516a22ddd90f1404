/*
 * Connects the view and the interactor. init fetches the ranking for the session's fanclub and
 * does nothing without one. onFetchRanking forwards the result to the view if viewRef still holds
 * it, and dispose cancels the interactor's work.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity

class MultiQuizRankingPresenter(view: MultiQuizRankingViper.View) : MultiQuizRankingViper.Presenter(view), MultiQuizRankingViper.InteractorOutput {

    private val interactor = MultiQuizRankingInteractor(this)

    override fun init() {
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            interactor.fetchRanking(fanclub.id)
        }
    }

    override fun onFetchRanking(data: MultiQuizRankingEntity) {
        (viewRef.get() as? MultiQuizRankingViper.View)?.bindRankingData(data)
    }

    override fun dispose() {
        interactor.dispose()
    }
}
