/*
 * Builds DefaultAudioPlayer instances for Dagger. It holds one Provider per constructor argument,
 * and on each get() it pulls a value from every provider and passes them to the constructor
 * through newInstance. Providers can only be supplied through create, because the constructor is
 * private. newInstance also lets callers build a player directly from values they already have.
 */
package jp.co.dravenex.fanicon.core.common.android.audio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultAudioPlayer_Factory implements Factory<DefaultAudioPlayer> {
  private final Provider<Context> contextProvider;

  /**
   * This has the same type as ioDispatcherProvider, so the compiler cannot catch the two being
   * swapped. Their order in create and in the constructor decides which dispatcher the player
   * receives as main.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private DefaultAudioPlayer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public DefaultAudioPlayer get() {
    return newInstance(contextProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), logManagerProvider.get());
  }

  public static DefaultAudioPlayer_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider) {
    return new DefaultAudioPlayer_Factory(contextProvider, mainDispatcherProvider, ioDispatcherProvider, logManagerProvider);
  }

  public static DefaultAudioPlayer newInstance(Context context, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, LogManager logManager) {
    return new DefaultAudioPlayer(context, mainDispatcher, ioDispatcher, logManager);
  }
}
