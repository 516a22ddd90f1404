/*
 * Builds DefaultGCSRepository instances for Dagger's graph. get wraps three of its providers in
 * Lazy handles, so the two storage services and the LogManager are not created until the
 * repository first asks for them. The IO dispatcher, by contrast, is fetched eagerly. create
 * supplies the factory, and newInstance calls the constructor with arguments that are already
 * built.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSFaniconService;
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSService;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultGCSRepository_Factory implements Factory<DefaultGCSRepository> {
  private final Provider<GCSFaniconService> gcsFaniconServiceProvider;

  private final Provider<GCSService> googleCloudStorageServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private DefaultGCSRepository_Factory(
      Provider<GCSFaniconService> gcsFaniconServiceProvider,
      Provider<GCSService> googleCloudStorageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider) {
    this.gcsFaniconServiceProvider = gcsFaniconServiceProvider;
    this.googleCloudStorageServiceProvider = googleCloudStorageServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public DefaultGCSRepository get() {
    // DoubleCheck.lazy makes each Lazy call its provider at most once and then keep returning that
    // same object, with a lock guarding the first call. The dispatcher is instead resolved
    // immediately on every get, so it must be available when the repository is built.
    return newInstance(DoubleCheck.lazy(gcsFaniconServiceProvider), DoubleCheck.lazy(googleCloudStorageServiceProvider), ioDispatcherProvider.get(), DoubleCheck.lazy(logManagerProvider));
  }

  public static DefaultGCSRepository_Factory create(
      Provider<GCSFaniconService> gcsFaniconServiceProvider,
      Provider<GCSService> googleCloudStorageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LogManager> logManagerProvider) {
    return new DefaultGCSRepository_Factory(gcsFaniconServiceProvider, googleCloudStorageServiceProvider, ioDispatcherProvider, logManagerProvider);
  }

  public static DefaultGCSRepository newInstance(
      Lazy<GCSFaniconService> gcsFaniconService, Lazy<GCSService> googleCloudStorageService,
      CoroutineDispatcher ioDispatcher, Lazy<LogManager> logManager) {
    return new DefaultGCSRepository(gcsFaniconService, googleCloudStorageService, ioDispatcher, logManager);
  }
}
