/*
 * Exposes the AppStartupService from RetrofitService.INSTANCE through a factory with no inputs.
 * get() fetches the service on every call and throws a NullPointerException if it is null.
 */
package jp.co.dravenex.fanicon.core.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService;

public final class RetrofitService_ProvidesAppStartupServiceFactory implements Factory<AppStartupService> {
  @Override
  public AppStartupService get() {
    return providesAppStartupService();
  }

  public static RetrofitService_ProvidesAppStartupServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStartupService providesAppStartupService() {
    return Preconditions.checkNotNullFromProvides(RetrofitService.INSTANCE.providesAppStartupService());
  }

  /**
   * This class is initialized the first time create reads INSTANCE, so the single factory is built
   * lazily under the JVM's class-initialization guarantee.
   */
  private static final class InstanceHolder {
    static final RetrofitService_ProvidesAppStartupServiceFactory INSTANCE = new RetrofitService_ProvidesAppStartupServiceFactory();
  }
}
