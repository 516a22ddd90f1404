/*
 * Implements the assisted factory by forwarding each create call to ImageWorker_Factory, which
 * builds the worker and fills its fields. The static methods wrap one implementation in a provider
 * that hands back that same instance every time.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ImageWorker_AssistedFactory_Impl implements ImageWorker_AssistedFactory {
  private final ImageWorker_Factory delegateFactory;

  ImageWorker_AssistedFactory_Impl(ImageWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<ImageWorker_AssistedFactory> create(
      ImageWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ImageWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as the method above, but typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<ImageWorker_AssistedFactory> createFactoryProvider(
      ImageWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ImageWorker_AssistedFactory_Impl(delegateFactory));
  }
}
