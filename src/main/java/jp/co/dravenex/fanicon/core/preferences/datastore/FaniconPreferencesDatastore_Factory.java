/*
 * Builds FaniconPreferencesDatastore objects from the DataStore<Preferences> its stored provider
 * returns; the constructor is private, so create() is the only way to get a factory.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaniconPreferencesDatastore_Factory implements Factory<FaniconPreferencesDatastore> {
  private final Provider<DataStore<Preferences>> preferencesProvider;

  private FaniconPreferencesDatastore_Factory(
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FaniconPreferencesDatastore get() {
    // The provider is consulted here rather than in create(), so no DataStore is requested until
    // an instance is first needed; each call returns a new object.
    return newInstance(preferencesProvider.get());
  }

  public static FaniconPreferencesDatastore_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new FaniconPreferencesDatastore_Factory(preferencesProvider);
  }

  public static FaniconPreferencesDatastore newInstance(DataStore<Preferences> preferences) {
    return new FaniconPreferencesDatastore(preferences);
  }
}
