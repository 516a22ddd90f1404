/*
 * Page-keyed source that loads correct-answer users from OldTopicDao one page at a time. The key
 * for the next page is the id of the last user received. Fetches run on the io scheduler and
 * deliver results on the main thread, and each subscription joins the dialog's shared disposable.
 */
package jp.co.dravenex.fanicon.topic.quiz.correctuser

import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.topic.api.dao.OldTopicDao
import jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity

class QuizCorrectUserListItemDataSource(
        private val disposable: CompositeDisposable,
        private val fanclubId: Int,
        private val topicId: Int,
        private val topicQuizId: Int
) : PageKeyedDataSource<Int, QuizCorrectUserEntity>() {

    private val topicDao = OldTopicDao()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, QuizCorrectUserEntity>) {
        // A null key asks for the first page, and the page size comes from the paging config.
        topicDao.fetchQuizCorrectUsers(fanclubId, topicId, topicQuizId, null, params.requestedLoadSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If the page ends with user id 57, the next key is 57. An empty page gives a
                    // null key, which stops further loading.
                    callback.onResult(it, null, it.lastOrNull()?.id)
                }, {
                    // A failed fetch is reported as an empty first page with no next key.
                    callback.onResult(emptyList(), null, null)
                }).addTo(disposable)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, QuizCorrectUserEntity>) {
        topicDao.fetchQuizCorrectUsers(fanclubId, topicId, topicQuizId, params.key, params.requestedLoadSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The same rule applies here: the last id becomes the next key, and an empty
                    // page ends paging.
                    callback.onResult(it, it.lastOrNull()?.id)
                }, {
                    // An error ends forward paging quietly instead of retrying.
                    callback.onResult(emptyList(), null)
                }).addTo(disposable)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, QuizCorrectUserEntity>) {
        // Paging only runs forward, so no earlier pages are ever loaded.
        callback.onResult(emptyList(), null)
    }
}
