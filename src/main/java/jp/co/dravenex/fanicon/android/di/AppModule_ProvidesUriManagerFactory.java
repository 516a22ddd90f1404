/*
 * Builds a UriManager from a Context and a CoroutineDispatcher, both resolved through providers
 * when get() runs and passed in that order to the module's provision method. Nothing is cached, so
 * repeated get() calls return whatever the module builds each time.
 */
package jp.co.dravenex.fanicon.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.util.jvm.uri.UriManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvidesUriManagerFactory implements Factory<UriManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppModule_ProvidesUriManagerFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UriManager get() {
    return providesUriManager(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvidesUriManagerFactory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvidesUriManagerFactory(contextProvider, ioDispatcherProvider);
  }

  public static UriManager providesUriManager(Context context, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides rejects a null UriManager by throwing NullPointerException, so a
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUriManager(context, ioDispatcher));
  }
}
