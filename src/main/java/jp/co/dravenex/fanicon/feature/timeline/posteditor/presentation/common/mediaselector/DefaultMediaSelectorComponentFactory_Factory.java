/*
 * Supplies DefaultMediaSelectorComponentFactory to Dagger and hands it a
 * VoiceRecordComponent.Factory. create() stores the given provider in a new factory. Each get()
 * fetches one voice-record factory from that provider and builds a new component factory around
 * it.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordComponent;

public final class DefaultMediaSelectorComponentFactory_Factory implements Factory<DefaultMediaSelectorComponentFactory> {
  private final Provider<VoiceRecordComponent.Factory> voiceRecordComponentFactoryProvider;

  private DefaultMediaSelectorComponentFactory_Factory(
      Provider<VoiceRecordComponent.Factory> voiceRecordComponentFactoryProvider) {
    this.voiceRecordComponentFactoryProvider = voiceRecordComponentFactoryProvider;
  }

  @Override
  public DefaultMediaSelectorComponentFactory get() {
    // The provider is read once per get() and the value is not kept. Whether repeated calls get
    // the same voice-record factory depends on the provider's binding.
    return newInstance(voiceRecordComponentFactoryProvider.get());
  }

  public static DefaultMediaSelectorComponentFactory_Factory create(
      Provider<VoiceRecordComponent.Factory> voiceRecordComponentFactoryProvider) {
    return new DefaultMediaSelectorComponentFactory_Factory(voiceRecordComponentFactoryProvider);
  }

  /**
   * Builds directly from the value the caller passes, without going through any provider.
   */
  public static DefaultMediaSelectorComponentFactory newInstance(
      VoiceRecordComponent.Factory voiceRecordComponentFactory) {
    return new DefaultMediaSelectorComponentFactory(voiceRecordComponentFactory);
  }
}
