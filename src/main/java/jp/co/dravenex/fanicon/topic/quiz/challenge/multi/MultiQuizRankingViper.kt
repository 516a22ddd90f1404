/*
 * Defines the contracts for a ranking screen: the interactor fetches a ranking by fanclub id and
 * hands it to its output, and the view binds the resulting entity.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import io.reactivex.disposables.CompositeDisposable

import jp.co.dravenex.fanicon.core.BaseViper
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity

class MultiQuizRankingViper {

    abstract class Presenter(view: View) : BaseViper.Presenter<View>(view) {
        abstract fun dispose()
    }

    interface View : BaseViper.View {
        fun bindRankingData(data: MultiQuizRankingEntity)
    }

    abstract class Interactor(output: InteractorOutput) : BaseViper.Interactor<InteractorOutput>(output) {
        protected val compositeDisposable = CompositeDisposable()

        abstract fun fetchRanking(fanclubId: Int)

        /**
         * Subclasses add their subscriptions to the protected container, and disposing it cancels
         * them all.
         */
        fun dispose() = compositeDisposable.dispose()
    }

    interface InteractorOutput : BaseViper.InteractorOutput {
        fun onFetchRanking(data: MultiQuizRankingEntity)
    }
}
