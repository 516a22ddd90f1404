/*
 * Exposes the DeviceService from RetrofitService.INSTANCE through a factory with no inputs. Every
 * get() calls providesDeviceService again, and a null result raises a NullPointerException.
 */
package jp.co.dravenex.fanicon.core.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.repository.device.service.DeviceService;

public final class RetrofitService_ProvidesDeviceServiceFactory implements Factory<DeviceService> {
  @Override
  public DeviceService get() {
    return providesDeviceService();
  }

  /**
   * Returns the same factory each time, created when InstanceHolder is first initialized.
   */
  public static RetrofitService_ProvidesDeviceServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceService providesDeviceService() {
    return Preconditions.checkNotNullFromProvides(RetrofitService.INSTANCE.providesDeviceService());
  }

  private static final class InstanceHolder {
    static final RetrofitService_ProvidesDeviceServiceFactory INSTANCE = new RetrofitService_ProvidesDeviceServiceFactory();
  }
}
