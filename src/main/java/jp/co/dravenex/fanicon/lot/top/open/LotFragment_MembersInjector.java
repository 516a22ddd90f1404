/*
 * Fills a LotFragment's ApplicationInfo and LogManager fields by writing them directly, taking
 * each value from a provider held since create. injectMembers calls the two static setters in
 * order, applicationInfo first, each with its own call to get on the matching provider; the static
 * setters can also be called on their own with ready values.
 */
package jp.co.dravenex.fanicon.lot.top.open;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LotFragment_MembersInjector implements MembersInjector<LotFragment> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private LotFragment_MembersInjector(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<LogManager> logManagerProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(LotFragment instance) {
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<LotFragment> create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<LogManager> logManagerProvider) {
    return new LotFragment_MembersInjector(applicationInfoProvider, logManagerProvider);
  }

  /**
   * Assigns the field directly, so LotFragment must keep applicationInfo non-private and non-final
   * for this package-level write to compile.
   */
  public static void injectApplicationInfo(LotFragment instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  public static void injectLogManager(LotFragment instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
