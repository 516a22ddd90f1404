package jp.co.dravenex.fanicon.core.network.interceptor

import dagger.Lazy
import io.opentracing.propagation.Format
import io.opentracing.propagation.TextMapAdapter
import io.opentracing.tag.Tags
import io.opentracing.util.GlobalTracer
import java.io.IOException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Wraps each request to the app's own server in a span of the registered global tracer and sends
 * the span context in the request headers, so server traces join the app's. Other hosts pass
 * through untouched.
 */
class NetworkTraceInterceptor @Inject constructor(
    private val buildInfo: Lazy<BuildInfo>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != buildInfo.get().baseFaniconURL.toHttpUrlOrNull()?.host) {
            return chain.proceed(request)
        }

        val tracer = GlobalTracer.get()
        val span = tracer.buildSpan("okhttp.request")
            .withTag(Tags.SPAN_KIND.key, Tags.SPAN_KIND_CLIENT)
            .withTag(Tags.HTTP_METHOD.key, request.method)
            .withTag(Tags.HTTP_URL.key, request.url.toString())
            .start()
        val headers = mutableMapOf<String, String>()
        tracer.inject(span.context(), Format.Builtin.HTTP_HEADERS, TextMapAdapter(headers))
        val traced = request.newBuilder().apply {
            headers.forEach { (name, value) -> header(name, value) }
        }.build()

        try {
            val response = chain.proceed(traced)
            Tags.HTTP_STATUS.set(span, response.code)
            if (response.code >= 500) Tags.ERROR.set(span, true)
            return response
        } catch (e: IOException) {
            Tags.ERROR.set(span, true)
            throw e
        } finally {
            span.finish()
        }
    }
}
