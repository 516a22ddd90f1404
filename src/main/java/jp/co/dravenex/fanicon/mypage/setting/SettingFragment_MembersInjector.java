/*
 * Gives a SettingFragment its UserPreferencesDataStore and ApplicationInfo, taken from the two
 * providers passed to create. injectMembers reads each provider once per call and hands the value
 * to a static setter that writes the field straight onto the instance. Because those setters are
 * static, other code can set a single field without building an injector.
 */
package jp.co.dravenex.fanicon.mypage.setting;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private SettingFragment_MembersInjector(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // User preferences are set before application info, so if the first provider throws, the
    // second field is left unset.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  /**
   * This is the only entry point, because the constructor is private.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new SettingFragment_MembersInjector(userPreferencesProvider, applicationInfoProvider);
  }

  public static void injectUserPreferences(SettingFragment instance,
      UserPreferencesDataStore userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectApplicationInfo(SettingFragment instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}
