/*
 * Wraps account API calls in blocking methods that run each request through exec and turn the
 * response into nested pairs. Each method first checks the body's error and returns null paired
 * with an error code, message or entity. Otherwise it reads the connect.sid value from the
 * set-cookie header and returns the user paired with that session id. A null result means exec
 * returned null or the body had neither an error nor a user.
 */
package jp.co.dravenex.fanicon.login.api.dao

import android.util.Log
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity
import jp.co.dravenex.fanicon.core.util.Cookie
import jp.co.dravenex.fanicon.core.util.extend.exec
import jp.co.dravenex.fanicon.login.api.service.AccountService

class AccountDao {
    /**
     * One service proxy per dao instance, built from the shared client.
     */
    private val apiService = FaniconApiClient.client.create(AccountService::class.java)

    fun integrateTwitter(twitterId: String, token: String, secret: String): Pair<Pair<UserProfileInformationEntity, String?>?, String?>? {
        apiService.integrateTwitter(twitterId, token, secret).exec()?.let { response ->
            response.body()?.error?.let {
                // The second element here is the error code, not the message, so callers must know
                // which kind each method returns.
                return null to it.code
            }

            // The sid may be null when the header or cookie is missing; the user is still returned
            // with it.
            val sid = Cookie.extract("connect.sid", response.headers().get("set-cookie"))
            response.body()?.user?.let {
                return (it to sid) to null
            }
        }
        return null
    }

    fun loginWithFaniconId(faniconId: String, password: String): Pair<Pair<UserEntity, String?>?, String?>? {
        apiService.loginWithFaniconId(faniconId, password).exec()?.let { response ->
            response.body()?.error?.let {
                return null to it.message
            }

            val sid = Cookie.extract("connect.sid", response.headers().get("set-cookie"))
            response.body()?.user?.let {
                return (it to sid) to null
            }
        }
        return null
    }

    fun loginWithWebToken(token: String): Pair<Pair<UserEntity, String?>?, String?>? {
        apiService.loginWithLoginWebToken(token).exec()?.let { response ->
            response.body()?.error?.let {
                // Only whether the token is non-empty is logged, not the token itself.
                Log.e("AccountDao", "Failed to login with web token. Token provided=(${token.length > 0}), error=(code=${it.code}, message=${it.message})")
                return null to it.message
            }

            val sid = Cookie.extract("connect.sid", response.headers().get("set-cookie"))
            response.body()?.user?.let {
                return (it to sid) to null
            }
        }
        return null
    }

    fun registerWithEmail(email: String, password: String, appId: Int): Pair<Pair<UserEntity, String?>?, ErrorEntity?>? {
        apiService.registerWithEmail(email, password, appId).exec()?.let { response ->
            response.body()?.error?.let {
                // The whole ErrorEntity is returned, unlike the code or message strings of the
                // other methods.
                return null to it
            }

            val sid = Cookie.extract("connect.sid", response.headers().get("set-cookie"))
            response.body()?.user?.let {
                return (it to sid) to null
            }
        }
        return null
    }

    /**
     * Holds everything loginForIcon needs to report success; fanclub and isManager are non-null
     * here.
     */
    data class LoginResultData(
            val sid: String?,
            val user: UserEntity,
            val fanclub: IconFanclubEntity,
            val isManager: Boolean)

    internal fun loginForIcon(email: String, password: String): Pair<LoginResultData?, String?>? {
        apiService.loginForIcon(AccountService.LoginForIconRequest(email, password, true)).exec()?.let { response ->
            response.body()?.error?.let {
                return null to it.code
            }

            val sid = Cookie.extract("connect.sid", response.headers().get("set-cookie"))

            // Success needs user, fanclub and isManager all present; if any is null, control falls
            // through to the null return.
            response.body()?.let { body ->
                body.user?.let { user ->
                    body.fanclub?.let { fanclub ->
                        body.isManager?.let { isManager ->
                            return LoginResultData(sid, user, fanclub, isManager) to null
                        }
                    }
                }
            }
        }
        return null
    }
}
