/*
 * Wraps the scene service created from the shared API client and holds no other state, so its
 * calls may be made in any order. Three call styles coexist. Blocking calls read the body through
 * execForBody and give null when that yields null. RxJava Single chains post-process the body
 * through unwrap or checkResponse. Suspend functions pick one field out through takeIfSuccess.
 */
package jp.co.dravenex.fanicon.scene.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.takeIfSuccess
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.scene.api.service.SceneService
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity
import jp.co.dravenex.fanicon.scene.util.Const

class SceneDao {

    private val apiService = FaniconApiClient.client.create(SceneService::class.java)

    fun fetchSceneList(fanclubId: Int,
                       maxId: Int? = null,
                       rowCount: Int? = null,
                       mediaType: Const.MediaType? = null): List<SceneEntity>? {

        // A null mediaType is sent as a null id; only the cards list of the body is returned.
        return apiService.fetchSceneList(fanclubId, maxId, rowCount, mediaType?.id).execForBody()?.cards
    }

    fun fetchSceneList2(fanclubId: Int,
                        maxId: Int? = null,
                        rowCount: Int? = null,
                        mediaType: Const.MediaType? = null,
                        tag: String? = null,
                        authorId: Int? = null): Single<List<SceneEntity>> {

        // The critical-state check is chained before unwrap, so it sees the response before it is
        // reduced to its cards list.
        return apiService.fetchSceneList2(fanclubId, maxId, rowCount, mediaType?.id, tag, authorId)
                .checkForCriticalAppStateErrors().unwrap { it.cards }
    }

    fun fetchSceneDetail(fanclubId: Int, cardId: Int): SceneEntity? {
        try {
            // The service takes cardId before fanclubId, the reverse of this method's parameter
            // order.
            return apiService.fetchSceneDetail(cardId, fanclubId, 1).execForBody()?.card
        } catch (ex: Exception) { }
        // any failure is reported as a missing scene
        return null
    }

    fun sendSceneLike(fanclubId: Int, cardId: Int, count: Int): Single<SceneService.SceneLikeResponse> {
        return apiService.sendSceneLike(cardId, SceneService.SceneLikeRequest(fanclubId, count))
    }

    fun sendScenePowerTap(fanclubId: Int, cardId: Int, count: Int): SceneService.ScenePowerTapResponse? {
        // Arguments go in the service's order: card, count, then fan club.
        return apiService.sendScenePowerTap(cardId, count, fanclubId).execForBody()
    }

    fun deleteSceneComment(fanclubId: Int, cardId: Int, commentId: Int): Boolean {
        // Gives true whenever the body and its ok field are both present, whatever ok's value is;
        // a null body gives false.
        return apiService.deleteComment(cardId = cardId, commentId = commentId, fanclubId = fanclubId).execForBody()?.ok != null
    }

    fun deleteCard(fanclubId: Int, cardId: Int): Single<Boolean> {
        // The lambda maps any ok that converts to an Int to true and anything else to null; unlike
        // fixCard and unfixCard, this call goes through checkResponse instead of unwrap.
        return apiService.deleteCard(cardId, fanclubId).checkResponse { it.ok?.toInt()?.let { true } }
    }

    fun fixCard(fanclubId: Int, cardId: Int): Single<Boolean> {
        return apiService.fixCard(cardId, fanclubId).unwrap { it.ok?.toInt()?.let { true } }
    }

    fun unfixCard(fanclubId: Int, cardId: Int): Single<Boolean> {
        return apiService.unfixCard(cardId, fanclubId).unwrap { it.ok?.toInt()?.let { true } }
    }

    fun fetchTags(fanclubId: Int, offset: Int, searchWord: String? = null): Single<List<String>> {
        return apiService.fetchTags(fanclubId, offset, searchWord).unwrap { it.tags }
    }

    suspend fun  fetchMediaCollections(fanclubId: Int,
                         offset: Int? = null,
                         contributorId: Int? = null,
                         isOwned: Boolean = false): List<CollectionEntity>? {
        val res = apiService.fetchMediaCollections(fanclubId, offset, contributorId, isOwned)
        // takeIfSuccess receives the whole response, and the lambda selects the collections list
        // from it.
        return res.takeIfSuccess { it.collections }
    }

    suspend fun fetchGoodsPageUrl(fanclubId: Int, collectionId: Int): String? {
        val res = apiService.fetchGoodsPageUrl(fanclubId, collectionId)
        return res.takeIfSuccess { it.redirectUrl }
    }

    suspend fun fetchShopItems(fanclubId: Int): List<ShopItemEntity>? {
        val res = apiService.fetchShopItems(fanclubId, 1)
        return res.takeIfSuccess { it.shopItems }
    }
}
