/*
 * Builds FanMainViewModel instances from a provider of AppPreferencesDataStore. get takes a store
 * from the provider and passes it to newInstance, which calls the constructor, so each get returns
 * a new view model.
 */
package jp.co.dravenex.fanicon.fan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

public final class FanMainViewModel_Factory implements Factory<FanMainViewModel> {
  private final Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider;

  private FanMainViewModel_Factory(
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider) {
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
  }

  @Override
  public FanMainViewModel get() {
    return newInstance(appPreferencesDataStoreProvider.get());
  }

  public static FanMainViewModel_Factory create(
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider) {
    return new FanMainViewModel_Factory(appPreferencesDataStoreProvider);
  }

  /**
   * Usable directly when a store is already at hand, without going through the provider.
   */
  public static FanMainViewModel newInstance(AppPreferencesDataStore appPreferencesDataStore) {
    return new FanMainViewModel(appPreferencesDataStore);
  }
}
