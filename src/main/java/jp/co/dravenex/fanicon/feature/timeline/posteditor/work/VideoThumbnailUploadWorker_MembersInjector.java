/*
 * Sets the five dependency fields of a VideoThumbnailUploadWorker that already exists. As an
 * object, it holds providers and fills every field through injectMembers.
 * VideoThumbnailUploadWorker_Factory uses only its static setters, passing values it has already
 * pulled from its own providers. Each setter writes straight to a worker field, so those fields
 * must stay non-final and visible to this package.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class VideoThumbnailUploadWorker_MembersInjector implements MembersInjector<VideoThumbnailUploadWorker> {
  /**
   * Read only by injectMembers; the static setters take their values as arguments and never touch
   * these providers.
   */
  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private VideoThumbnailUploadWorker_MembersInjector(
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
   * Asks each provider once and hands the value to its setter, in the same order the factory uses.
   * Calling it again on the same worker overwrites all five fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(VideoThumbnailUploadWorker instance) {
    injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
    injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectCanceledCache(instance, canceledCacheProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<VideoThumbnailUploadWorker> create(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new VideoThumbnailUploadWorker_MembersInjector(cloudStorageRepositoryProvider, draftPostRepositoryProvider, notificationUtilProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null and the worker only
   * meets it when it reads the field.
   */
  public static void injectCloudStorageRepository(VideoThumbnailUploadWorker instance,
      CloudStorageRepository cloudStorageRepository) {
    instance.cloudStorageRepository = cloudStorageRepository;
  }

  /**
   * Same direct write as the other setters, here for the draft post repository.
   */
  public static void injectDraftPostRepository(VideoThumbnailUploadWorker instance,
      DraftPostRepository draftPostRepository) {
    instance.draftPostRepository = draftPostRepository;
  }

  public static void injectNotificationUtil(VideoThumbnailUploadWorker instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  /**
   * The canceled cache is set after the notification helper and before the log manager whenever
   * injectMembers or the factory runs.
   */
  public static void injectCanceledCache(VideoThumbnailUploadWorker instance,
      CanceledCache canceledCache) {
    instance.canceledCache = canceledCache;
  }

  /**
   * The last field set in both injection paths, so once this returns all five dependencies are in
   * place.
   */
  public static void injectLogManager(VideoThumbnailUploadWorker instance,
      LogManager logManager) {
    instance.logManager = logManager;
  }
}
