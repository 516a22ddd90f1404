/*
 * Holds one lot id, exposes the repository's lot and items streams, and ties each fetch's
 * subscription to the view model's lifetime.
 */
package jp.co.dravenex.fanicon.lot.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.App

internal class LotHistoryViewModel(val lotId: Int) : ViewModel() {
    
    class Factory(private val lotId : Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LotHistoryViewModel(lotId) as T
        }
    }

    private val repository = LotHistoryRepository()
    
    val lot = repository.lot
    val items = repository.items
    private val disposable = CompositeDisposable()
    
    fun fetchLotHistory() {
        // The session is destructured into user and fanclub; with no current state or no session,
        // the fetch silently does not happen.
        val (user, fanclub) = App.commonStore.currentState?.session ?: return
        repository.fetchLotHistory(fanclub.id, user.id, lotId)
            .addTo(disposable)
    }
    
    override fun onCleared() {
        // Disposes any request still running when the view model is destroyed.
        disposable.clear()
        super.onCleared()
    }
}
