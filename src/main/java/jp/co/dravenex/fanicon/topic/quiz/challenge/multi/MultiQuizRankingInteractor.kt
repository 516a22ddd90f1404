/*
 * Fetches the serial quiz ranking for a fanclub on the IO scheduler and delivers it on the main
 * thread to the presenter, reached through outputRef. The subscription joins compositeDisposable
 * so the presenter's dispose cancels it.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.topic.api.dao.OldTopicDao

class MultiQuizRankingInteractor(output: MultiQuizRankingViper.InteractorOutput) : MultiQuizRankingViper.Interactor(output) {

    private val topicDao by lazy { OldTopicDao() }

    override fun fetchRanking(fanclubId: Int) {
        topicDao.fetchSerialQuizRanking(fanclubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                (outputRef.get() as? MultiQuizRankingViper.InteractorOutput)?.onFetchRanking(it)
            }, onError = {}).addTo(compositeDisposable)
    }
}
