/*
 * Builds a DefaultUserDeviceRegistrationRepository from a DeviceService and a Function0 that
 * yields ApplicationInfo. create captures both providers, get() resolves them on each call, and
 * newInstance calls the constructor, so every get() returns a new repository.
 */
package jp.co.dravenex.fanicon.core.repository.device;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.repository.device.service.DeviceService;

import kotlin.jvm.functions.Function0;

public final class DefaultUserDeviceRegistrationRepository_Factory implements Factory<DefaultUserDeviceRegistrationRepository> {
  private final Provider<DeviceService> serviceProvider;

  private final Provider<Function0<ApplicationInfo>> applicationInfoProvider;

  private DefaultUserDeviceRegistrationRepository_Factory(Provider<DeviceService> serviceProvider,
      Provider<Function0<ApplicationInfo>> applicationInfoProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public DefaultUserDeviceRegistrationRepository get() {
    // Only the function object is fetched here; the factory never invokes it, so no
    // ApplicationInfo is computed while the repository is built.
    return newInstance(serviceProvider.get(), applicationInfoProvider.get());
  }

  public static DefaultUserDeviceRegistrationRepository_Factory create(
      Provider<DeviceService> serviceProvider,
      Provider<Function0<ApplicationInfo>> applicationInfoProvider) {
    return new DefaultUserDeviceRegistrationRepository_Factory(serviceProvider, applicationInfoProvider);
  }

  /**
   * Usable directly when both the service and the function are already available.
   */
  public static DefaultUserDeviceRegistrationRepository newInstance(DeviceService service,
      Function0<ApplicationInfo> applicationInfo) {
    return new DefaultUserDeviceRegistrationRepository(service, applicationInfo);
  }
}
