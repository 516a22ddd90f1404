/*
 * Passes guest-candidate requests for a fanclub straight to the live data-access object and
 * returns its Single unchanged, so the caller chooses threading and error handling.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.host

import io.reactivex.Single
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.api.dao.LiveStreamDao
import jp.co.dravenex.fanicon.live.entity.LiveGuestCandidatesEntity

internal class MultihostInviteDialogRepository(
    private val liveDao: LiveDao,
    private val streamDao: LiveStreamDao
) {
    fun fetchLiveGuestCandidates(fanclubId: Int): Single<LiveGuestCandidatesEntity> =
        liveDao.fetchLiveGuestCandidates(fanclubId)
}
