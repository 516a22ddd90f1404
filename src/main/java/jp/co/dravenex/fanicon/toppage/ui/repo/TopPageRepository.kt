/*
 * Wraps the top page and present box DAO calls so that any thrown Exception becomes a fallback
 * value: null for the two fetches, false for the read marks, and an empty list for new presents.
 * Each DAO is created lazily on first use and then reused for this repository's lifetime. All
 * methods except fetchNewPresents suspend. Because of these fallbacks, callers never see why a
 * call failed.
 */
package jp.co.dravenex.fanicon.toppage.ui.repo

import jp.co.dravenex.fanicon.presentbox.dao.PresentBoxDao
import jp.co.dravenex.fanicon.presentbox.entity.PresentEntity
import jp.co.dravenex.fanicon.toppage.api.dao.TopPageDao
import jp.co.dravenex.fanicon.toppage.api.service.TopPageService
import jp.co.dravenex.fanicon.toppage.entity.SceneEntity

class TopPageRepository {

    private val topPageDao: TopPageDao by lazy {
        TopPageDao()
    }

    private val presentBoxDao: PresentBoxDao by lazy {
        PresentBoxDao()
    }


    suspend fun fetchTopPage(fanclubId: Int): TopPageService.TopPageResponse? {
        return try {
            topPageDao.fetchTopPage(fanclubId)
        } catch (error: Exception) {
            null
        }
    }

    suspend fun readInAppNotification(inAppNotificationId: Int, fanclubId: Int): Boolean {
        return try {
            val response = topPageDao.readInAppNotification(inAppNotificationId, fanclubId)
            // Success only when a response exists and its ok field is exactly 1; a null response
            // or any other ok value counts as failure.
            response?.ok == 1
        } catch (error: Exception) {
            false
        }
    }

    suspend fun readAllInAppNotification(fanclubId: Int): Boolean {
        return try {
            val response = topPageDao.readAllInAppNotification(fanclubId)
            response?.ok == 1
        } catch (error: Exception) {
            false
        }
    }

    suspend fun fetchSceneDetail(cardId: Int, fanclubId: Int, isNew: Int): SceneEntity? {
        return try {
            topPageDao.fetchSceneDetail(cardId, fanclubId, isNew)
        } catch (error: Exception) {
            null
        }
    }

    fun fetchNewPresents(fanclubId: Int): List<PresentEntity> {
        return try {
            // A null response and a null presents list both become an empty list, so callers
            // cannot tell a failure from having no new presents.
            presentBoxDao.fetchNewPresents(fanclubId)?.presents ?: emptyList()
        } catch (error: Exception) {
            emptyList()
        }
    }

}
