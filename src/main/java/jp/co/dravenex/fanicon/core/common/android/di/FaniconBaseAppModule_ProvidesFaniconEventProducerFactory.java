/*
 * Exposes a FaniconApplicationEventProvider as an ApplicationEventProducer by routing it through
 * FaniconBaseAppModule's providesFaniconEventProducer on every get(). It takes the same input type
 * as the ApplicationEventProvider factory, so both bindings are fed from a
 * FaniconApplicationEventProvider provider.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.application.ApplicationEventProducer;
import jp.co.dravenex.fanicon.core.common.android.application.FaniconApplicationEventProvider;

public final class FaniconBaseAppModule_ProvidesFaniconEventProducerFactory implements Factory<ApplicationEventProducer> {
  private final Provider<FaniconApplicationEventProvider> impProvider;

  private FaniconBaseAppModule_ProvidesFaniconEventProducerFactory(
      Provider<FaniconApplicationEventProvider> impProvider) {
    this.impProvider = impProvider;
  }

  @Override
  public ApplicationEventProducer get() {
    return providesFaniconEventProducer(impProvider.get());
  }

  public static FaniconBaseAppModule_ProvidesFaniconEventProducerFactory create(
      Provider<FaniconApplicationEventProvider> impProvider) {
    return new FaniconBaseAppModule_ProvidesFaniconEventProducerFactory(impProvider);
  }

  public static ApplicationEventProducer providesFaniconEventProducer(
      FaniconApplicationEventProvider impl) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(FaniconBaseAppModule.INSTANCE.providesFaniconEventProducer(impl));
  }
}
