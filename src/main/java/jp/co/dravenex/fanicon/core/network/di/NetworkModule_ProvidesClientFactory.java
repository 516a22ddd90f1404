/*
 * Assembles the OkHttpClient binding from six interceptors: four typed only as Interceptor
 * (language, auth, logging, maintenanceBackdoor) plus a DatadogInterceptor and a
 * NetworkTraceInterceptor. get reads all six providers and forwards their values, in this fixed
 * order, to NetworkModule.INSTANCE.providesClient, which decides how they are installed on the
 * client. The first four share one type, so Dagger can only distinguish them by qualifiers, not by
 * type. The argument order here and in create must therefore line up with the module method's
 * parameters.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.network.interceptor.DatadogInterceptor;
import jp.co.dravenex.fanicon.core.network.interceptor.NetworkTraceInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  /**
   * The four Interceptor providers are told apart only by position. Swapping two of them in the
   * constructor or in create still compiles, but it would feed one interceptor into another's
   * slot.
   */
  private final Provider<Interceptor> languageInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> maintenanceBackdoorInterceptorProvider;

  /**
   * These two are requested by their concrete classes, so they come from their own bindings rather
   * than from among the plain Interceptor bindings.
   */
  private final Provider<DatadogInterceptor> datadogInterceptorProvider;

  private final Provider<NetworkTraceInterceptor> networkTraceInterceptorProvider;

  private NetworkModule_ProvidesClientFactory(Provider<Interceptor> languageInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> maintenanceBackdoorInterceptorProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider,
      Provider<NetworkTraceInterceptor> networkTraceInterceptorProvider) {
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.maintenanceBackdoorInterceptorProvider = maintenanceBackdoorInterceptorProvider;
    this.datadogInterceptorProvider = datadogInterceptorProvider;
    this.networkTraceInterceptorProvider = networkTraceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get triggers all six providers and a new module call. Nothing here caches the client,
    // so a single shared OkHttpClient exists only if the component scopes this binding.
    return providesClient(languageInterceptorProvider.get(), authInterceptorProvider.get(), loggingInterceptorProvider.get(), maintenanceBackdoorInterceptorProvider.get(), datadogInterceptorProvider.get(), networkTraceInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesClientFactory create(
      Provider<Interceptor> languageInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> maintenanceBackdoorInterceptorProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider,
      Provider<NetworkTraceInterceptor> networkTraceInterceptorProvider) {
    return new NetworkModule_ProvidesClientFactory(languageInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider, maintenanceBackdoorInterceptorProvider, datadogInterceptorProvider, networkTraceInterceptorProvider);
  }

  public static OkHttpClient providesClient(Interceptor languageInterceptor,
      Interceptor authInterceptor, Interceptor loggingInterceptor,
      Interceptor maintenanceBackdoorInterceptor, DatadogInterceptor datadogInterceptor,
      NetworkTraceInterceptor networkTraceInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if providesClient returns null, which
    // stops the Retrofit setup that depends on the client type.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesClient(languageInterceptor, authInterceptor, loggingInterceptor, maintenanceBackdoorInterceptor, datadogInterceptor, networkTraceInterceptor));
  }
}
