/*
 * Builds the auth Interceptor by taking a UserPreferencesDataStore and a LogManager from their
 * providers and passing both to NetworkModule.INSTANCE.providesAuthInterceptor. create stores the
 * two providers. get resolves them on demand, and the static providesAuthInterceptor does the
 * module call for callers that already hold both values.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<UserPreferencesDataStore> preferencesDatastoreProvider;

  private final Provider<LogManager> logManagerProvider;

  private NetworkModule_ProvidesAuthInterceptorFactory(
      Provider<UserPreferencesDataStore> preferencesDatastoreProvider,
      Provider<LogManager> logManagerProvider) {
    this.preferencesDatastoreProvider = preferencesDatastoreProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read on every call, the data store first and then the log manager. The
    // factory keeps no result, so each get returns whatever the module method produces at that
    // moment.
    return providesAuthInterceptor(preferencesDatastoreProvider.get(), logManagerProvider.get());
  }

  public static NetworkModule_ProvidesAuthInterceptorFactory create(
      Provider<UserPreferencesDataStore> preferencesDatastoreProvider,
      Provider<LogManager> logManagerProvider) {
    return new NetworkModule_ProvidesAuthInterceptorFactory(preferencesDatastoreProvider, logManagerProvider);
  }

  public static Interceptor providesAuthInterceptor(
      UserPreferencesDataStore preferencesDatastore, LogManager logManager) {
    // A null from the module method becomes a NullPointerException here, so injection fails at
    // once instead of passing a null interceptor on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAuthInterceptor(preferencesDatastore, logManager));
  }
}
