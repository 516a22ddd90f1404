/*
 * Creates a DefaultFanclubStartupRepository around a FanclubStartupService obtained from a
 * provider. create stores the provider, and each get() resolves the service and calls the
 * constructor through newInstance. Repeated calls therefore yield separate repositories even when
 * the service they wrap is shared.
 */
package jp.co.dravenex.fanicon.core.repository.fanclubstartup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService;

public final class DefaultFanclubStartupRepository_Factory implements Factory<DefaultFanclubStartupRepository> {
  private final Provider<FanclubStartupService> serviceProvider;

  private DefaultFanclubStartupRepository_Factory(
      Provider<FanclubStartupService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DefaultFanclubStartupRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DefaultFanclubStartupRepository_Factory create(
      Provider<FanclubStartupService> serviceProvider) {
    return new DefaultFanclubStartupRepository_Factory(serviceProvider);
  }

  /**
   * Lets callers with a service in hand build the repository without a provider.
   */
  public static DefaultFanclubStartupRepository newInstance(FanclubStartupService service) {
    return new DefaultFanclubStartupRepository(service);
  }
}
