/*
 * Constructs DefaultMediaRepository for Dagger from providers of a MediaService, a LogManager and
 * a CoroutineDispatcher. The constructor is private, so the static create method is the only way
 * to obtain the factory. get then draws one value from each provider and forwards them to
 * newInstance.
 */
package jp.co.dravenex.fanicon.core.data.post.media;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.media.service.MediaService;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultMediaRepository_Factory implements Factory<DefaultMediaRepository> {
  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultMediaRepository_Factory(Provider<MediaService> mediaServiceProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultMediaRepository get() {
    // A new repository comes back on every call. Two gets can receive different MediaService or
    // dispatcher objects if the providers themselves hand out new ones.
    return newInstance(mediaServiceProvider.get(), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultMediaRepository_Factory create(Provider<MediaService> mediaServiceProvider,
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultMediaRepository_Factory(mediaServiceProvider, logManagerProvider, ioDispatcherProvider);
  }

  public static DefaultMediaRepository newInstance(MediaService mediaService,
      LogManager logManager, CoroutineDispatcher ioDispatcher) {
    return new DefaultMediaRepository(mediaService, logManager, ioDispatcher);
  }
}
