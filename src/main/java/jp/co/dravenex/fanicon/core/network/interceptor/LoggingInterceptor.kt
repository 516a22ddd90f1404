package jp.co.dravenex.fanicon.core.network.interceptor

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each call's request line and response status through the app logger. Only debug builds
 * log; BASIC never writes headers or bodies, so the session cookie stays out of the log.
 */
class LoggingInterceptor(
    buildInfo: BuildInfo,
    logger: LogManager,
) : Interceptor {

    private val delegate = HttpLoggingInterceptor(
        logger.create(LoggingInterceptor::class.java).let { log -> HttpLoggingInterceptor.Logger { log.d(it) } },
    ).setLevel(if (buildInfo.isDebugBuild) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE)

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
