/*
 * Adds the token from the supplied function as an x-tron-access-key header to each outgoing
 * request, when one is available.
 */
package jp.co.dravenex.fanicon.core.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Deprecated(message = "Consider using :core:network module")
class MaintenanceBackdoorInterceptor(private val maintenanceToken: () -> String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        // The token is read per request; a null token leaves the original request unchanged.
        val request = maintenanceToken()?.let {
            origin.newBuilder()
                    .addHeader("x-tron-access-key", it)
                    .build()
        } ?: origin

        return chain.proceed(request)
    }
}
