/*
 * Turns a DefaultStringResourceProvider from impProvider into the StringResourceProvider binding
 * by passing it through FaniconBaseAppModule's providesStringResourceProvider on each get().
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.resources.DefaultStringResourceProvider;
import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider;

public final class FaniconBaseAppModule_ProvidesStringResourceProviderFactory implements Factory<StringResourceProvider> {
  /**
   * Only this concrete type is accepted, so the binding needs a provider that can supply a
   * DefaultStringResourceProvider.
   */
  private final Provider<DefaultStringResourceProvider> impProvider;

  private FaniconBaseAppModule_ProvidesStringResourceProviderFactory(
      Provider<DefaultStringResourceProvider> impProvider) {
    this.impProvider = impProvider;
  }

  @Override
  public StringResourceProvider get() {
    return providesStringResourceProvider(impProvider.get());
  }

  public static FaniconBaseAppModule_ProvidesStringResourceProviderFactory create(
      Provider<DefaultStringResourceProvider> impProvider) {
    return new FaniconBaseAppModule_ProvidesStringResourceProviderFactory(impProvider);
  }

  public static StringResourceProvider providesStringResourceProvider(
      DefaultStringResourceProvider impl) {
    // A null from the module method surfaces here as a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(FaniconBaseAppModule.INSTANCE.providesStringResourceProvider(impl));
  }
}
