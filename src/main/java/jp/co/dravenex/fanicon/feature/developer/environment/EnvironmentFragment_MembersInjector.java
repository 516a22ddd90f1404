/*
 * Fills an EnvironmentFragment's environmentStoreFactory field through Dagger. create wraps a
 * provider, and each injectMembers call asks that provider for an EnvironmentStoreFactory and
 * assigns it to the fragment.
 */
package jp.co.dravenex.fanicon.feature.developer.environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStoreFactory;

public final class EnvironmentFragment_MembersInjector implements MembersInjector<EnvironmentFragment> {
  private final Provider<EnvironmentStoreFactory> environmentStoreFactoryProvider;

  private EnvironmentFragment_MembersInjector(
      Provider<EnvironmentStoreFactory> environmentStoreFactoryProvider) {
    this.environmentStoreFactoryProvider = environmentStoreFactoryProvider;
  }

  @Override
  public void injectMembers(EnvironmentFragment instance) {
    injectEnvironmentStoreFactory(instance, environmentStoreFactoryProvider.get());
  }

  public static MembersInjector<EnvironmentFragment> create(
      Provider<EnvironmentStoreFactory> environmentStoreFactoryProvider) {
    return new EnvironmentFragment_MembersInjector(environmentStoreFactoryProvider);
  }

  public static void injectEnvironmentStoreFactory(EnvironmentFragment instance,
      EnvironmentStoreFactory environmentStoreFactory) {
    // Direct field assignment requires environmentStoreFactory to stay non-private. The static
    // form lets a caller inject an already-built factory without a provider.
    instance.environmentStoreFactory = environmentStoreFactory;
  }
}
