/*
 * Fills the two injectable fields of MemberCardConfigActivity from Dagger providers once the
 * platform has created the activity. injectMembers reads the preferences store straight away. It
 * wraps the deeplink factory provider in a caching Lazy, so that provider is only asked for the
 * factory when the activity first calls get on it. The static inject methods assign the fields
 * directly and work without an injector instance.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.ExplicitDeeplinkFactory;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

public final class MemberCardConfigActivity_MembersInjector implements MembersInjector<MemberCardConfigActivity> {
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private final Provider<ExplicitDeeplinkFactory> deeplinkFactoryProvider;

  private MemberCardConfigActivity_MembersInjector(
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<ExplicitDeeplinkFactory> deeplinkFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.deeplinkFactoryProvider = deeplinkFactoryProvider;
  }

  @Override
  public void injectMembers(MemberCardConfigActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    // The deeplink factory is resolved lazily, on first use.
    injectDeeplinkFactory(instance, DoubleCheck.lazy(deeplinkFactoryProvider));
  }

  /**
   * Only stores the two providers. Nothing is resolved until injectMembers runs on an activity.
   */
  public static MembersInjector<MemberCardConfigActivity> create(
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<ExplicitDeeplinkFactory> deeplinkFactoryProvider) {
    return new MemberCardConfigActivity_MembersInjector(preferencesProvider, deeplinkFactoryProvider);
  }

  public static void injectPreferences(MemberCardConfigActivity instance,
      AppPreferencesDataStore preferences) {
    instance.preferences = preferences;
  }

  public static void injectDeeplinkFactory(MemberCardConfigActivity instance,
      Lazy<ExplicitDeeplinkFactory> deeplinkFactory) {
    instance.deeplinkFactory = deeplinkFactory;
  }
}
