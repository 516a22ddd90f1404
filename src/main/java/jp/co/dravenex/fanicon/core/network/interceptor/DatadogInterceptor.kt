/*
 * Times each call to the configured server host and attaches method, encoded path and duration as
 * log attributes; calls to other hosts skip all of this.
 */
package jp.co.dravenex.fanicon.core.network.interceptor

import com.datadog.android.log.Logger
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.datadog.FaniconDatadog
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports failed calls to the app's own server to Datadog Logs: responses with an error status
 * and requests that fail with an I/O error. Nothing is sent until Datadog is initialised.
 */
class DatadogInterceptor @Inject constructor(
    private val buildInfo: Lazy<BuildInfo>,
) : Interceptor {

    private val logger: Logger by lazy {
        Logger.Builder()
            .setService(FaniconDatadog.SERVICE_NAME)
            .setName("network")
            .setNetworkInfoEnabled(true)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The base URL is parsed on every call; if it does not parse, the host is compared with
        // null, so every request passes through unlogged.
        if (request.url.host != buildInfo.get().baseFaniconURL.toHttpUrlOrNull()?.host) {
            return chain.proceed(request)
        }

        val startNanos = System.nanoTime()
        val attributes = mutableMapOf<String, Any?>(
            "http.method" to request.method,
            "http.url" to request.url.encodedPath,
        )
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // Duration is whole milliseconds, so 2,500,000 ns gives 2; the exception is rethrown
            // so callers still see it.
            attributes["duration_ms"] = (System.nanoTime() - startNanos) / 1_000_000
            logger.w("Request failed: ${request.method} ${request.url.encodedPath}", e, attributes)
            throw e
        }
        // Any status outside 200–299 counts as a failure, and only then is the status code added.
        if (!response.isSuccessful) {
            attributes["http.status_code"] = response.code
            attributes["duration_ms"] = (System.nanoTime() - startNanos) / 1_000_000
            logger.e("HTTP ${response.code}: ${request.method} ${request.url.encodedPath}", null, attributes)
        }
        return response
    }
}
