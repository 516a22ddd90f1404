package jp.co.dravenex.fanicon.core.network.interceptor

import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device language as the "lang" query parameter, unless the request already names one.
 */
class LanguageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.queryParameter("lang") != null) return chain.proceed(request)
        val url = request.url.newBuilder()
            .addQueryParameter("lang", LanguageProvider.getLanguageCodeForFaniconApi())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
