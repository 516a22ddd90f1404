/*
 * Supplies NetworkTraceInterceptor instances to Dagger, passing the BuildInfo dependency as a Lazy
 * so it is resolved on first use, not at construction.
 */
package jp.co.dravenex.fanicon.core.network.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

public final class NetworkTraceInterceptor_Factory implements Factory<NetworkTraceInterceptor> {
  private final Provider<BuildInfo> buildInfoProvider;

  private NetworkTraceInterceptor_Factory(Provider<BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public NetworkTraceInterceptor get() {
    // Each call wraps the provider in a Lazy that calls it at most once, on the interceptor's
    // first get() of BuildInfo.
    return newInstance(DoubleCheck.lazy(buildInfoProvider));
  }

  public static NetworkTraceInterceptor_Factory create(Provider<BuildInfo> buildInfoProvider) {
    return new NetworkTraceInterceptor_Factory(buildInfoProvider);
  }

  public static NetworkTraceInterceptor newInstance(Lazy<BuildInfo> buildInfo) {
    return new NetworkTraceInterceptor(buildInfo);
  }
}
