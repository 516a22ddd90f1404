/*
 * Builds MaintenanceViewModel objects from two providers, one for ApplicationInfo and one for
 * AppStartupRepository. create() wraps the providers, and get() resolves both and passes them to
 * newInstance, which calls the view model constructor. The private constructor makes create() the
 * only entry point.
 */
package jp.co.dravenex.fanicon.android.maint;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository;

public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  /**
   * Provider for the ApplicationInfo passed as the first constructor argument.
   */
  private final Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Provider for the repository passed as the second constructor argument.
   */
  private final Provider<AppStartupRepository> appStartupRepositoryProvider;

  private MaintenanceViewModel_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppStartupRepository> appStartupRepositoryProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.appStartupRepositoryProvider = appStartupRepositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Both providers are read on every call, and each call returns a new view model.
    return newInstance(applicationInfoProvider.get(), appStartupRepositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppStartupRepository> appStartupRepositoryProvider) {
    return new MaintenanceViewModel_Factory(applicationInfoProvider, appStartupRepositoryProvider);
  }

  /**
   * Static, so the view model can be built directly from plain dependencies without a factory.
   */
  public static MaintenanceViewModel newInstance(ApplicationInfo applicationInfo,
      AppStartupRepository appStartupRepository) {
    return new MaintenanceViewModel(applicationInfo, appStartupRepository);
  }
}
