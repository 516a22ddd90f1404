package jp.co.dravenex.fanicon.core.network.interceptor

import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session as the "connect.sid" cookie and the API version header on every
 * request.
 */
class AuthInterceptor(
    private val preferencesDatastore: UserPreferencesDataStore,
    logger: LogManager,
) : Interceptor {

    private val logger: Logger by lazy { logger.create(AuthInterceptor::class.java) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp runs interceptors on its own threads, so blocking for the stored session is safe
        // here.
        val sid = runBlocking { preferencesDatastore.userSession.first().sid }
        val builder = chain.request().newBuilder()
        if (sid != null) {
            builder.addHeader("Cookie", "connect.sid=$sid")
        } else {
            logger.d("No session stored; request sent without session cookie")
        }
        builder.addHeader("X-Api-Version", "1")
        return chain.proceed(builder.build())
    }
}
