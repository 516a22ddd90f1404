/*
 * Builds DefaultVoiceRecordComponentFactory for Dagger with its three dependencies deferred.
 * Unlike the other factories here, get() hands the constructor Lazy wrappers instead of values. As
 * a result, no store factory, log manager or main dispatcher is produced when the component
 * factory is built; each one is produced on its wrapper's first get(). create() only stores the
 * three providers.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStoreFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultVoiceRecordComponentFactory_Factory implements Factory<DefaultVoiceRecordComponentFactory> {
  private final Provider<VoiceRecordStoreFactory> storeFactoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private DefaultVoiceRecordComponentFactory_Factory(
      Provider<VoiceRecordStoreFactory> storeFactoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public DefaultVoiceRecordComponentFactory get() {
    // DoubleCheck.lazy memoizes the first value its provider returns, so repeated Lazy.get() calls
    // through one wrapper yield the same object. New wrappers are made on each call here.
    return newInstance(DoubleCheck.lazy(storeFactoryProvider), DoubleCheck.lazy(logManagerProvider), DoubleCheck.lazy(mainDispatcherProvider));
  }

  public static DefaultVoiceRecordComponentFactory_Factory create(
      Provider<VoiceRecordStoreFactory> storeFactoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new DefaultVoiceRecordComponentFactory_Factory(storeFactoryProvider, logManagerProvider, mainDispatcherProvider);
  }

  /**
   * Callers pass Lazy handles, not instances, so when the dependencies are resolved is left to
   * DefaultVoiceRecordComponentFactory.
   */
  public static DefaultVoiceRecordComponentFactory newInstance(
      Lazy<VoiceRecordStoreFactory> storeFactory, Lazy<LogManager> logManager,
      Lazy<CoroutineDispatcher> mainDispatcher) {
    return new DefaultVoiceRecordComponentFactory(storeFactory, logManager, mainDispatcher);
  }
}
