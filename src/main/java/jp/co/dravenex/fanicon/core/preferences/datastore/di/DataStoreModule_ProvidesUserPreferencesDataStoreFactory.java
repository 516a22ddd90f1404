/*
 * Exposes FaniconPreferencesDatastore to Dagger as the UserPreferencesDataStore interface: get()
 * takes an instance from the held provider and passes it through DataStoreModule's
 * providesUserPreferencesDataStore, whose return is checked for null. The static method allows the
 * same conversion without a factory.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.core.preferences.datastore.FaniconPreferencesDatastore;

public final class DataStoreModule_ProvidesUserPreferencesDataStoreFactory implements Factory<UserPreferencesDataStore> {
  private final Provider<FaniconPreferencesDatastore> datastoreProvider;

  private DataStoreModule_ProvidesUserPreferencesDataStoreFactory(
      Provider<FaniconPreferencesDatastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public UserPreferencesDataStore get() {
    // The provider is queried on every call; this class keeps no instance of its own.
    return providesUserPreferencesDataStore(datastoreProvider.get());
  }

  public static DataStoreModule_ProvidesUserPreferencesDataStoreFactory create(
      Provider<FaniconPreferencesDatastore> datastoreProvider) {
    return new DataStoreModule_ProvidesUserPreferencesDataStoreFactory(datastoreProvider);
  }

  public static UserPreferencesDataStore providesUserPreferencesDataStore(
      FaniconPreferencesDatastore datastore) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesUserPreferencesDataStore(datastore));
  }
}
