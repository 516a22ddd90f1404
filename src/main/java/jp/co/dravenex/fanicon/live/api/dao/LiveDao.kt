/*
 * Wraps the Retrofit LiveService for live-stream chat, likes, archives and multihost guests. Most
 * methods turn server failures into plain values, so callers rarely have to handle errors. The
 * three send methods build a MessageData payload from the user and the message. They then go
 * through toResult, which always yields a SendLiveResult and never an Rx error. Join and like
 * always report true. The archive and guest-candidate fetches fall back to defaults. The multihost
 * methods return the raw Single or unexecuted Call, leaving execution and error handling to the
 * caller.
 */
package jp.co.dravenex.fanicon.live.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.util.extend.toNonNull
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.live.api.service.LiveService
import jp.co.dravenex.fanicon.live.entity.LiveArchiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveErrorEntity
import jp.co.dravenex.fanicon.live.entity.LiveGuestCandidatesEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.util.Const.LiveChatType
import retrofit2.Call

class LiveDao {

    /**
     * One service proxy is created for each LiveDao, from the shared FaniconApiClient client.
     */
    private val apiService: LiveService = FaniconApiClient.client.create(LiveService::class.java)

    /**
     * Both success and any error map to true, so the Boolean cannot tell the caller whether the
     * join actually happened.
     */
    fun joinLive(cardId: Int, fanclubId: Int): Single<Boolean> =
        apiService
            .joinLive(cardId, fanclubId)
            .map { true }
            .onErrorReturn { true }

    fun sendLiveTextMessage(cardId: Int, user: UserEntity, fanclubId: Int, text: String, isBigIcon: Boolean): Single<SendLiveResult> =
        apiService
            .sendLiveTextMessage(
                cardId,
                LiveService.MessageData.Text(
                    name = user.name,
                    profileImageUrl = user.avatarUrl,
                    body = text,
                    fanclubId = fanclubId,
                    isBigIcon = isBigIcon
                )
            )
            .toResult(LiveChatType.TEXT)

    fun sendLiveGiftMessage(cardId: Int, user: UserEntity, fanclubId: Int, giftId: Int, isBigIcon: Boolean, isAnonymous: Boolean): Single<SendLiveResult> =
        apiService
            .sendLiveGiftMessage(
                cardId,
                LiveService.MessageData.Gift(
                    name = user.name,
                    profileImageUrl = user.avatarUrl,
                    giftId = giftId,
                    fanclubId = fanclubId,
                    isBigIcon = isBigIcon,
                    isAnonymous = isAnonymous,
                )
            )
            .toResult(LiveChatType.GIFT)

    fun sendLiveSuperMessage(cardId: Int, user: UserEntity, fanclubId: Int, body: String, giftId: Int, isBigIcon: Boolean): Single<SendLiveResult> =
        apiService
            .sendLiveSuperCommentMessage(
                cardId,
                LiveService.MessageData.SuperMessage(
                    name = user.name,
                    profileImageUrl = user.avatarUrl,
                    body = body,
                    giftId = giftId,
                    fanclubId = fanclubId,
                    isBigIcon = isBigIcon
                )
            ).toResult(LiveChatType.SUPER_MESSAGE)

    /**
     * Picks the result in this order. A non-null chatMessage means Success. Otherwise a server
     * error with a code other than "0" becomes a Failure carrying that code (or "-1" if the code
     * is null) and its message. Any other case becomes a generic network-error Failure. For
     * example, chatMessage null with error {code "0"} gives code "-1" and
     * R.string.common_networkerror. Error {code "1234", message "x"} gives Failure("1234", message
     * "x").
     */
    private fun Single<LiveService.SendLiveMessageResponse>.toResult(type: LiveChatType): Single<SendLiveResult> {
        return map {
            if (it.chatMessage != null) {
                SendLiveResult.Success(it.chatMessage)
            } else {
                // An error object with code "0" is treated as no error at all.
                val error = if (it.error?.code == "0") null else it.error
                if (error != null) {
                    SendLiveResult.Failure(
                        LiveErrorEntity(
                            code = error.code ?: "-1",
                            messageId = null,
                            message = error.message,
                            type = type
                        )
                    )
                } else {
                    SendLiveResult.Failure(
                        LiveErrorEntity(
                            code = "-1",
                            messageId = R.string.common_networkerror,
                            message = null,
                            type = type
                        )
                    )
                }
            }
        }.onErrorReturn {
            // Transport or parsing errors also become a network-error Failure, so subscribers only
            // ever receive onSuccess.
            SendLiveResult.Failure(
                LiveErrorEntity(
                    code = "-1",
                    messageId = R.string.common_networkerror,
                    message = null,
                    type = type
                )
            )
        }
    }

