/*
 * Supplies the AppPreferencesDataStore interface to Dagger by passing a
 * DefaultAppPreferencesDataStore from its provider into DataStoreModule's
 * providesAppPreferencesDataStore method. The factory holds only that provider; get() resolves it
 * on each call, and the static method can be called directly with an existing store.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.core.preferences.datastore.DefaultAppPreferencesDataStore;

public final class DataStoreModule_ProvidesAppPreferencesDataStoreFactory implements Factory<AppPreferencesDataStore> {
  private final Provider<DefaultAppPreferencesDataStore> datastoreProvider;

  private DataStoreModule_ProvidesAppPreferencesDataStoreFactory(
      Provider<DefaultAppPreferencesDataStore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public AppPreferencesDataStore get() {
    return providesAppPreferencesDataStore(datastoreProvider.get());
  }

  public static DataStoreModule_ProvidesAppPreferencesDataStoreFactory create(
      Provider<DefaultAppPreferencesDataStore> datastoreProvider) {
    return new DataStoreModule_ProvidesAppPreferencesDataStoreFactory(datastoreProvider);
  }

  public static AppPreferencesDataStore providesAppPreferencesDataStore(
      DefaultAppPreferencesDataStore datastore) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesAppPreferencesDataStore(datastore));
  }
}
