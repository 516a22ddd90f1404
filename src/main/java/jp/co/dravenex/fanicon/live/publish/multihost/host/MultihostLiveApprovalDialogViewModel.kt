package jp.co.dravenex.fanicon.live.publish.multihost.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.live.api.dao.LiveStreamDao

/**
 * Runs the host's approve or reject request for one guest on an IO thread and reports the outcome
 * through a single event. Both actions share the same result stream, and any error is reported as
 * false, so the observer cannot tell a rejection by the server from a network failure.
 */
class MultihostLiveApprovalDialogViewModel(
    private val fanclubId: Int,
    private val cardId: Int,
    private val liveGuestId: Int
) : ViewModel() {

    private val repository = MultihostLiveApprovalDialogRepository(LiveStreamDao())
    private val disposable = CompositeDisposable()

    /**
     * Sent once per result, so a re-created view does not act on an old outcome again.
     */
    val resultData = SingleLiveEvent<Boolean>()

    fun approveMultihostParticipantRequest() {
        repository.approveMultihostParticipantRequest(cardId, liveGuestId)
            .subscribeOn(Schedulers.io())
            .subscribe({ success -> resultData.postValue(success) }, { resultData.postValue(false) })
            .addTo(disposable)
    }

    fun rejectMultihostParticipantRequest() {
        repository.rejectMultihostParticipantRequest(cardId, liveGuestId)
            .subscribeOn(Schedulers.io())
            .subscribe({ success -> resultData.postValue(success) }, { resultData.postValue(false) })
            .addTo(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any request still running, so its result is never posted after the view model is
        // cleared.
        disposable.dispose()
    }

    class MultihostLiveApprovalDialogViewModelFactory(
        private val fanclubId: Int,
        private val cardId: Int,
        private val liveGuestId: Int
    ) : ViewModelProvider.Factory {
        /**
         * Always returns this view model whatever modelClass asks for, passing the three ids
         * straight to the constructor.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MultihostLiveApprovalDialogViewModel(
                fanclubId,
                cardId,
                liveGuestId
            ) as T
        }
    }
}
