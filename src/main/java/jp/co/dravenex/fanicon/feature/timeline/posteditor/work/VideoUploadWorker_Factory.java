/*
 * Builds a VideoUploadWorker and fills its five dependencies. create stores the providers without
 * calling them. Each get call constructs the worker through newInstance and then passes one value
 * from every provider to the matching VideoUploadWorker_MembersInjector setter. The constructor
 * therefore runs with all dependency fields still unset.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class VideoUploadWorker_Factory {
  /**
   * Providers are kept instead of values, so dependencies are pulled afresh on each get call
   * rather than once for the factory.
   */
  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Reachable only through create.
   */
  private VideoUploadWorker_Factory(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.canceledCacheProvider = canceledCacheProvider;
    this.logManagerProvider = logManagerProvider;
  }

  /**
   * Two phases in a fixed order: construct, then inject cloud storage, draft posts, notifications,
   * canceled cache and logging. Nothing in VideoUploadWorker's constructor may use these fields,
   * because they are still unset at that point.
   */
  public VideoUploadWorker get(Context context, WorkerParameters params) {
    VideoUploadWorker instance = newInstance(context, params);
    VideoUploadWorker_MembersInjector.injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
    VideoUploadWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    VideoUploadWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
    VideoUploadWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
    VideoUploadWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
    return instance;
  }

  /**
   * Parameters follow the constructor's order and are only stored, so building the factory
   * resolves no dependency.
   */
  public static VideoUploadWorker_Factory create(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new VideoUploadWorker_Factory(cloudStorageRepositoryProvider, draftPostRepositoryProvider, notificationUtilProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * Calls only the constructor, so the returned worker lacks all five dependencies until get
   * injects them.
   */
  public static VideoUploadWorker newInstance(Context appContext, WorkerParameters params) {
    return new VideoUploadWorker(appContext, params);
  }
}
