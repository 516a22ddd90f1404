/*
 * Builds InitVideoConversionWorker instances in two steps. The worker is first constructed with
 * only its runtime context and parameters, then five dependencies are written into its fields
 * through InitVideoConversionWorker_MembersInjector's static setters. create captures the
 * providers once, and every get call reads each provider again, so each worker gets the values
 * current at its creation. InitVideoConversionWorker_AssistedFactory_Impl calls get whenever a
 * worker of this type is requested.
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

public final class InitVideoConversionWorker_Factory {
    /**
     * Providers are stored rather than values, so a dependency is resolved for each worker built
     * and not once per factory.
     */
    private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

    private final Provider<DraftPostRepository> draftPostRepositoryProvider;

    private final Provider<NotificationUtil> notificationUtilProvider;

    private final Provider<CanceledCache> canceledCacheProvider;

    private final Provider<LogManager> logManagerProvider;

    private InitVideoConversionWorker_Factory(Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
            Provider<DraftPostRepository> draftPostRepositoryProvider,
            Provider<NotificationUtil> notificationUtilProvider,
            Provider<CanceledCache> canceledCacheProvider,
            Provider<LogManager> logManagerProvider) {
        this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
        this.draftPostRepositoryProvider = draftPostRepositoryProvider;
        this.notificationUtilProvider = notificationUtilProvider;
        this.canceledCacheProvider = canceledCacheProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public InitVideoConversionWorker get(Context appContext, WorkerParameters workerParams) {
        // Construction must come first because the constructor accepts only the context and
        // parameters. Until the five inject calls below finish, the worker's dependency fields are
        // unset.
        InitVideoConversionWorker instance = newInstance(appContext, workerParams);
        InitVideoConversionWorker_MembersInjector.injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
        InitVideoConversionWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
        InitVideoConversionWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
        InitVideoConversionWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
        InitVideoConversionWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
        return instance;
    }

    /**
     * This is the only way to obtain this factory, since the constructor is private. The argument
     * order must match the constructor's.
     */
    public static InitVideoConversionWorker_Factory create(
            Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
            Provider<DraftPostRepository> draftPostRepositoryProvider,
            Provider<NotificationUtil> notificationUtilProvider,
            Provider<CanceledCache> canceledCacheProvider,
            Provider<LogManager> logManagerProvider) {
        return new InitVideoConversionWorker_Factory(cloudStorageRepositoryProvider, draftPostRepositoryProvider, notificationUtilProvider, canceledCacheProvider, logManagerProvider);
    }

    /**
     * Returns a worker with none of its five dependency fields assigned; get fills them in
     * afterwards.
     */
    public static InitVideoConversionWorker newInstance(Context appContext, WorkerParameters workerParams) {
        return new InitVideoConversionWorker(appContext, workerParams);
    }
}
