/*
 * Sends a fan club's Twitter link, unlink and setting requests through the account service.
 * connectTwitter and unconnectTwitter reduce the reply to success flags, subscribe on the io
 * scheduler and deliver results on a new thread. fetchTwitterSetting only sets the io scheduler.
 * The two setting updates return the service Single untouched, leaving scheduling to the caller.
 */
package jp.co.dravenex.fanicon.core.api.dao.icon

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.api.service.icon.AccountService
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.util.extend.unwrap

class AccountDao {
    private val apiService = FaniconApiClient.client.create(AccountService::class.java)

    /**
     * Success means ok is non-null, and it is paired with the reply's error. For example, a reply
     * with no ok and an error set emits false together with that error.
     */
    fun connectTwitter(fanclubId: Int, twitterId: String, token: String, secret: String): Single<Pair<Boolean, ErrorEntity?>> {
        return apiService.connectTwitter(fanclubId, twitterId, token, secret)
            .unwrap { (it.ok != null) to it.error }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
    }

    fun unconnectTwitter(fanclubId: Int): Single<Boolean> =
        apiService.unconnectTwitter(fanclubId)
            .unwrap { it.ok != null }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())

    fun fetchTwitterSetting(fanclubId: Int): Single<AccountService.TwitterSettingResponse> {
        return apiService.fetchTwitterSetting(fanclubId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * type and isEnabled are sent together as one request body, and no scheduler is set here.
     */
    fun toggleTwitterSetting(fanclubId: Int, type: String, isEnabled: Boolean): Single<SimpleApiResponse> =
        apiService.toggleTwitterSetting(fanclubId, AccountService.ToggleTwitterSettingReqBody(type, isEnabled))

    fun updateTwitterSettingDescription(
        fanclubId: Int,
        type: String,
        description: String,
    ): Single<SimpleApiResponse> =
        apiService.updateTwitterSettingDescription(fanclubId, AccountService.TwitterSettingDescriptionReqBody(type, description))
}
