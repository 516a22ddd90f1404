/*
 * Supplies DefaultAudioRecorder instances for Dagger. create stores a Provider for each of the
 * three constructor arguments, and every get() resolves all three and constructs a new recorder
 * through newInstance.
 */
package jp.co.dravenex.fanicon.core.common.android.audio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultAudioRecorder_Factory implements Factory<DefaultAudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private DefaultAudioRecorder_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public DefaultAudioRecorder get() {
    // Java evaluates arguments left to right, so the context provider is asked first. No value is
    // cached here, so each call yields a new recorder.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), logManagerProvider.get());
  }

  public static DefaultAudioRecorder_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider) {
    return new DefaultAudioRecorder_Factory(contextProvider, ioDispatcherProvider, logManagerProvider);
  }

  /**
   * Usable without providers when the context, dispatcher and log manager are already at hand.
   */
  public static DefaultAudioRecorder newInstance(Context context, CoroutineDispatcher ioDispatcher,
      LogManager logManager) {
    return new DefaultAudioRecorder(context, ioDispatcher, logManager);
  }
}
