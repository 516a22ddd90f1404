package jp.co.dravenex.fanicon.core.network.interceptor

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the build's maintenance token, which lets requests through while the server is in
 * maintenance. Builds without a token send requests unchanged.
 */
class MaintenanceBackdoorInterceptor(
    private val buildInfo: BuildInfo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        val request = buildInfo.maintenanceToken?.let {
            origin.newBuilder()
                .addHeader("x-tron-access-key", it)
                .build()
        } ?: origin
        return chain.proceed(request)
    }
}
