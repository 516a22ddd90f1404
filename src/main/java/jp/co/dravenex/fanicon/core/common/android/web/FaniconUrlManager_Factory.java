/*
 * Builds FaniconUrlManager for Dagger from three providers: ApplicationInfo, BuildInfo and
 * LogManager. create captures them in that order, and each get resolves all three and passes them
 * to newInstance, which calls the constructor in the same order. The factory holds no instance of
 * its own, so each get yields a new manager.
 */
package jp.co.dravenex.fanicon.core.common.android.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class FaniconUrlManager_Factory implements Factory<FaniconUrlManager> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<LogManager> logManagerProvider;

  private FaniconUrlManager_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<LogManager> logManagerProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public FaniconUrlManager get() {
    // Providers are resolved left to right, ApplicationInfo first and LogManager last; a provider
    // that throws stops construction before later ones are asked.
    return newInstance(applicationInfoProvider.get(), buildInfoProvider.get(), logManagerProvider.get());
  }

  public static FaniconUrlManager_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<LogManager> logManagerProvider) {
    return new FaniconUrlManager_Factory(applicationInfoProvider, buildInfoProvider, logManagerProvider);
  }

  public static FaniconUrlManager newInstance(ApplicationInfo applicationInfo, BuildInfo buildInfo,
      LogManager logManager) {
    return new FaniconUrlManager(applicationInfo, buildInfo, logManager);
  }
}
