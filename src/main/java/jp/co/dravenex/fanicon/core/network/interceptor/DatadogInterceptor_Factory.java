/*
 * Builds DatadogInterceptor objects for Dagger, handing each one a lazily resolved BuildInfo
 * rather than a ready instance.
 */
package jp.co.dravenex.fanicon.core.network.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

public final class DatadogInterceptor_Factory implements Factory<DatadogInterceptor> {
  private final Provider<BuildInfo> buildInfoProvider;

  private DatadogInterceptor_Factory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public DatadogInterceptor get() {
    // Each call wraps the provider in a DoubleCheck Lazy, so BuildInfo is fetched only when the
    // interceptor first asks for it and then cached for that interceptor.
    return newInstance(DoubleCheck.lazy(buildInfoProvider));
  }

  public static DatadogInterceptor_Factory create(Provider<BuildInfo> buildInfoProvider) {
    return new DatadogInterceptor_Factory(buildInfoProvider);
  }

  public static DatadogInterceptor newInstance(Lazy<BuildInfo> buildInfo) {
    return new DatadogInterceptor(buildInfo);
  }
}
