/*
 * Provides the Retrofit CallAdapter.Factory from NetworkModule.INSTANCE and rejects a null result.
 * Because the factory has no inputs, all callers share one stateless object.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory();
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory provideCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallAdapterFactory());
  }

  /**
   * The JVM initializes this holder class only on the first call to create, which makes creation
   * of the single instance lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideCallAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideCallAdapterFactoryFactory();
  }
}
