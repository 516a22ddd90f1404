/*
 * Wraps the live-streaming HTTP service created from FaniconApiClient.client and turns each
 * response into a Single the caller can consume directly. Most action calls reduce to a Boolean
 * that is true when the response carries a non-null ok field, and onErrorReturn turns any stream
 * error into false. initLive instead returns a pair holding either a built IconLiveEntity or an
 * ErrorEntity. getLiveReport and initialMultihostLive pass the raw response through, so their
 * errors reach the subscriber.
 */
package jp.co.dravenex.fanicon.live.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.live.api.service.LiveStreamService
import jp.co.dravenex.fanicon.live.entity.IconLiveEntity
import jp.co.dravenex.fanicon.live.entity.LiveGiftSummaryEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import jp.co.dravenex.fanicon.live.entity.ReservedLiveEntity

class LiveStreamDao {
    /**
     * Built once per DAO instance and shared by every method below.
     */
    private val apiService = FaniconApiClient.client.create(LiveStreamService::class.java)

    fun initLive(
        fanclubId: Int,
        type: Const.LiveType,
        title: String?,
        reservedLive: ReservedLiveEntity? = null,
        isPortrait: Boolean = true,
        thumbnailUrl: String?,
    ): Single<Pair<IconLiveEntity?, ErrorEntity?>> {
        // ivsType is always sent as "BASIC", and reservedLiveKey is null when no reserved live is
        // given.
        return apiService.initLive(
            LiveStreamService.InitLiveRequest(
                fanclubId = fanclubId,
                type = type.id,
                title = title,
                reservedLiveKey = reservedLive?.liveKey,
                isPortrait = isPortrait,
                ivsType = "BASIC",
                thumbnailUrl = thumbnailUrl
            )
        ).map {
            // A server error wins even if the other fields are also filled in.
            when {
                it.error != null -> {
                    null to it.error
                }
                // All six fields must be present; if any one is missing, for example liveKey is
                // null, the else branch reports a generic failure.
                it.id != null && it.type != null && it.title != null && it.liveKey != null && it.firebaseUrl != null && it.liveServerUrl != null -> {
                    // id is narrowed with toInt. Without a reserved live, isLive defaults to true
                    // and isFanistream to false.
                    IconLiveEntity(
                        it.id!!.toInt(), it.type!!, it.title!!, it.liveKey!!, it.firebaseUrl!!, it.liveServerUrl!!, reservedLive?.isLive
                            ?: true, null, isFanistream = reservedLive?.isFanistream ?: false
                    ) to null
                }
                else -> {
                    // Exactly one side of every returned pair is non-null, so callers can branch
                    // on either one.
                    null to ErrorEntity("9999", "配信の開始に失敗しました")
                }
            }
        }
    }

    /**
     * A false result can mean either a missing ok field or a failed request, because onErrorReturn
     * collapses both into the same value.
     */
    fun limitLive(cardId: Int, fanclubId: Int): Single<Boolean> {
        return apiService.limitLive(cardId, fanclubId)
            .unwrap {
                it.ok != null
            }
            .onErrorReturn { false }
    }

    fun limitGuestLive(cardId: Int, liveGuestId: Int): Single<Boolean> {
        return apiService.limitGuestLive(cardId, liveGuestId)
            .unwrap {
                it.ok != null
            }
            .onErrorReturn { false }
    }

    /**
     * A null randomTalk in the response passes straight through as the result.
     */
    fun getRandomTalk(fanclubId: Int): Single<RandomTalkEntity?> {
        return apiService.getRandomTalk(fanclubId)
            .unwrap {
                it.randomTalk
            }
    }

    /**
     * Success depends only on the call completing; the response body is ignored, and messageId is
     * sent as null unless given.
     */
    fun sendPoke(fanclubId: Int, targetUserId: Int, messageId: Long? = null): Single<Boolean> {
        return apiService.sendPoke(fanclubId, targetUserId, messageId)
            .map { true }
            .onErrorReturn { false }
    }

    /**
     * The summary list may be null, which is distinct from an empty list.
     */
    fun getGiftsSummary(fanclubId: Int): Single<List<LiveGiftSummaryEntity>?> {
        return apiService.getGiftsSummary(fanclubId)
            .unwrap {
                it.summary
            }
    }

    /**
     * There is no error mapping here, so HTTP or parse failures surface as errors in the Single.
     */
    fun getLiveReport(cardId: Int, fanclubId: Int): Single<LiveStreamService.LiveReportResopnse> {
        return apiService.getReport(cardId, fanclubId)
    }

    /**
     * Follows the same ok-or-false pattern as limitLive.
     */
    fun deleteLiveArchiveFile(cardId: Int, fanclubId: Int): Single<Boolean> {
        return apiService
            .deleteLiveArchiveFile(cardId, fanclubId)
            .unwrap {
                it.ok != null
            }
            .onErrorReturn { false }
    }

    fun postCustomThumbnail(cardId: Int, fanclubId: Int, thumbnailUrl: String): Single<Boolean> {
        return apiService
            .customThumbnail(cardId, LiveStreamService.CustomThumbnailRequest(fanclubId, thumbnailUrl))
            .unwrap {
                it.ok != null
            }
            .onErrorReturn { false }
    }

    /**
     * fanclubId and the enabled flag travel in the request body, while cardId is passed
     * separately.
     */
    fun postOverlayAnimation(cardId: Int, fanclubId: Int, enabled: Boolean): Single<Boolean> {
        return apiService
            .setOverlayAnimation(cardId, LiveStreamService.EnableOverlayAnimationRequest(fanclubId, enabled))
            .unwrap { it.ok != null }
            .onErrorReturn { false }
    }

    /**
     * The response is returned as-is with no fallback, unlike the Boolean calls.
     */
    fun initialMultihostLive(cardId: Int): Single<LiveStreamService.InitialMultihostLiveResponse> {
        return apiService
            .initialMultihostLive(cardId)
    }

    /**
     * Approval and rejection share one shape: both take the guest id and report true only when ok
     * is present.
     */
    fun approveMultihostParticipantRequest(cardId: Int, liveGuestId: Int): Single<Boolean> {
        return apiService
            .approveMultihostParticipantRequest(cardId, liveGuestId)
            .unwrap {
                it.ok != null
            }
            .onErrorReturn { false }
    }

    fun rejectMultihostParticipantRequest(cardId: Int, liveGuestId: Int): Single<Boolean> {
        return apiService
            .rejectMultihostParticipantRequest(cardId, liveGuestId)
            .unwrap {
                it.ok != null
            }
            .onErrorReturn { false }
    }
}
