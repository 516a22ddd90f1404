/*
 * Gathers the scene list's data access in one class: scene, tag and comment calls through
 * SceneDao, plus events, translation, fanclub opening, and onboarding flags stored through
 * OnBoardFlagDao. Return styles differ. fetchSceneList and fetchEventList block and turn any
 * exception into null. Several other calls return RxJava Single or Completable values that the
 * caller must subscribe to, and only sendSceneLike picks its own scheduler. Each onboarding type
 * has one get and one insert pair, keyed by Const.OnBoardType.
 */
package jp.co.dravenex.fanicon.scene.list

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.api.dao.icon.FanclubDao
import jp.co.dravenex.fanicon.core.api.service.TranslateService
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.scene.api.dao.EventDao
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.api.dao.TranslateDao
import jp.co.dravenex.fanicon.scene.api.service.SceneService
import jp.co.dravenex.fanicon.scene.entity.EventEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import retrofit2.Response

class SceneListRepository(
    private val sceneDao: SceneDao,
    private val translateDao: TranslateDao,
    private val eventDao: EventDao,
    private val iconFanclubDao: FanclubDao,
    private val onBoardFlagDao: OnBoardFlagDao
) {

    /**
     * Every fanclub is queried with a fixed 0 as the second argument.
     */
    fun fetchHashTags(fanclubId: Int): Single<List<String>> = sceneDao.fetchTags(fanclubId, 0)

    /**
     * oldestId passes through as given, with a fixed count of 10. Any exception is printed and
     * returned as null, so callers see a failure as a null list.
     */
    fun fetchSceneList(fanclubId: Int, oldestId: Int? = null): List<SceneEntity>? = try {
        sceneDao.fetchSceneList(fanclubId, oldestId, 10)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * As with fetchSceneList, any exception becomes a null return after the stack trace is
     * printed.
     */
    fun fetchEventList(fanclubId: Int): List<EventEntity>? = try {
        eventDao.fetchEvents(fanclubId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * There is no try here, so unlike the fetch methods, exceptions from sendScenePowerTap reach
     * the caller.
     */
    fun setPowerTapLike(fanclubId: Int, cardId: Int, likeCount: Int): SceneService.ScenePowerTapResponse? {
        return sceneDao.sendScenePowerTap(fanclubId, cardId, likeCount)
    }

    /**
     * subscribeOn moves the request onto the IO scheduler. If the response has a null cardId,
     * requireNotNull throws IllegalArgumentException, which the Single emits as an error.
     */
    fun sendSceneLike(fanclubId: Int, cardId: Int, count: Int): Single<Int> {
        return sceneDao.sendSceneLike(fanclubId, cardId, count)
            .subscribeOn(Schedulers.io())
            .map { requireNotNull(it.cardId) }
    }

    fun translateScene(data: Map<Int, Map<String, String>>): Single<Response<TranslateService.TranslateResponse>> {
        return translateDao.translateScene(data)
    }

    fun deleteScene(fanclubId: Int, cardId: Int): Single<Boolean> {
        return sceneDao.deleteCard(fanclubId, cardId)
    }

    fun unfixCard(fanclubId: Int, cardId: Int): Single<Boolean> {
        return sceneDao.unfixCard(fanclubId, cardId)
    }

    fun fixCard(fanclubId: Int, cardId: Int): Single<Boolean> {
        return sceneDao.fixCard(fanclubId, cardId)
    }

    fun openFanclub(fanclubId: Int): Single<SimpleApiResponse?> {
        return iconFanclubDao.open(fanclubId)
    }

    fun fetchPowerTapOnBoardFlag(): OnBoardFlag? {
        return onBoardFlagDao.get(Const.OnBoardType.LIKE_POWER_TAP)
    }

    fun insertPowerTapOnBoardFlag(): Completable {
        // The flag is built only from its type, so the power-tap record is identified by
        // LIKE_POWER_TAP alone.
        val onBoardFlag = OnBoardFlag(Const.OnBoardType.LIKE_POWER_TAP)
        return onBoardFlagDao.insert(onBoardFlag)
    }

    fun fetchTimeLineOnBoardFlag(): OnBoardFlag? {
        return onBoardFlagDao.get(Const.OnBoardType.SCENE)
    }

    fun insertTimeLineOnBoardFlag(): Completable {
        val onBoardFlag = OnBoardFlag(Const.OnBoardType.SCENE)
        return onBoardFlagDao.insert(onBoardFlag)
    }

    /**
     * The return type is inferred from deleteSceneComment through the expression body.
     */
    fun deleteComment(fanclubId: Int, cardId: Int, commentId: Int) =
        sceneDao.deleteSceneComment(fanclubId, cardId, commentId)

}
