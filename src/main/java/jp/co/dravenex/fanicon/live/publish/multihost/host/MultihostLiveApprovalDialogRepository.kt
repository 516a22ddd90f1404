/*
 * Sends a host's approve or reject decision for one multihost guest request to the stream
 * data-access object, returning its Single<Boolean> unchanged for the caller to schedule.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.host

import io.reactivex.Single
import jp.co.dravenex.fanicon.live.api.dao.LiveStreamDao

class MultihostLiveApprovalDialogRepository(
    private val liveStreamDao: LiveStreamDao
) {
    fun approveMultihostParticipantRequest(cardId: Int, liveGuestId: Int): Single<Boolean> =
        liveStreamDao.approveMultihostParticipantRequest(cardId, liveGuestId)

    fun rejectMultihostParticipantRequest(cardId: Int, liveGuestId: Int): Single<Boolean> =
        liveStreamDao.rejectMultihostParticipantRequest(cardId, liveGuestId)
}
