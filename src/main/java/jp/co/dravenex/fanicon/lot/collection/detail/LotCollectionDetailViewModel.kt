/*
 * Holds the collection detail screen's state for one lot, passing through the repository's streams
 * and adding hasHoldings. Factory exists so that lotId can be given to the constructor.
 */
package jp.co.dravenex.fanicon.lot.collection.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.dravenex.fanicon.core.App

class LotCollectionDetailViewModel(val lotId: Int) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    class Factory(private val lotId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LotCollectionDetailViewModel(lotId) as T
        }
    }
    private val repository = LotCollectionDetailRepository()

    val lot = repository.lot
    val collectionRate = repository.collectionRate
    val details = repository.details
    val hasRedemptionEntity = repository.hasRedemptionEntity
    /**
     * True only when at least one rank has at least one holding.
     */
    val hasHoldings = details
        .map { it.second.isNotEmpty() && it.second.any { detail -> detail.holdings.isNotEmpty() } }
        .distinctUntilChanged()
    private val disposable = CompositeDisposable()
    fun fetchLotCollectionDetail() {
        // Without a current session no request is made, and the streams keep their previous
        // values.
        val (user, fanclub) = App.commonStore.currentState?.session ?: return
        repository
            .fetchLotCollectionDetail(lotId, fanclub.id, user.id)
            .addTo(disposable)
    }

    override fun onCleared() {
        // Clearing disposes a pending request, so it cannot post into the repository after the
        // ViewModel is gone.
        disposable.clear()
        super.onCleared()
    }

}
