/*
 * ViewModel for the live input panel. It requests either the regular gift page or the super
 * comment page for the live's fanclub and exposes the repository's LiveData. Each fetch's
 * Disposable goes into a CompositeDisposable that is cleared in onCleared, so requests stop
 * posting once the ViewModel is cleared.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity

class LiveViewingInputViewModel(val live: LiveViewingEntity) : ViewModel() {
    private val repository = LiveViewingInputRepository()
    private val disposable = CompositeDisposable()
    private val gifts = repository.gifts
    private val superCommentList = repository.superCommentList
    var isNotificationGift = false

    fun getGifts() = gifts
    fun getSuperCommentList() = superCommentList

    fun fetchGiftsAsync() = repository.fetchGiftsAsync(live.fanclubId, Const.InputPage.LIVE).addTo(disposable)
    fun fetchSuperCommentAsync() = repository.fetchGiftsAsync(live.fanclubId, Const.InputPage.LIVE_SUPER_COMMENT).addTo(disposable)

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * Lets ViewModelProvider build this ViewModel with the live entity as its constructor
     * argument.
     */
    class Factory(val live: LiveViewingEntity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this ViewModel whatever modelClass is requested.
            return LiveViewingInputViewModel(live) as T
        }
    }
}
