/*
 * Builds the actions for the icon fanclub session, each wrapped in a Single that does its work
 * only when subscribed. Stamp and gift lists come through StampDao, and badges come through
 * FanclubDao. The clear-badge and multihost-invitation actions are emitted at once, without any
 * fetch. Both DAOs are created lazily on first use and are shared by every call on this singleton.
 * IconFanclubSessionReducer turns each emitted action into a new session state.
 */
package jp.co.dravenex.fanicon.core.redux

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.dao.StampDao
import jp.co.dravenex.fanicon.core.api.dao.icon.FanclubDao
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.MultihostInvitationEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.filterNotNullValue
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

object IconFanclubSessionActionCreator {

    private val stampDao: StampDao by lazy { StampDao() }
    private val iconFanclubDao: FanclubDao by lazy { FanclubDao() }

    /**
     * Flattens the stamps of every returned group into one list. A null fetch result becomes an
     * error, while an empty result succeeds with an empty list.
     */
    fun createFetchStampForIconAction(fanclubId: Int): Single<CommonAction> {
        return Single.create<CommonAction> { em ->
            val stamps = stampDao.fetchStamps(fanclubId)?.let { its ->
                ArrayList<StampItemEntity>().let { result ->
                    its.forEach { result.addAll(it.stamps) }
                    result
                }
            }

            if (stamps != null) {
                em.onSuccess(FetchStampForIconAction(stamps))
            } else {
                em.onError(Exception("failed to fetch stamps"))
            }
        }
    }

    fun createFetchGiftForIconAction(fanclubId: Int): Single<CommonAction> {
        // runBlocking holds the subscribing thread until every started gift fetch has been
        // awaited, and only then calls onSuccess. This Single never signals an error itself. A
        // page whose fetch returned null is simply missing from the map.
        return Single.create<CommonAction> { em ->
            runBlocking {
                // Fetch gifts for every page that has gifts in parallel; pages whose fetch failed are dropped
                em.onSuccess(
                        Const.InputPage.values()
                                .filter { it.hasGift }
                                .map { page -> page to this.async { stampDao.fetchGifts(fanclubId, page) } }
                                .map { (page, deferred) ->
                                    page to deferred.await()?.let { itemEntities ->
                                        ArrayList<GiftItemEntity>().let { result ->
                                            itemEntities.forEach { result.addAll(it.giftItem) }
                                            result
                                        }
                                    }
                                }
                                .toMap()
                                .filterNotNullValue()
                                .let { FetchGiftForIconAction(it) }
                )
            }
        }
    }

    /**
     * Maps the FanclubDao Single directly, so any error it emits passes to the subscriber
     * unchanged.
     */
    fun createFetchBadgeAction(fanclubId: Int): Single<CommonAction> {
        return iconFanclubDao.fetchBadge(fanclubId).map { SetBadgeForIconAction(it) }
    }

    /**
     * These three emit fixed objects, and the reducer zeroes only the matching badge counter.
     */
    fun createClearTopicBadgeAction(): Single<CommonAction> = Single.just(ClearTopicBadgeForIconAction)
    fun createClearGroupChatBadgeAction(): Single<CommonAction> = Single.just(ClearGroupChatBadgeForIconAction)
    fun createClearFanBadgeAction(): Single<CommonAction> = Single.just(ClearFanBadgeForIconAction)
    /**
     * Builds an invitation from only the fanclub, card and token. Every other entity field keeps
     * its default.
     */
    fun createReceivedMultihostInvitationAction(fanclubId: Int, cardId: Int, requestToken: String): Single<CommonAction> =
            Single.just(
                    SetMultihostInvitationAction(
                            MultihostInvitationEntity(
                                    fanclubId = fanclubId,
                                    cardId = cardId,
                                    requestToken = requestToken
                            )
                    )
            )

    /**
     * Stores the live fanclub id as fanclubId and marks the invitation WAITING_APPROVAL together
     * with the guest id.
     */
    fun createUpdateMultihostInvitationAfterRequestedAction(cardId: Int, liveFanclubId: Int, liveGuestId: Int, requestToken: String): Single<CommonAction> =
            Single.just(
                    SetMultihostInvitationAction(
                            MultihostInvitationEntity(
                                    fanclubId = liveFanclubId,
                                    cardId = cardId,
                                    requestToken = requestToken,
                                    status = Const.MultihostInvitationStatus.WAITING_APPROVAL,
                                    liveGuestId = liveGuestId
                            )
                    )
            )
}