    /**
     * Sealed, so a when over the result must handle both Success and Failure.
     */
    sealed class SendLiveResult {
        data class Success(val message: LiveMessageEntity) : SendLiveResult()
        data class Failure(val error: LiveErrorEntity) : SendLiveResult()
    }

    /**
     * Just like joinLive, errors are swallowed and reported as true.
     */
    fun sendLiveLike(cardId: Int, fanclubId: Int, count: Int): Single<Boolean> =
        apiService
            .sendLiveLike(cardId, fanclubId, count)
            .map { true }
            .onErrorReturn { true }

    /**
     * Returns a Boolean directly rather than a Single. A null from execForBody or a null ok field
     * gives false; any non-null ok, whatever its value, gives true.
     */
    fun sendMessageReport(fanclubId: Int, id: Long, type: Int, report: String): Boolean =
        apiService.postReport(id, fanclubId, type, report).execForBody()
            ?.ok != null

    fun fetchLiveArchiveChatMessages(
        fanclubId: Int,
        cardId: Int,
        sinceAt: Long
    ): Single<Pair<List<LiveArchiveMessageEntity>, Int>> =
        apiService.fetchLiveArchiveChatMessages(cardId, fanclubId, sinceAt)
            .unwrap { response ->
                (response.comments to response.interval).toNonNull()
            }
            .onErrorReturn {
                // On failure the error is logged and replaced with an empty comment list and an
                // interval of 30, so the Single does not error.
                debugLog(this.simpleName(), it.message ?: "")
                emptyList<LiveArchiveMessageEntity>() to 30
            }

    /**
     * Maps the two icon lists into an entity; any error yields an entity with both lists empty.
     */
    fun fetchLiveGuestCandidates(fanclubId: Int): Single<LiveGuestCandidatesEntity> =
        apiService.fetchLiveGuestCandidates(fanclubId)
            .map {
                LiveGuestCandidatesEntity(
                    sameFanclubIcons = it.sameFanclubIcons,
                    twitterFriendIcons = it.twitterFriendIcons,
                )
            }
            .onErrorReturnItem(
                LiveGuestCandidatesEntity(
                    sameFanclubIcons = emptyList(),
                    twitterFriendIcons = emptyList(),
                )
            )

    /**
     * No fallback is applied here, so errors reach the subscriber.
     */
    fun fetchMultihostLiveStatus(cardId: Int, requestToken: String): Single<LiveService.MultihostLiveStatusResponse> =
        apiService.fetchMultihostLiveStatus(cardId, requestToken)

    /**
     * Sends a list with exactly one guest state. The returned Call is not executed here, so the
     * caller must execute or enqueue it.
     */
    fun updateMultihostLiveParticipant(cardId: Int, liveGuestId: Int, inLive: Boolean): Call<SimpleApiResponse> =
        apiService.updateMultihostLiveGuest(
            cardId = cardId,
            data = LiveService.UpdateMultihostLiveGuest(
                liveGuests = arrayListOf(
                    LiveService.UpdateMultihostLiveGuestState(
                        liveGuestId = liveGuestId,
                        inLive = inLive
                    )
                )
            )
        )

    /**
     * The Call is returned unexecuted, just like updateMultihostLiveParticipant.
     */
    fun updateMultihostLiveType(cardId: Int, liveGuestId: Int, liveType: Int): Call<SimpleApiResponse> =
        apiService.updateMultihostLiveType(
            cardId = cardId,
            liveGuestId = liveGuestId,
            liveType = liveType,
        )
}
