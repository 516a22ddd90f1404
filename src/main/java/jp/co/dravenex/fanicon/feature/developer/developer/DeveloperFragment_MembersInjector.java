/*
 * Fills a DeveloperFragment's store factory field through Dagger. create wraps a provider, and
 * each injectMembers call asks that provider for a DeveloperStoreFactory and writes it into the
 * fragment.
 */
package jp.co.dravenex.fanicon.feature.developer.developer;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStoreFactory;

public final class DeveloperFragment_MembersInjector implements MembersInjector<DeveloperFragment> {
  private final Provider<DeveloperStoreFactory> developerStoreFactoryProvider;

  private DeveloperFragment_MembersInjector(
      Provider<DeveloperStoreFactory> developerStoreFactoryProvider) {
    this.developerStoreFactoryProvider = developerStoreFactoryProvider;
  }

  @Override
  public void injectMembers(DeveloperFragment instance) {
    injectDeveloperStoreFactory(instance, developerStoreFactoryProvider.get());
  }

  public static MembersInjector<DeveloperFragment> create(
      Provider<DeveloperStoreFactory> developerStoreFactoryProvider) {
    return new DeveloperFragment_MembersInjector(developerStoreFactoryProvider);
  }

  public static void injectDeveloperStoreFactory(DeveloperFragment instance,
      DeveloperStoreFactory developerStoreFactory) {
    // Direct field assignment requires developerStoreFactory to stay non-private and reachable
    // from this package. The static form lets a caller inject an already-built factory without
    // constructing an injector.
    instance.developerStoreFactory = developerStoreFactory;
  }
}
