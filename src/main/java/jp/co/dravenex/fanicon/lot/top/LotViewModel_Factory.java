/*
 * Builds LotViewModel instances in two steps. First the constructor receives a
 * UserPreferencesDataStore, then LotViewModel_MembersInjector fills the logManager field. create
 * only stores the two providers, and each get() reads both again to produce a fresh view model.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotViewModel_Factory implements Factory<LotViewModel> {
  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<LogManager> logManagerProvider;

  private LotViewModel_Factory(Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<LogManager> logManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public LotViewModel get() {
    LotViewModel instance = newInstance(userPreferencesProvider.get());
    // Field injection runs after construction, so logManager is still unset while the LotViewModel
    // constructor executes. An object made through newInstance alone also stays without it.
    LotViewModel_MembersInjector.injectLogManager(instance, logManagerProvider.get());
    return instance;
  }

  public static LotViewModel_Factory create(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<LogManager> logManagerProvider) {
    return new LotViewModel_Factory(userPreferencesProvider, logManagerProvider);
  }

  public static LotViewModel newInstance(UserPreferencesDataStore userPreferences) {
    return new LotViewModel(userPreferences);
  }
}
