/*
 * Builds SendImagePostWorker instances in two steps. The worker is first constructed with only its
 * runtime context and parameters, then six dependencies are written into its fields via
 * SendImagePostWorker_MembersInjector's static setters. create captures the providers once, and
 * every get call reads each provider again, so each worker gets the values current at its
 * creation. SendImagePostWorker_AssistedFactory_Impl calls get when a worker of this type is
 * requested.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.media.MultipleImageUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendImagePostWorker_Factory {

    /**
     * Each provider is asked for a value every time get runs, not when this factory is built.
     */
    private final Provider<DraftPostRepository> draftPostRepositoryProvider;

    /**
     * Holds the MultipleImageUploadUseCase provider; its value goes into the worker's
     * multipleMediaUploadUseCase field.
     */
    private final Provider<MultipleImageUploadUseCase> multipleMediaUploadUseCaseProvider;

    private final Provider<NotificationUtil> notificationUtilProvider;

    private final Provider<PostRepository> postRepositoryProvider;

    private final Provider<CanceledCache> canceledCacheProvider;

    private final Provider<LogManager> logManagerProvider;

    private SendImagePostWorker_Factory(Provider<DraftPostRepository> draftPostRepositoryProvider,
                                        Provider<MultipleImageUploadUseCase> multipleMediaUploadUseCaseProvider,
                                        Provider<NotificationUtil> notificationUtilProvider,
                                        Provider<PostRepository> postRepositoryProvider, Provider<CanceledCache> canceledCacheProvider,
                                        Provider<LogManager> logManagerProvider) {
        this.draftPostRepositoryProvider = draftPostRepositoryProvider;
        this.multipleMediaUploadUseCaseProvider = multipleMediaUploadUseCaseProvider;
        this.notificationUtilProvider = notificationUtilProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.canceledCacheProvider = canceledCacheProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public SendImagePostWorker get(Context appContext, WorkerParameters workerParams) {
        // Construction comes first because the constructor accepts only the context and
        // parameters. All six setters below must run before the worker is returned, or its
        // dependency fields remain unset.
        SendImagePostWorker instance = newInstance(appContext, workerParams);
        SendImagePostWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
        SendImagePostWorker_MembersInjector.injectMultipleMediaUploadUseCase(instance, multipleMediaUploadUseCaseProvider.get());
        SendImagePostWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
        SendImagePostWorker_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
        SendImagePostWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
        SendImagePostWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
        return instance;
    }

    /**
     * The parameter order mirrors the private constructor: draft repository, upload use case,
     * notification util, post repository, canceled cache, then log manager.
     */
    public static SendImagePostWorker_Factory create(
            Provider<DraftPostRepository> draftPostRepositoryProvider,
            Provider<MultipleImageUploadUseCase> multipleMediaUploadUseCaseProvider,
            Provider<NotificationUtil> notificationUtilProvider,
            Provider<PostRepository> postRepositoryProvider, Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
        return new SendImagePostWorker_Factory(draftPostRepositoryProvider, multipleMediaUploadUseCaseProvider, notificationUtilProvider, postRepositoryProvider, canceledCacheProvider, logManagerProvider);
    }

    /**
     * Returns a worker whose six dependency fields are all unassigned; get fills them in.
     */
    public static SendImagePostWorker newInstance(Context appContext, WorkerParameters workerParams) {
        return new SendImagePostWorker(appContext, workerParams);
    }
}
