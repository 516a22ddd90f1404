/*
 * Fills three fields of an UnsentActivity: preferences, the UnsentComponent factory and the log
 * manager. create wraps the three Dagger providers in an injector. injectMembers then takes one
 * value from each provider and passes it to the matching static setter, which writes straight into
 * the activity. Each static setter can also be called on its own to set one field, for example
 * with a test value.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent;

public final class UnsentActivity_MembersInjector implements MembersInjector<UnsentActivity> {
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private final Provider<UnsentComponent.Factory> factoryProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private UnsentActivity_MembersInjector(
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<UnsentComponent.Factory> factoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(UnsentActivity instance) {
    // Steps run in order: preferences, then factory, then log manager. If a provider's get()
    // throws, the fields after it stay unset.
    injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<UnsentActivity> create(
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<UnsentComponent.Factory> factoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new UnsentActivity_MembersInjector(preferencesProvider, factoryProvider, logManagerProvider);
  }

  /**
   * Assigns the field directly, so UnsentActivity must keep these fields visible to this package,
   * meaning not private.
   */
  public static void injectPreferences(UnsentActivity instance,
      AppPreferencesDataStore preferences) {
    instance.preferences = preferences;
  }

  public static void injectFactory(UnsentActivity instance, UnsentComponent.Factory factory) {
    instance.factory = factory;
  }

  public static void injectLogManager(UnsentActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
