/*
 * Loads, once at construction, the data for the host's multihost invite dialog and exposes it as
 * LiveData. A REST call through the repository gives the invitable candidates, and a one-time
 * Firestore query gives the current participants of one live card. Both results arrive on
 * background threads, so values go out through postValue and failures become log lines or an
 * error-message resource. After that, the host's view can only change through setHostLiveType,
 * which rewrites the participant list already held.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Const.MultihostInvitationStatus
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.api.dao.LiveStreamDao
import jp.co.dravenex.fanicon.live.api.service.LiveService.Candidate
import jp.co.dravenex.fanicon.live.entity.LiveParticipantEntity

internal class MultihostInviteDialogViewModel(
    fanclubId: Int,
    cardId: Int,
    firestore: FirebaseFirestore
) :
    ViewModel() {
    private val logger: Logger by lazy {
        LogManagerDelegate.create("LIVE-LIVE_MULTIHOST_INVITE_VM")
    }

    /**
     * Built here rather than injected, so each view model owns its own DAO instances.
     */
    private val repository = MultihostInviteDialogRepository(
        LiveDao(),
        LiveStreamDao()
    )
    private val disposable = CompositeDisposable()

    /**
     * Stays unset until the Firestore query returns at least one joined or approved participant.
     */
    val participantsLiveData: MutableLiveData<List<LiveParticipantEntity>> = MutableLiveData()

    val candidatesLiveData = MutableLiveData<List<Candidate>>()

    /**
     * Carries a string resource id, sent once per failure, for the view to show.
     */
    val errorMsg = SingleLiveEvent<Int>()

    init {
        // There is no observeOn, so both callbacks run on an IO thread, which is why they use
        // postValue.
        repository.fetchLiveGuestCandidates(fanclubId)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val candidates = mutableListOf<Candidate>()
                // Same-fanclub icons come first and Twitter-friend icons follow; a null list adds
                // nothing, so 2 and 3 entries give 5, and two nulls post an empty list.
                candidates.addAll(response.sameFanclubIcons ?: emptyList())
                candidates.addAll(response.twitterFriendIcons ?: emptyList())
                candidatesLiveData.postValue(candidates)
            }, {
                logger.e("Failed to fetch live guest candidates", it)
                errorMsg.postValue(R.string.common_networkerror)
            })
            .addTo(disposable)
        // This is a single get(), not a snapshot listener, so later joins or approvals in
        // Firestore are not picked up by this view model.
        firestore.apply {
            collection("lives/$fanclubId/multihost/$cardId/participants").get()
                .addOnSuccessListener { document ->
                    // Only participants that have joined or been approved are kept
                    val data = mutableListOf<LiveParticipantEntity>()
                    for (f in document) {
                        // These casts expect every document to have these fields with these types;
                        // a missing or differently typed value throws inside the success listener.
                        val avatarUrl = f.data["avatarUrl"] as String
                        val participantName = f.data["name"] as String
                        val isHost = f.data["isHost"] as Boolean
                        // Firestore returns integers as Long, while the fallback is the Int
                        // ordinal of LIVE, hence the Number type; a document without liveType is
                        // treated as LIVE.
                        var liveType: Number? = f.data["liveType"] as Long?
                        if (liveType == null) liveType = Const.LiveType.LIVE.ordinal
                        val status = (f.data["status"] as Long).toInt()
                        // Any other status yields null and is skipped, so invited or pending
                        // guests never reach the UI list.
                        val participant = if (status == MultihostInvitationStatus.JOINED.status
                            || status == MultihostInvitationStatus.APPROVED.status
                        ) {
                            LiveParticipantEntity(
                                avatarUrl,
                                participantName,
                                isHost,
                                Const.LiveType.valueOf(liveType.toInt()),
                                MultihostInvitationStatus.valueOf(status)
                            )
                        } else null
                        participant?.let(data::add)
                    }
                    // An empty result posts nothing, so observers keep whatever value they had
                    // before (none on the first load).
                    if (data.isNotEmpty()) {
                        logger.d("Participants has joined/approved: ${data.joinToString()}")
                        participantsLiveData.postValue(data)
                    }
                }.addOnFailureListener {
                    logger.e("Failed to observe multihost participants", it)
                }
        }
    }

    /**
     * Replaces only host entries with copies carrying the new live type and keeps guest entries
     * unchanged. If the participant query has not posted yet, the call does nothing.
     */
    fun setHostLiveType(liveType: Const.LiveType) {
        participantsLiveData.let { data ->
            data.value?.let { v ->
                data.postValue(v.map { if (it.isHost) it.copy(liveType = liveType) else it })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the candidate fetch; the Firestore task is not held in the disposable.
        disposable.dispose()
    }

    class MultihostLiveInviteDialogViewModelFactory(
        private val fanclubId: Int,
        private val cardId: Int,
        private val firestore: FirebaseFirestore
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when it is requested for this class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MultihostInviteDialogViewModel(fanclubId, cardId, firestore) as T
        }
    }
}
