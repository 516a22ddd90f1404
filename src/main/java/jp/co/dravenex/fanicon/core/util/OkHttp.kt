/*
 * Builds the shared OkHttp clients for API calls, images and file transfers. The API client, the
 * file client and any client from createCustomTimeoutClient each run the same chain in order: a
 * header step that adds the session cookie and the API version, then the language, maintenance,
 * Datadog, trace and logging interceptors. These interceptor instances are held once by this
 * object and shared across those clients. The image client sets timeouts only.
 */
package jp.co.dravenex.fanicon.core.util

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.interceptor.LanguageParamInterceptor
import jp.co.dravenex.fanicon.core.api.interceptor.MaintenanceBackdoorInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.DatadogInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.NetworkTraceInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object OkHttp {

    private val languageParamInterceptor = LanguageParamInterceptor()

    /**
     * The token is passed as a lambda rather than a value, so the interceptor can read
     * App.maintenanceToken whenever it invokes it.
     */
    private val maintenanceBackdoorInterceptor: MaintenanceBackdoorInterceptor by lazy {
        MaintenanceBackdoorInterceptor {
            App.maintenanceToken
        }
    }

    private val loggingInterceptor = createLogginInterceptor()

    private val fileLoggingInterceptor = createLogginInterceptor()

    private val datadogInterceptor = DatadogInterceptor { App.buildInfo }

    private val traceInterceptor = NetworkTraceInterceptor { App.buildInfo }

    /**
     * Builds a new client with one limit in milliseconds for connect, read and write. For example,
     * 3000 allows three seconds per phase. The interceptor chain matches client.
     */
    fun createCustomTimeoutClient(timeout : Long) : OkHttpClient {
        return OkHttpClient().newBuilder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .addInterceptor(object : Interceptor {
                // Reads the session id from the store on each request. If the state or the sid is
                // null, Kotlin interpolation sends "connect.sid=null". addHeader appends, so any
                // Cookie header already on the request stays.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    val state = App.commonStore.getCurrentState()
                    val sid = state?.commonSessionState?.sid
                    builder
                        .addHeader("Cookie", "connect.sid=$sid")
                        .addHeader("X-Api-Version", "1")
                    // Interceptors run in the order they were added, so the later language,
                    // maintenance, Datadog, trace and logging steps all see these headers.
                    return chain.proceed(builder.build())
                }
            })
            .addInterceptor(languageParamInterceptor)
            .addInterceptor(maintenanceBackdoorInterceptor)
            .addInterceptor(datadogInterceptor)
            .addInterceptor(traceInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    }

    /**
     * Object properties initialise in declaration order. The interceptor fields above must stay
     * declared before this property, or they would still be null when this builder runs.
     */
    val client: OkHttpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(10_000, TimeUnit.MILLISECONDS)
            .readTimeout(10_000, TimeUnit.MILLISECONDS)
            .writeTimeout(10_000, TimeUnit.MILLISECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    val state = App.commonStore.getCurrentState()
                    val sid = state?.commonSessionState?.sid
                    builder
                        .addHeader("Cookie", "connect.sid=$sid")
                        .addHeader("X-Api-Version", "1")
                    return chain.proceed(builder.build())
                }
            })
            .addInterceptor(languageParamInterceptor)
            .addInterceptor(maintenanceBackdoorInterceptor)
            .addInterceptor(datadogInterceptor)
            .addInterceptor(traceInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()


    /**
     * With no interceptors, image requests carry no session cookie, version header or logging.
     */
    val imageClient: OkHttpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(10_000, TimeUnit.MILLISECONDS)
            .readTimeout(10_000, TimeUnit.MILLISECONDS)
            .writeTimeout(10_000, TimeUnit.MILLISECONDS)
            .build()

    /**
     * Each phase gets five minutes instead of ten seconds, and logging goes through its own
     * fileLoggingInterceptor instance.
     */
    val fileClient: OkHttpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(5L, TimeUnit.MINUTES)
            .readTimeout(5L, TimeUnit.MINUTES)
            .writeTimeout(5L, TimeUnit.MINUTES)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    val state = App.commonStore.getCurrentState()
                    val sid = state?.commonSessionState?.sid
                    builder
                        .addHeader("Cookie", "connect.sid=$sid")
                        .addHeader("X-Api-Version", "1")
                    return chain.proceed(builder.build())
                }
            })
            .addInterceptor(languageParamInterceptor)
            .addInterceptor(maintenanceBackdoorInterceptor)
            .addInterceptor(datadogInterceptor)
            .addInterceptor(traceInterceptor)
            .addInterceptor(fileLoggingInterceptor)
            .build()

    /**
     * BASIC logs request lines and response status, size and timing, but not headers or bodies.
     */
    private fun createLogginInterceptor() : HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }
}
