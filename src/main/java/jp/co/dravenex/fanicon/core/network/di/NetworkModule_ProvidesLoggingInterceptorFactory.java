/*
 * Supplies the logging Interceptor by passing a BuildInfo and a LogManager from its providers to
 * NetworkModule.INSTANCE.providesLoggingInterceptor, and rejects a null result. Wiring obtains the
 * factory through create and calls get for each injection. The static providesLoggingInterceptor
 * can be called directly when both inputs are already at hand.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory<Interceptor> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<LogManager> logManagerProvider;

  private NetworkModule_ProvidesLoggingInterceptorFactory(Provider<BuildInfo> buildInfoProvider,
      Provider<LogManager> logManagerProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read on every call, BuildInfo first and then LogManager. The factory
    // stores no result, so each get yields the outcome of a new module call.
    return providesLoggingInterceptor(buildInfoProvider.get(), logManagerProvider.get());
  }

  public static NetworkModule_ProvidesLoggingInterceptorFactory create(
      Provider<BuildInfo> buildInfoProvider, Provider<LogManager> logManagerProvider) {
    return new NetworkModule_ProvidesLoggingInterceptorFactory(buildInfoProvider, logManagerProvider);
  }

  public static Interceptor providesLoggingInterceptor(BuildInfo buildInfo,
      LogManager logManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesLoggingInterceptor(buildInfo, logManager));
  }
}
