/*
 * Implements the assisted factory by passing each create call to SendVoicePostWorker_Factory.get,
 * which constructs the worker and fills its dependencies. Both static methods wrap a newly built
 * implementation in an InstanceFactory, whose provider returns that one object on every get. The
 * two methods differ only in the Provider type they declare.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendVoicePostWorker_AssistedFactory_Impl implements SendVoicePostWorker_AssistedFactory {
  private final SendVoicePostWorker_Factory delegateFactory;

  SendVoicePostWorker_AssistedFactory_Impl(SendVoicePostWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendVoicePostWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendVoicePostWorker_AssistedFactory> create(
      SendVoicePostWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendVoicePostWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendVoicePostWorker_AssistedFactory> createFactoryProvider(
      SendVoicePostWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendVoicePostWorker_AssistedFactory_Impl(delegateFactory));
  }
}
