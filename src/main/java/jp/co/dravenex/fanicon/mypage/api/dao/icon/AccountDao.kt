/*
 * Wraps the icon AccountService's Twitter link and unlink calls as Rx streams that run on the IO
 * scheduler and deliver their result on a new thread.
 */
package jp.co.dravenex.fanicon.mypage.api.dao.icon

import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.util.extend.unwrap
import jp.co.dravenex.fanicon.mypage.api.service.icon.AccountService

class AccountDao {
    private val apiService = FaniconApiClient.client.create(AccountService::class.java)

    /**
     * The unwrap lambda reduces the response to a pair: true when ok is present, with the
     * response's error alongside.
     */
    fun connectTwitter(
        fanclubId: Int,
        twitterId: String,
        token: String,
        secret: String
    ) = apiService.connectTwitter(fanclubId, twitterId, token, secret).unwrap {
        (it.ok != null) to it.error
    }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())

    fun unconnectTwitter(
        fanclubId: Int
    ) = apiService.unconnectTwitter(fanclubId).unwrap {
        it.ok != null
    }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
}
