/*
 * Supplies the Interceptor bound as maintenanceBackdoor by passing the BuildInfo from its single
 * provider to NetworkModule.INSTANCE.providesMaintenanceBackdoorInterceptor and rejecting a null
 * result.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesMaintenanceBackdoorInterceptorFactory implements Factory<Interceptor> {
  private final Provider<BuildInfo> buildInfoProvider;

  private NetworkModule_ProvidesMaintenanceBackdoorInterceptorFactory(
      Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public Interceptor get() {
    // The provider is read again on every get and nothing is cached, so each call goes back to the
    // module method.
    return providesMaintenanceBackdoorInterceptor(buildInfoProvider.get());
  }

  public static NetworkModule_ProvidesMaintenanceBackdoorInterceptorFactory create(
      Provider<BuildInfo> buildInfoProvider) {
    return new NetworkModule_ProvidesMaintenanceBackdoorInterceptorFactory(buildInfoProvider);
  }

  public static Interceptor providesMaintenanceBackdoorInterceptor(BuildInfo buildInfo) {
    // A null return makes checkNotNullFromProvides throw a NullPointerException, so no null
    // interceptor reaches code that asks for this binding.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesMaintenanceBackdoorInterceptor(buildInfo));
  }
}
