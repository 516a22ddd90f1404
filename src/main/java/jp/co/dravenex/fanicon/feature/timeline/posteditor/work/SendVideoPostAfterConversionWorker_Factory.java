/*
 * Builds a SendVideoPostAfterConversionWorker in two steps. The constructor receives only the
 * Context and WorkerParameters, and then five dependencies are written into its fields through the
 * static setters of SendVideoPostAfterConversionWorker_MembersInjector. The factory keeps one
 * provider per dependency and asks each one for a value on every get, so each worker receives
 * whatever its providers return at that moment. newInstance is the bare constructor call: get uses
 * it, and callers can use it to obtain a worker with no dependencies set.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendVideoPostAfterConversionWorker_Factory {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory. The providers are stored without null
   * checks.
   */
  private SendVideoPostAfterConversionWorker_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.canceledCacheProvider = canceledCacheProvider;
    this.logManagerProvider = logManagerProvider;
  }

  public SendVideoPostAfterConversionWorker get(Context context, WorkerParameters params) {
    // The worker is constructed first, so its constructor runs while all five dependency fields
    // are still unset and must not read them.
    SendVideoPostAfterConversionWorker instance = newInstance(context, params);
    // The setters run in this order. If a provider throws, the exception leaves get before the
    // worker is returned, and only the fields set before that point were filled.
    SendVideoPostAfterConversionWorker_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
    SendVideoPostAfterConversionWorker_MembersInjector.injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
    SendVideoPostAfterConversionWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    SendVideoPostAfterConversionWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
    SendVideoPostAfterConversionWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
    return instance;
  }

  public static SendVideoPostAfterConversionWorker_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new SendVideoPostAfterConversionWorker_Factory(postRepositoryProvider, cloudStorageRepositoryProvider, draftPostRepositoryProvider, canceledCacheProvider, logManagerProvider);
  }

  public static SendVideoPostAfterConversionWorker newInstance(Context context,
      WorkerParameters params) {
    return new SendVideoPostAfterConversionWorker(context, params);
  }
}
