/*
 * Sets the one injected field of a SwitchThemeActivity, its AppPreferencesDataStore, from the
 * provider given to create. injectMembers fetches a value on every call and writes it through the
 * static setter, which other code can also call directly with any instance.
 */
package jp.co.dravenex.fanicon.mypage.setting;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

public final class SwitchThemeActivity_MembersInjector implements MembersInjector<SwitchThemeActivity> {
  private final Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider;

  private SwitchThemeActivity_MembersInjector(
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider) {
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
  }

  @Override
  public void injectMembers(SwitchThemeActivity instance) {
    injectAppPreferencesDataStore(instance, appPreferencesDataStoreProvider.get());
  }

  public static MembersInjector<SwitchThemeActivity> create(
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider) {
    return new SwitchThemeActivity_MembersInjector(appPreferencesDataStoreProvider);
  }

  public static void injectAppPreferencesDataStore(SwitchThemeActivity instance,
      AppPreferencesDataStore appPreferencesDataStore) {
    // This is a direct field write, so the field must be visible to this package, and each call
    // replaces the previous value.
    instance.appPreferencesDataStore = appPreferencesDataStore;
  }
}
