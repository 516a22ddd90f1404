/*
 * Fills the five dependency fields of an existing VideoUploadWorker. injectMembers uses the stored
 * providers. VideoUploadWorker_Factory bypasses them and calls the static setters with values it
 * has pulled itself. Because each setter assigns a worker field directly, those fields must remain
 * non-final and reachable from this package.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class VideoUploadWorker_MembersInjector implements MembersInjector<VideoUploadWorker> {
  /**
   * Used only by injectMembers; the static setters never read these providers.
   */
  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private VideoUploadWorker_MembersInjector(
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
   * Pulls one value from each provider and passes it to its setter in the same order as the
   * factory. A second call on the same worker replaces all five fields with the providers' current
   * values.
   */
  @Override
  public void injectMembers(VideoUploadWorker instance) {
    injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
    injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectCanceledCache(instance, canceledCacheProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<VideoUploadWorker> create(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new VideoUploadWorker_MembersInjector(cloudStorageRepositoryProvider, draftPostRepositoryProvider, notificationUtilProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * Assigns without checking, so a null here leaves the field null until the worker reads it.
   */
  public static void injectCloudStorageRepository(VideoUploadWorker instance,
      CloudStorageRepository cloudStorageRepository) {
    instance.cloudStorageRepository = cloudStorageRepository;
  }

  /**
   * Same direct field write as the other setters, for the draft post repository.
   */
  public static void injectDraftPostRepository(VideoUploadWorker instance,
      DraftPostRepository draftPostRepository) {
    instance.draftPostRepository = draftPostRepository;
  }

  public static void injectNotificationUtil(VideoUploadWorker instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  /**
   * Set fourth in both injection paths, after the notification helper and before the log manager.
   */
  public static void injectCanceledCache(VideoUploadWorker instance, CanceledCache canceledCache) {
    instance.canceledCache = canceledCache;
  }

  /**
   * The final assignment in each injection path; after it, every dependency field of the worker is
   * set.
   */
  public static void injectLogManager(VideoUploadWorker instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
