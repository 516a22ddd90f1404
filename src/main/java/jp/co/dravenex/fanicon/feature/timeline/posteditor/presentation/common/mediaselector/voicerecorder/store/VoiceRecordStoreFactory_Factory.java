/*
 * Builds VoiceRecordStoreFactory for Dagger from an audio recorder, an audio player, a
 * LoggingStoreFactory.AssistedFactory and a log manager. create() keeps the four providers in a
 * new factory. get() reads each provider once, in that order, and passes the values straight to
 * newInstance and then the constructor. All four are resolved as soon as get() runs, whereas
 * DefaultVoiceRecordComponentFactory_Factory wraps this type's own provider in a Lazy.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer;
import jp.co.dravenex.fanicon.core.common.android.audio.AudioRecorder;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory;

public final class VoiceRecordStoreFactory_Factory implements Factory<VoiceRecordStoreFactory> {
  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * This provider yields the AssistedFactory object, not a store, and that factory object is what
   * gets passed on to the constructor.
   */
  private final Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private VoiceRecordStoreFactory_Factory(Provider<AudioRecorder> audioRecorderProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.audioRecorderProvider = audioRecorderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public VoiceRecordStoreFactory get() {
    // Because get() calls every provider up front, any failure in building the recorder, player or
    // other dependency surfaces here, before the store factory exists.
    return newInstance(audioRecorderProvider.get(), audioPlayerProvider.get(), storeFactoryProvider.get(), logManagerProvider.get());
  }

  public static VoiceRecordStoreFactory_Factory create(
      Provider<AudioRecorder> audioRecorderProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new VoiceRecordStoreFactory_Factory(audioRecorderProvider, audioPlayerProvider, storeFactoryProvider, logManagerProvider);
  }

  public static VoiceRecordStoreFactory newInstance(AudioRecorder audioRecorder,
      AudioPlayer audioPlayer, LoggingStoreFactory.AssistedFactory storeFactory,
      LogManager logManager) {
    return new VoiceRecordStoreFactory(audioRecorder, audioPlayer, storeFactory, logManager);
  }
}
