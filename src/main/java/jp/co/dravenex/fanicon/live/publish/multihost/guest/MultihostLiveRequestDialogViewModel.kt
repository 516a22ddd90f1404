/*
 * Loads whether the current user may ask to join a multihost live, and lets them send that
 * request. On construction it combines a one-shot server status call with a single Firestore read
 * of the participants collection. Both results are folded into one UiState in statusResult, and
 * toastMsg gets a network-error string id if either source fails. requestJoinMultihostLive sends
 * the request and writes any server error back into statusResult; on success it dispatches an
 * action to the common store before calling the caller's callback. Every subscription is added to
 * one CompositeDisposable, which is disposed in onCleared.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.icon.MultihostLiveDao
import jp.co.dravenex.fanicon.core.redux.IconFanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.entity.LiveParticipantEntity

/**
 * cardId and liveFanclubId form the Firestore participants path, and overLimitAlertString is the
 * reason shown when the live is full; instances are built through the nested factory.
 */
class MultihostLiveRequestDialogViewModel(
    private val cardId: Int,
    private val fanclubId: Int,
    private val liveFanclubId: Int,
    private val requestToken: String,
    private val overLimitAlertString: String,
    private val firestore: FirebaseFirestore,
) :
    ViewModel() {
    private val repository =
        MultihostLiveRequestDialogRepository(LiveDao(), MultihostLiveDao())
    private val disposable = CompositeDisposable()
    /**
     * Seeded with a non-null state so the combiner's statusResult.value!! always has a base to
     * copy; each copy below overwrites only the fields it names and keeps the rest.
     */
    val statusResult: MutableLiveData<MultihostLiveRequestJoinDialog.UiState> = MutableLiveData(
        MultihostLiveRequestJoinDialog.UiState(
            false,
            null,
            emptyList(),
            null,
            true
        )
    )
    /**
     * Carries a string resource id, not text, for a one-time toast.
     */
    val toastMsg = SingleLiveEvent<Int>()

    init {
        // Loading starts as soon as the view model is created, so the dialog never has to trigger
        // it.
        fetchLiveStatusAndParticipants()
    }

    private fun fetchLiveStatusAndParticipants() {
        // Both sources subscribe on the io scheduler, so the server call and the Firestore read
        // run concurrently.
        val liveStatusObservable = repository.fetchMultihostLiveStatus(cardId, requestToken)
            .toObservable()
            .subscribeOn(Schedulers.io())
        val participantsObservable =
            fetchParticipantsObservable(firestore, liveFanclubId, cardId)
                .subscribeOn(Schedulers.io())

        // Both sources emit one value and then complete, so combineLatest yields exactly one
        // UiState. If either source fails, the error handler clears the loading state and
        // shows the network-error toast.
        Observable.combineLatest(
            liveStatusObservable,
            participantsObservable,
            BiFunction { liveStatusResponse, participants ->
                val error = liveStatusResponse.error
                // A server error sets only the join flag, the reason and loading; participants and
                // liveName stay as they were in the current state.
                if (error != null) {
                    statusResult.value!!.copy(
                        canRequestJoin = liveStatusResponse.canRequestJoin ?: false,
                        reasonCannotRequestJoin = error.message,
                        isLoading = false,
                    )
                } else {
                    // Only JOINED entries are kept, and their count decides the limit check below.
                    val participatingUsers = participants.filter {
                        it.status == Const.MultihostInvitationStatus.JOINED
                    }
                    // The live is full once six participants have joined
                    if (participatingUsers.size >= 6) {
                        // With six or more joined, for example six, joining is disabled even if
                        // the server reported canRequestJoin true, and the server's reason is
                        // replaced by overLimitAlertString.
                        statusResult.value!!.copy(
                            canRequestJoin = false,
                            reasonCannotRequestJoin = overLimitAlertString,
                            participants = participatingUsers,
                            isLoading = false,
                        )
                    } else {
                        // Below the limit the server's flag and reason are used as given; a
                        // missing flag becomes false, and liveName is null when hostMediaLive is
                        // absent.
                        statusResult.value!!.copy(
                            canRequestJoin = liveStatusResponse.canRequestJoin ?: false,
                            reasonCannotRequestJoin = liveStatusResponse.reasonCannotRequestJoin,
                            participants = participatingUsers,
                            liveName = liveStatusResponse.hostMediaLive?.body,
                            isLoading = false,
                        )
                    }
                }
            },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    statusResult.postValue(it)
                },
                {
                    // On failure the earlier fields are kept and only the loading flag is cleared,
                    // so the dialog stops showing progress.
                    statusResult.postValue(
                        statusResult.value?.copy(
                            isLoading = false,
                        ),
                    )
                    toastMsg.postValue(R.string.common_networkerror)
                },
            )
            .addTo(disposable)
    }

    /**
     * Sends the join request and reports the outcome only through the two callbacks; the caller
     * decides what to show or close.
     */
    fun requestJoinMultihostLive(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        repository.requestJoinMultihostLive(cardId, fanclubId, liveFanclubId, requestToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.error != null) {
                        // A server-level error disables joining and shows the server's message,
                        // while the participant list is left unchanged.
                        statusResult.postValue(
                            statusResult.value?.copy(
                                canRequestJoin = false,
                                reasonCannotRequestJoin = response.error?.message,
                                isLoading = false,
                            ),
                        )
                        onFailure()
                    } else {
                        // The store update happens before onSuccess, so by the time the caller
                        // reacts the store already holds the new liveGuestId and the token.
                        App.commonStore.dispatch(
                            IconFanclubSessionActionCreator.createUpdateMultihostInvitationAfterRequestedAction(
                                cardId,
                                liveFanclubId,
                                response.liveGuestId,
                                requestToken,
                            ),
                        )
                        onSuccess()
                    }
                },
                {
                    // A transport failure leaves statusResult untouched and only runs the callback
                    // and the toast.
                    onFailure()
                    toastMsg.postValue(R.string.common_networkerror)
                },
            )
            .addTo(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // After disposal, results that arrive later are no longer delivered to statusResult or to
        // the callbacks.
        disposable.dispose()
    }

    class MultihostLiveRequestDialogViewModelFactory(
        private val cardId: Int,
        private val fanclubId: Int,
        private val liveFanclubId: Int,
        private val requestToken: String,
        private val overLimitAlertString: String,
        private val firestore: FirebaseFirestore,
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is ignored and this view model is always returned, which is why the cast is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MultihostLiveRequestDialogViewModel(
                cardId,
                fanclubId,
                liveFanclubId,
                requestToken,
                overLimitAlertString,
                firestore,
            ) as T
        }
    }

    /**
     * Performs a single read, not a listener, and wraps it in an Observable that emits one list
     * and completes, matching what the combineLatest above expects.
     */
    private fun fetchParticipantsObservable(
        firestore: FirebaseFirestore,
        liveFanclubId: Int,
        cardId: Int,
    ): Observable<List<LiveParticipantEntity>> {
        val reference = firestore.collection("lives/$liveFanclubId/multihost/$cardId/participants")
        return Observable.create { emitter: ObservableEmitter<List<LiveParticipantEntity>> ->
            reference.get()
                .addOnSuccessListener { result ->
                    val liveParticipantEntities = mutableListOf<LiveParticipantEntity>()
                    for (document in result) {
                        // Missing or wrongly typed fields become null and fall back to defaults
                        // below, so one bad document does not fail the whole read.
                        val avatarUrl = document.data["avatarUrl"] as? String
                        val name = document.data["name"] as? String
                        val isHost = document.data["isHost"] as? Boolean
                        // Firestore returns whole numbers as Long, so liveType and status are read
                        // as Long and converted afterwards.
                        val liveType = document.data["liveType"] as? Long
                        val status = document.data["status"] as? Long
                        val liveParticipantEntity =
                            if (status != null && status.toInt() == Const.MultihostInvitationStatus.JOINED.status) {
                                LiveParticipantEntity(
                                    avatarUrl ?: "",
                                    name ?: "",
                                    isHost ?: false,
                                    Const.LiveType.valueOf(liveType?.toInt() ?: Const.LiveType.LIVE.ordinal),
                                    Const.MultihostInvitationStatus.valueOf(status.toInt()),
                                )
                            } else null
                        if (liveParticipantEntity != null) {
                            liveParticipantEntities.add(
                                liveParticipantEntity,
                            )
                        }
                    }
                    emitter.onNext(liveParticipantEntities)
                    emitter.onComplete()
                }
                .addOnFailureListener { exception -> emitter.onError(exception) }
        }
    }
}
