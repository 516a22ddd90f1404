/*
 * Assembles the app's HTTP stack for Dagger. It provides one shared Json configuration, several
 * Interceptor bindings told apart by qualifier, a singleton OkHttpClient that chains them, and a
 * singleton Retrofit that joins the client, a Json converter and FaniconErrorCallAdapterFactory
 * against the base URL from BuildInfo. A service call goes through the call adapter, then through
 * the client's interceptors in the order they were added, and its response body is decoded by the
 * same Json instance.
 */
package jp.co.dravenex.fanicon.core.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.network.error.FaniconErrorCallAdapterFactory
import jp.co.dravenex.fanicon.core.network.interceptor.AuthInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.DatadogInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.FaniconInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.LanguageInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.LoggingInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.MaintenanceBackdoorInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.NetworkInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.NetworkTraceInterceptor
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Declared as an object with no state, so every provider is a plain function that Dagger can call
 * directly.
 */
@Module
internal object NetworkModule {

  /**
   * Singleton so that Retrofit's converter and any other consumer parse with identical settings.
   */
  @Singleton
  @Provides
  fun providesNetworkJson(): Json = Json {
    // Fields the server sends that a DTO does not declare are skipped instead of making decoding
    // throw.
    ignoreUnknownKeys = true
    // Accepts relaxed JSON such as unquoted keys or string values.
    isLenient = true
  }

  // region Interceptors
  @Provides
  @NetworkInterceptor(FaniconInterceptor.Logging)
  fun providesLoggingInterceptor(
    buildInfo: BuildInfo,
    logManager: LogManager
  ): Interceptor =
    LoggingInterceptor(buildInfo = buildInfo, logger = logManager)

  /**
   * Every binding here has the same type, Interceptor, so the qualifier is the only thing that
   * picks which one gets injected.
   */
  @Provides
  @NetworkInterceptor(FaniconInterceptor.Language)
  fun providesLanguageInterceptor(): Interceptor = LanguageInterceptor()

  @Provides
  @NetworkInterceptor(FaniconInterceptor.Auth)
  fun providesAuthInterceptor(
    preferencesDatastore: UserPreferencesDataStore,
    logManager: LogManager
  ): Interceptor =
    AuthInterceptor(preferencesDatastore = preferencesDatastore, logger = logManager)

  /**
   * Unscoped like the other interceptors, but the singleton client captures only the single
   * instance made when the client is built.
   */
  @Provides
  @NetworkInterceptor(FaniconInterceptor.MaintenanceBackdoor)
  fun providesMaintenanceBackdoorInterceptor(
    buildInfo: BuildInfo
  ): Interceptor =
    MaintenanceBackdoorInterceptor(buildInfo = buildInfo)
  // endregion

  // region Client
  @Singleton
  @Provides
  fun providesClient(
    @NetworkInterceptor(FaniconInterceptor.Language) languageInterceptor: Interceptor,
    @NetworkInterceptor(FaniconInterceptor.Auth) authInterceptor: Interceptor,
    @NetworkInterceptor(FaniconInterceptor.Logging) loggingInterceptor: Interceptor,
    @NetworkInterceptor(FaniconInterceptor.MaintenanceBackdoor)
    maintenanceBackdoorInterceptor: Interceptor,
    datadogInterceptor: DatadogInterceptor,
    networkTraceInterceptor: NetworkTraceInterceptor
  ): OkHttpClient {

    // 30000 ms is 30 seconds, applied separately to connecting, reading and writing.
    val timeout: Long = 30000

    // Application interceptors run in the order they are added, and responses pass back through
    // them in reverse.
    return OkHttpClient().newBuilder()
      .connectTimeout(timeout, TimeUnit.MILLISECONDS)
      .readTimeout(timeout, TimeUnit.MILLISECONDS)
      .writeTimeout(timeout, TimeUnit.MILLISECONDS)
      // Add language / authentication interceptors
      .addInterceptor(languageInterceptor)
      .addInterceptor(authInterceptor)
      .addInterceptor(maintenanceBackdoorInterceptor)
      .addInterceptor(datadogInterceptor)
      .addInterceptor(networkTraceInterceptor)
      // Logging runs last so it sees the request as modified by the interceptors above
      .addInterceptor(loggingInterceptor)
      .build()
  }
  // endregion

  // region Call Adapter
  @Provides
  fun provideCallAdapterFactory(): CallAdapter.Factory {
    // Unscoped, so each injection gets a new factory, but the singleton Retrofit holds on to one.
    return FaniconErrorCallAdapterFactory()
  }
  // endregion

  // region Retrofit
  @Singleton
  @Provides
  fun providesRetrofit(
    json: Json,
    client: OkHttpClient,
    callAdapterFactory: CallAdapter.Factory,
    buildInfo: BuildInfo
  ): Retrofit {
    return Retrofit.Builder()
      .apply {
        client(client)
        // Retrofit rejects a base URL whose path does not end in "/", so the value from BuildInfo
        // must satisfy that or build() throws.
        baseUrl(buildInfo.baseFaniconApiURL)
        addConverterFactory(
          @OptIn(ExperimentalSerializationApi::class)
          json.asConverterFactory("application/json".toMediaType())
        )
        // Return types of service methods are offered to this factory as well as to Retrofit's
        // built-in adapters.
        addCallAdapterFactory(callAdapterFactory)
      }
      .build()
  }
  // endregion
}
