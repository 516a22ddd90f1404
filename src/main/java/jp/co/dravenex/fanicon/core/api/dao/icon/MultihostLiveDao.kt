/*
 * Forwards a request to join a multi-host live to the service. The card id, fan club id and
 * request token are passed in the order given, and the service's response comes back unchanged
 * with no scheduler set.
 */
package jp.co.dravenex.fanicon.core.api.dao.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.icon.MultihostLiveService

class MultihostLiveDao {
    private val apiService = FaniconApiClient.client.create(MultihostLiveService::class.java)

    fun postRequestJoinMultihostLive(
        cardId: Int,
        fanclubId: Int,
        requestToken: String,
    ): Single<MultihostLiveService.RequestJoinMultihostLiveResponse> =
        apiService.requestJoinMultihostLive(cardId, fanclubId, requestToken)
}
