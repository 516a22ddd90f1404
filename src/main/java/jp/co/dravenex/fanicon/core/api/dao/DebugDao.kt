/*
 * Wraps two debug endpoints that log in as a chosen user of a chosen fanclub and turn each raw
 * Retrofit response into a typed result. Both methods lift the service's Single through a
 * SingleObserver that passes subscription and errors straight through. On each response that
 * observer emits exactly one terminal signal: success with the session cookie, user and fanclub,
 * or an error naming the first missing piece. forceLogin packs its result into a Triple, while
 * forceLoginForIcon also carries the manager flag in LoginResultData.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import jp.co.dravenex.fanicon.core.api.service.DebugService
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Cookie
import jp.co.dravenex.fanicon.core.util.extend.checkErrorBodyForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors

import kotlin.Triple

import retrofit2.Response

internal class DebugDao {
    /**
     * Result of forceLoginForIcon; sid holds the value Cookie.extract returns for connect.sid from
     * the response headers, not a field of the body.
     */
    internal data class LoginResultData(
            val sid: String,
            val user: UserEntity,
            val fanclub: IconFanclubEntity,
            val isManager: Boolean
    )

    init {
        throw Exception("This build is not DEBUG ...")
    }

    private lateinit var apiService: DebugService

    /**
     * Emits (session cookie, user, fanclub). The checks run in a fixed order and stop at the first
     * failure, so a response missing both the cookie and the user fails with "no cookie".
     */
    internal fun forceLogin(fanclubId: Int, userId: Int): Single<Triple<String, UserEntity, FanclubEntity>> {
        return apiService.forceLogin(fanclubId, userId, "YOUR_DEBUG_API_TOKEN")
                .lift { observer -> object : SingleObserver<Response<DebugService.ForceLoginResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        observer.onSubscribe(d)
                    }

                    override fun onError(e: Throwable) {
                        observer.onError(e)
                    }

                    override fun onSuccess(response: Response<DebugService.ForceLoginResponse>) {
                        val body = response.body()
                        if (response.isSuccessful) {
                            // Runs on the body before the null check, so it receives a nullable
                            // value even when the body is empty.
                            body.checkForCriticalAppStateErrors()

                            if (body == null) {
                                observer.onError(Exception("empty response"))
                                return
                            }

                            // The session id comes from the set-cookie header rather than the
                            // body; a null from Cookie.extract ends the stream with an error
                            // instead of emitting a partial result.
                            val cookie = Cookie.extract("connect.sid", response.headers()["set-cookie"]) ?: run {
                                observer.onError(Exception("no cookie"))
                                return
                            }
                            val user = body.user ?: run {
                                observer.onError(Exception("empty user"))
                                return
                            }
                            val fanclub = body.fanclub ?: run {
                                observer.onError(Exception("empty fanclub"))
                                return
                            }
                            observer.onSuccess(Triple(cookie, user, fanclub))
                        } else {
                            // Non-2xx responses pass the error body to the critical-state check
                            // and then always fail with the status code, e.g. a 403 becomes "not
                            // succeed: 403".
                            response.errorBody().checkErrorBodyForCriticalAppStateErrors()
                            observer.onError(Exception("not succeed: ${response.code()}"))
                        }
                    }
                } }
    }

    /**
     * Same validation chain as forceLogin, but wraps the result in LoginResultData together with
     * the manager flag.
     */
    internal fun forceLoginForIcon(fanclubId: Int, userId: Int): Single<LoginResultData> {
        return apiService.forceLoginForIcon(fanclubId, userId, "YOUR_DEBUG_API_TOKEN")
                .lift { observer -> object : SingleObserver<Response<DebugService.ForceLoginForIconResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        observer.onSubscribe(d)
                    }

                    override fun onError(e: Throwable) {
                        observer.onError(e)
                    }

                    override fun onSuccess(response: Response<DebugService.ForceLoginForIconResponse>) {
                        val body = response.body()
                        if (response.isSuccessful) {
                            body.checkForCriticalAppStateErrors()

                            if (body == null) {
                                observer.onError(Exception("empty response"))
                                return
                            }

                            val cookie = Cookie.extract("connect.sid", response.headers()["set-cookie"]) ?: run {
                                observer.onError(Exception("no cookie"))
                                return
                            }
                            val user = body.user ?: run {
                                observer.onError(Exception("empty user"))
                                return
                            }
                            val fanclub = body.fanclub ?: run {
                                observer.onError(Exception("empty fanclub"))
                                return
                            }
                            // A missing isManager field is read as not a manager rather than as an
                            // error, unlike a missing user or fanclub.
                            val isManager = body.isManager ?: false

                            observer.onSuccess(LoginResultData(cookie, user, fanclub, isManager))
                        } else {
                            response.errorBody().checkErrorBodyForCriticalAppStateErrors()
                            observer.onError(Exception("not succeed: ${response.code()}"))
                        }
                    }
                } }
    }
}
