/*
 * Fetches user data for icon-side callers through the icon user service. fetchMe maps the reply to
 * a nullable user via checkResponse, while fetchMemberCard uses unwrap and yields a non-null card
 * user.
 */
package jp.co.dravenex.fanicon.core.api.dao.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.service.icon.UserService
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.extend.unwrap

class UserDao {
    private val apiService = FaniconApiClient.client.create(UserService::class.java)

    fun fetchMe(): Single<UserEntity?> =
        apiService.fetchMe()
            .checkResponse { it.user }

    /**
     * The service takes userId before fanclubId, so the arguments are swapped here.
     */
    fun fetchMemberCard(fanclubId: Int, userId: Int): Single<IconMemberCardUserEntity> =
        apiService.fetchMemberCard(userId, fanclubId)
            .unwrap { it.user }
}
