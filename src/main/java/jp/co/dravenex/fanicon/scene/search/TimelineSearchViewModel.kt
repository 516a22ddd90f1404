/*
 * Pages a fan club's tags for timeline search and holds the tag the user picked, and exposes both
 * as LiveData that skips repeated equal values. Each fetchTags call offsets by the number of tags
 * already held and runs on an IO thread, then posts the merged list. Clearing the view model
 * disposes any pending request.
 */
package jp.co.dravenex.fanicon.scene.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao

class TimelineSearchViewModel : ViewModel() {
    private val sceneDao by lazy { SceneDao() }
    private val disposable = CompositeDisposable()
    private var isLast = false
    private var isLoading = false

    private val _tags = MutableLiveData<List<String>>(emptyList())
    val tags = _tags.distinctUntilChanged()

    private val _selectedTag = MutableLiveData<String?>(null)
    val selectedTag = _selectedTag.distinctUntilChanged()

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * タグを取得する
     */
    fun fetchTags() {
        // Blocks overlapping requests and paging past the end. Nothing in this class resets isLast
        // once it is set.
        if (isLoading || isLast) return
        isLoading = true

        // Without a current fan club id, no request is made and the loading flag is released.
        App.commonStore.currentState?.fanclub?.id?.also { id ->
            val offset = _tags.value?.count() ?: 0

            sceneDao.fetchTags(fanclubId = id, offset = offset).subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                // union drops duplicates, so [a,b] merged with [b,c] yields
                                // [a,b,c], and the next offset is 3, not 4.
                                _tags.postValue(_tags.value?.union(it)?.toList() ?: it)
                                isLoading = false
                                isLast = it.isEmpty()
                            },
                            { t: Throwable ->
                                t.printStackTrace()
                                isLoading = false
                                isLast = true
                            },
                    )
                    .addTo(disposable)
        } ?: run { isLoading = false }
    }

    /**
     * タグを選択した
     */
    fun onClickTag(tag: String) {
        _selectedTag.postValue(tag)
    }
}
