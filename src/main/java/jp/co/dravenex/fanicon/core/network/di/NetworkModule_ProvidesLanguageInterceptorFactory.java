/*
 * Provides the language Interceptor from NetworkModule.INSTANCE.providesLanguageInterceptor. That
 * method takes no inputs, so a single stateless factory object is shared through a lazily loaded
 * holder.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesLanguageInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return providesLanguageInterceptor();
  }

  public static NetworkModule_ProvidesLanguageInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor providesLanguageInterceptor() {
    // A null return from the module method becomes a NullPointerException at injection time rather
    // than a null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesLanguageInterceptor());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvidesLanguageInterceptorFactory INSTANCE = new NetworkModule_ProvidesLanguageInterceptorFactory();
  }
}
