/*
 * Passes multihost live calls through to two DAOs and hands back their RxJava Single results
 * unchanged, leaving subscription and threading to the caller.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.dao.icon.MultihostLiveDao
import jp.co.dravenex.fanicon.core.api.service.icon.MultihostLiveService
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.api.service.LiveService

class MultihostLiveRequestDialogRepository(
    private val liveDao: LiveDao,
    private val multihostLiveDao: MultihostLiveDao
) {

    /**
     * The status comes from liveDao, keyed by the card id and request token.
     */
    fun fetchMultihostLiveStatus(
        cardId: Int,
        requestToken: String
    ): Single<LiveService.MultihostLiveStatusResponse> {
        return liveDao.fetchMultihostLiveStatus(cardId, requestToken)
    }

    /**
     * The join request goes to multihostLiveDao through postRequestJoinMultihostLive with the card
     * id, fanclub id and request token.
     */
    fun requestJoinMultihostLive(
        cardId: Int,
        fanclubId: Int,
        liveFanclubId: Int,
        requestToken: String
    ): Single<MultihostLiveService.RequestJoinMultihostLiveResponse> {
        return multihostLiveDao.postRequestJoinMultihostLive(
            cardId,
            fanclubId,
            requestToken
        )
    }
}
