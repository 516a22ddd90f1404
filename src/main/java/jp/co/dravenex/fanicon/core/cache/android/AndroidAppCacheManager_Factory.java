/*
 * Supplies AndroidAppCacheManager to Dagger from three providers: a Context, a UriManager and a
 * CoroutineDispatcher used for I/O. create() keeps the providers, and get() resolves all three on
 * each call and passes them to newInstance(). newInstance() calls the constructor directly, so
 * code that already holds the three values can build the manager without providers.
 */
package jp.co.dravenex.fanicon.core.cache.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.util.jvm.uri.UriManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AndroidAppCacheManager_Factory implements Factory<AndroidAppCacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so a factory can only be made through create().
   */
  private AndroidAppCacheManager_Factory(Provider<Context> contextProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AndroidAppCacheManager get() {
    // Java evaluates arguments from left to right, so the Context is resolved first, then the
    // UriManager, then the dispatcher. A failure in an early provider stops the later ones from
    // being called.
    return newInstance(contextProvider.get(), uriManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static AndroidAppCacheManager_Factory create(Provider<Context> contextProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AndroidAppCacheManager_Factory(contextProvider, uriManagerProvider, ioDispatcherProvider);
  }

  public static AndroidAppCacheManager newInstance(Context context, UriManager uriManager,
      CoroutineDispatcher ioDispatcher) {
    return new AndroidAppCacheManager(context, uriManager, ioDispatcher);
  }
}
