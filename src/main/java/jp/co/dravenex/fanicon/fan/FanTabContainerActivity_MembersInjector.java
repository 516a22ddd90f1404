/*
 * Fills the analytics and preferences fields of a FanTabContainerActivity. create stores two
 * providers, and injectMembers takes a value from each and writes it with the matching static
 * inject method.
 */
package jp.co.dravenex.fanicon.fan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

public final class FanTabContainerActivity_MembersInjector implements MembersInjector<FanTabContainerActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider;

  private FanTabContainerActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
  }

  @Override
  public void injectMembers(FanTabContainerActivity instance) {
    // Analytics is set before the preferences store; if a provider's get throws, the later field
    // keeps its earlier value.
    injectAnalytics(instance, analyticsProvider.get());
    injectAppPreferencesDataStore(instance, appPreferencesDataStoreProvider.get());
  }

  public static MembersInjector<FanTabContainerActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider) {
    return new FanTabContainerActivity_MembersInjector(analyticsProvider, appPreferencesDataStoreProvider);
  }

  public static void injectAnalytics(FanTabContainerActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Direct field write with no null check; it can also be called alone to replace just this field.
   */
  public static void injectAppPreferencesDataStore(FanTabContainerActivity instance,
      AppPreferencesDataStore appPreferencesDataStore) {
    instance.appPreferencesDataStore = appPreferencesDataStore;
  }
}
