/*
 * Writes the five dependencies of InitVideoConversionWorker into its fields. injectMembers takes
 * one value from each held provider and passes it to the matching static setter.
 * InitVideoConversionWorker_Factory skips an injector instance and calls those same setters right
 * after constructing a worker. Because the setters assign the worker's fields directly, those
 * fields must be reachable from this package.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class InitVideoConversionWorker_MembersInjector implements MembersInjector<InitVideoConversionWorker> {
    /**
     * Each provider stays unresolved until injectMembers runs, and then it is read once per call.
     */
    private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

    private final Provider<DraftPostRepository> draftPostRepositoryProvider;

    private final Provider<NotificationUtil> notificationUtilProvider;

    private final Provider<CanceledCache> canceledCacheProvider;

    private final Provider<LogManager> logManagerProvider;

    private InitVideoConversionWorker_MembersInjector(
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
     * Setters run in field declaration order. If a provider throws partway through, the fields
     * already set keep their new values and the later ones are left untouched.
     */
    @Override
    public void injectMembers(InitVideoConversionWorker instance) {
        injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
        injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
        injectNotificationUtil(instance, notificationUtilProvider.get());
        injectCanceledCache(instance, canceledCacheProvider.get());
        injectLogManager(instance, logManagerProvider.get());
    }

    /**
     * This is the only way to obtain an injector, since the constructor is private. The argument
     * order must match the constructor's.
     */
    public static MembersInjector<InitVideoConversionWorker> create(
            Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
            Provider<DraftPostRepository> draftPostRepositoryProvider,
            Provider<NotificationUtil> notificationUtilProvider,
            Provider<CanceledCache> canceledCacheProvider,
            Provider<LogManager> logManagerProvider) {
        return new InitVideoConversionWorker_MembersInjector(cloudStorageRepositoryProvider, draftPostRepositoryProvider, notificationUtilProvider, canceledCacheProvider, logManagerProvider);
    }

    /**
     * Assigns unconditionally, so calling it again on the same worker replaces the earlier
     * repository, and a null argument is stored as is.
     */
    public static void injectCloudStorageRepository(InitVideoConversionWorker instance,
                                                    CloudStorageRepository cloudStorageRepository) {
        instance.cloudStorageRepository = cloudStorageRepository;
    }

    public static void injectDraftPostRepository(InitVideoConversionWorker instance,
                                                 DraftPostRepository draftPostRepository) {
        instance.draftPostRepository = draftPostRepository;
    }

    /**
     * Static like the other setters, so InitVideoConversionWorker_Factory.get can fill a new
     * worker without an injector instance.
     */
    public static void injectNotificationUtil(InitVideoConversionWorker instance,
                                              NotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    public static void injectCanceledCache(InitVideoConversionWorker instance,
                                           CanceledCache canceledCache) {
        instance.canceledCache = canceledCache;
    }

    /**
     * This is the last setter in both injection sequences; once it runs, all five dependency
     * fields of the worker are assigned.
     */
    public static void injectLogManager(InitVideoConversionWorker instance, LogManager logManager) {
        instance.logManager = logManager;
    }
}
