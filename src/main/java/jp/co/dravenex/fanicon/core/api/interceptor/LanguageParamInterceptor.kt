package jp.co.dravenex.fanicon.core.api.interceptor

import jp.co.dravenex.fanicon.core.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app language as the "lang" query parameter, unless the request already names one.
 */
@Deprecated(message = "Consider using :core:network module")
class LanguageParamInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        if (origin.url.queryParameter("lang") != null) return chain.proceed(origin)
        @Suppress("DEPRECATION")
        val url = origin.url.newBuilder()
            .addQueryParameter("lang", Locale.getLocaleStringForApiQueryParameter())
            .build()
        return chain.proceed(origin.newBuilder().url(url).build())
    }
}
