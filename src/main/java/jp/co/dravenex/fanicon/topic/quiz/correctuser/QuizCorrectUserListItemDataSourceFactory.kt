/*
 * Each create call builds a new data source with the same ids and the shared disposable. The new
 * source is also published through sourceLiveData.
 */
package jp.co.dravenex.fanicon.topic.quiz.correctuser

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity

class QuizCorrectUserListItemDataSourceFactory(
        private val disposable: CompositeDisposable,
        private val fanclubId: Int,
        private val topicId: Int,
        private val topicQuizId: Int
) : DataSource.Factory<Int, QuizCorrectUserEntity>() {

    val sourceLiveData = MutableLiveData<QuizCorrectUserListItemDataSource>()

    override fun create(): DataSource<Int, QuizCorrectUserEntity> {
        val source = QuizCorrectUserListItemDataSource(disposable, fanclubId, topicId, topicQuizId)
        // postValue allows this to be called off the main thread. If several values are posted
        // quickly, observers may see only the latest one.
        sourceLiveData.postValue(source)
        return source
    }
}
