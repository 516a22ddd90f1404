/*
 * Constructs a CanceledCache from an Android Context, a LogManager and a coroutine dispatcher for
 * IO work, each taken from a provider fixed when create is called.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CanceledCache_Factory implements Factory<CanceledCache> {
  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CanceledCache_Factory(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CanceledCache get() {
    // This class keeps no instance, so every get call builds a new CanceledCache. Java evaluates
    // the arguments left to right, so the context provider is called first and the dispatcher
    // provider last. An exception from one leaves the later providers uncalled.
    return newInstance(contextProvider.get(), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static CanceledCache_Factory create(Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CanceledCache_Factory(contextProvider, logManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets code outside Dagger build a CanceledCache directly from ready values, without going
   * through providers.
   */
  public static CanceledCache newInstance(Context context, LogManager logManager,
      CoroutineDispatcher ioDispatcher) {
    return new CanceledCache(context, logManager, ioDispatcher);
  }
}
