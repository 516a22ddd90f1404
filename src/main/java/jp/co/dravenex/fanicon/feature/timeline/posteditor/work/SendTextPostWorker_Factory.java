/*
 * Builds SendTextPostWorker instances in two steps. The worker is first constructed with its
 * runtime context and parameters, then five dependencies are assigned through
 * SendTextPostWorker_MembersInjector's static setters. The providers are captured once by create
 * and read again on every get, so each worker receives the values current at its creation.
 * SendTextPostWorker_AssistedFactory_Impl calls get whenever this worker type is requested.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendTextPostWorker_Factory {

    /**
     * Providers are held unresolved, so each get call fetches fresh values rather than reusing
     * ones from factory creation.
     */
    private final Provider<DraftPostRepository> draftPostRepositoryProvider;

    private final Provider<NotificationUtil> notificationUtilProvider;

    private final Provider<PostRepository> postRepositoryProvider;

    private final Provider<CanceledCache> canceledCacheProvider;

    private final Provider<LogManager> logManagerProvider;

    private SendTextPostWorker_Factory(Provider<DraftPostRepository> draftPostRepositoryProvider,
                                       Provider<NotificationUtil> notificationUtilProvider,
                                       Provider<PostRepository> postRepositoryProvider, Provider<CanceledCache> canceledCacheProvider,
                                       Provider<LogManager> logManagerProvider) {
        this.draftPostRepositoryProvider = draftPostRepositoryProvider;
        this.notificationUtilProvider = notificationUtilProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.canceledCacheProvider = canceledCacheProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public SendTextPostWorker get(Context appContext, WorkerParameters workerParams) {
        // The worker must exist before its fields can be set, since the constructor takes only the
        // context and parameters. Its five dependency fields stay unset until the calls below
        // complete.
        SendTextPostWorker instance = newInstance(appContext, workerParams);
        SendTextPostWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
        SendTextPostWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
        SendTextPostWorker_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
        SendTextPostWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
        SendTextPostWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
        return instance;
    }

    /**
     * This is the only way to obtain this factory, since the constructor is private. The argument
     * order must match the constructor's.
     */
    public static SendTextPostWorker_Factory create(
            Provider<DraftPostRepository> draftPostRepositoryProvider,
            Provider<NotificationUtil> notificationUtilProvider,
            Provider<PostRepository> postRepositoryProvider, Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
        return new SendTextPostWorker_Factory(draftPostRepositoryProvider, notificationUtilProvider, postRepositoryProvider, canceledCacheProvider, logManagerProvider);
    }

    /**
     * Returns a worker with its five dependency fields unassigned; get fills them in.
     */
    public static SendTextPostWorker newInstance(Context appContext, WorkerParameters workerParams) {
        return new SendTextPostWorker(appContext, workerParams);
    }
}
