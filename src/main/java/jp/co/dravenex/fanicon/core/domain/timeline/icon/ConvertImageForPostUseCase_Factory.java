/*
 * Builds ConvertImageForPostUseCase objects for a Dagger graph from four providers: Context,
 * AppCacheManager, LogManager and a CoroutineDispatcher. create() stores them, and each get() call
 * reads all four, left to right, and passes them to newInstance(), which calls the constructor in
 * the same order.
 */
package jp.co.dravenex.fanicon.core.domain.timeline.icon;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConvertImageForPostUseCase_Factory implements Factory<ConvertImageForPostUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppCacheManager> appCacheManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Typed only as CoroutineDispatcher; which dispatcher arrives is decided by the binding that
   * feeds this provider.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private ConvertImageForPostUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppCacheManager> appCacheManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appCacheManagerProvider = appCacheManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ConvertImageForPostUseCase get() {
    // No caching: each call builds a new use case from the values the providers return.
    return newInstance(contextProvider.get(), appCacheManagerProvider.get(), logManagerProvider.get(), defaultDispatcherProvider.get());
  }

  public static ConvertImageForPostUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppCacheManager> appCacheManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ConvertImageForPostUseCase_Factory(contextProvider, appCacheManagerProvider, logManagerProvider, defaultDispatcherProvider);
  }

  /**
   * Each parameter has a distinct type, so a reordered call fails to compile instead of passing a
   * dependency to the wrong parameter.
   */
  public static ConvertImageForPostUseCase newInstance(Context context,
      AppCacheManager appCacheManager, LogManager logManager, CoroutineDispatcher defaultDispatcher) {
    return new ConvertImageForPostUseCase(context, appCacheManager, logManager, defaultDispatcher);
  }
}
