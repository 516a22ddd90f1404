/*
 * Adapts FaniconBaseAppModule's providesApplicationEventProvider into a Dagger Factory. get()
 * takes a FaniconApplicationEventProvider from impProvider and passes it to the module method,
 * whose result is exposed as ApplicationEventProvider. The event producer factory in this package
 * also takes the same input type.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.application.ApplicationEventProvider;
import jp.co.dravenex.fanicon.core.common.android.application.FaniconApplicationEventProvider;

public final class FaniconBaseAppModule_ProvidesApplicationEventProviderFactory implements Factory<ApplicationEventProvider> {
  private final Provider<FaniconApplicationEventProvider> impProvider;

  private FaniconBaseAppModule_ProvidesApplicationEventProviderFactory(
      Provider<FaniconApplicationEventProvider> impProvider) {
    this.impProvider = impProvider;
  }

  @Override
  public ApplicationEventProvider get() {
    return providesApplicationEventProvider(impProvider.get());
  }

  public static FaniconBaseAppModule_ProvidesApplicationEventProviderFactory create(
      Provider<FaniconApplicationEventProvider> impProvider) {
    return new FaniconBaseAppModule_ProvidesApplicationEventProviderFactory(impProvider);
  }

  public static ApplicationEventProvider providesApplicationEventProvider(
      FaniconApplicationEventProvider impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(FaniconBaseAppModule.INSTANCE.providesApplicationEventProvider(impl));
  }
}
