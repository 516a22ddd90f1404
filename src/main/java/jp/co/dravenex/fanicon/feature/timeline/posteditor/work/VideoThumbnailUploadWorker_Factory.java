/*
 * Builds a VideoThumbnailUploadWorker from a Context and WorkerParameters, then fills its five
 * dependencies. The providers are stored when create runs and are not called until get. Each get
 * call runs newInstance and then passes one value from every provider to the matching
 * VideoThumbnailUploadWorker_MembersInjector setter. So the worker's dependency fields are set
 * only after its constructor has returned.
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

public final class VideoThumbnailUploadWorker_Factory {
  /**
   * The factory keeps providers rather than their values, so each get call pulls values at build
   * time and not when the factory is made.
   */
  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so other code obtains a factory only through create.
   */
  private VideoThumbnailUploadWorker_Factory(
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
   * The worker is constructed first and injected after, in a fixed order: cloud storage, draft
   * posts, notifications, canceled cache, logging. The worker's constructor therefore sees all
   * five fields unset, and anything that needs them must run after get returns.
   */
  public VideoThumbnailUploadWorker get(Context context, WorkerParameters params) {
    VideoThumbnailUploadWorker instance = newInstance(context, params);
    VideoThumbnailUploadWorker_MembersInjector.injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
    VideoThumbnailUploadWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    VideoThumbnailUploadWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
    VideoThumbnailUploadWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
    VideoThumbnailUploadWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and only stores them, so no dependency is
   * resolved until get runs.
   */
  public static VideoThumbnailUploadWorker_Factory create(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new VideoThumbnailUploadWorker_Factory(cloudStorageRepositoryProvider, draftPostRepositoryProvider, notificationUtilProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * Runs the constructor alone, so the returned worker has none of its five dependencies; get adds
   * them afterward.
   */
  public static VideoThumbnailUploadWorker newInstance(Context appContext,
      WorkerParameters params) {
    return new VideoThumbnailUploadWorker(appContext, params);
  }
}
