/*
 * Builds DefaultAppPreferencesDataStore objects around a DataStore<Preferences> that Dagger
 * supplies through a provider held since create().
 */
package jp.co.dravenex.fanicon.core.preferences.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAppPreferencesDataStore_Factory implements Factory<DefaultAppPreferencesDataStore> {
  private final Provider<DataStore<Preferences>> preferencesProvider;

  private DefaultAppPreferencesDataStore_Factory(
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DefaultAppPreferencesDataStore get() {
    // No caching here: each call asks the provider again and returns a new object, so any sharing
    // of one instance must come from scoping outside this class.
    return newInstance(preferencesProvider.get());
  }

  public static DefaultAppPreferencesDataStore_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new DefaultAppPreferencesDataStore_Factory(preferencesProvider);
  }

  public static DefaultAppPreferencesDataStore newInstance(DataStore<Preferences> preferences) {
    return new DefaultAppPreferencesDataStore(preferences);
  }
}
