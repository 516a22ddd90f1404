/*
 * Implements the assisted factory by handing each create call to
 * SendVideoPostAfterConversionWorker_Factory, which builds the worker and fills its fields. Each
 * static method wraps one new implementation in an InstanceFactory, so the returned provider
 * yields that same factory object on every get.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendVideoPostAfterConversionWorker_AssistedFactory_Impl implements SendVideoPostAfterConversionWorker_AssistedFactory {
  private final SendVideoPostAfterConversionWorker_Factory delegateFactory;

  SendVideoPostAfterConversionWorker_AssistedFactory_Impl(
      SendVideoPostAfterConversionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendVideoPostAfterConversionWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendVideoPostAfterConversionWorker_AssistedFactory> create(
      SendVideoPostAfterConversionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendVideoPostAfterConversionWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Has the same body as create; only the declared return type differs, dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<SendVideoPostAfterConversionWorker_AssistedFactory> createFactoryProvider(
      SendVideoPostAfterConversionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendVideoPostAfterConversionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
