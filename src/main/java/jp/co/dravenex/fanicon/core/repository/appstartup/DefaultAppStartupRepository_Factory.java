/*
 * Creates a DefaultAppStartupRepository from an AppStartupService supplied by a provider. create
 * stores the provider, and get() resolves it on each call and passes it to newInstance.
 * newInstance just calls the constructor, so each get() yields a new repository.
 */
package jp.co.dravenex.fanicon.core.repository.appstartup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService;

public final class DefaultAppStartupRepository_Factory implements Factory<DefaultAppStartupRepository> {
  private final Provider<AppStartupService> serviceProvider;

  private DefaultAppStartupRepository_Factory(Provider<AppStartupService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DefaultAppStartupRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DefaultAppStartupRepository_Factory create(
      Provider<AppStartupService> serviceProvider) {
    return new DefaultAppStartupRepository_Factory(serviceProvider);
  }

  /**
   * Skips the provider for callers already holding a service.
   */
  public static DefaultAppStartupRepository newInstance(AppStartupService service) {
    return new DefaultAppStartupRepository(service);
  }
}
