/*
 * Dagger members injector that fills the preferences field of a LotCreateWebActivity: create wraps
 * a provider, and injectMembers resolves it and hands the result to injectPreferences, which
 * writes the field directly.
 */
package jp.co.dravenex.fanicon.icon.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

public final class LotCreateWebActivity_MembersInjector implements MembersInjector<LotCreateWebActivity> {
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private LotCreateWebActivity_MembersInjector(Provider<AppPreferencesDataStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LotCreateWebActivity instance) {
    // The provider is resolved on each injection, so the binding's scope decides whether instances
    // are shared.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<LotCreateWebActivity> create(
      Provider<AppPreferencesDataStore> preferencesProvider) {
    return new LotCreateWebActivity_MembersInjector(preferencesProvider);
  }

  public static void injectPreferences(LotCreateWebActivity instance,
      AppPreferencesDataStore preferences) {
    instance.preferences = preferences;
  }
}
