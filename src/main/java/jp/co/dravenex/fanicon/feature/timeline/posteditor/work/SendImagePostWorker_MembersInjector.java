/*
 * Writes the six dependencies of SendImagePostWorker into its fields. injectMembers takes one
 * value from each held provider and hands it to the matching static setter.
 * SendImagePostWorker_Factory bypasses an injector instance and calls the same setters right after
 * constructing a worker. Because the setters assign fields directly, those fields must be visible
 * from this package.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.media.MultipleImageUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendImagePostWorker_MembersInjector implements MembersInjector<SendImagePostWorker> {
    /**
     * Providers are stored unresolved, and a value is fetched from each one on every injectMembers
     * call.
     */
    private final Provider<DraftPostRepository> draftPostRepositoryProvider;

    private final Provider<MultipleImageUploadUseCase> multipleMediaUploadUseCaseProvider;

    private final Provider<NotificationUtil> notificationUtilProvider;

    private final Provider<PostRepository> postRepositoryProvider;

    private final Provider<CanceledCache> canceledCacheProvider;

    private final Provider<LogManager> logManagerProvider;

    private SendImagePostWorker_MembersInjector(Provider<DraftPostRepository> draftPostRepositoryProvider,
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

    /**
     * Setters run in field declaration order. If a provider throws partway, the earlier fields
     * keep their new values and the later ones are left as they were.
     */
    @Override
    public void injectMembers(SendImagePostWorker instance) {
        injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
        injectMultipleMediaUploadUseCase(instance, multipleMediaUploadUseCaseProvider.get());
        injectNotificationUtil(instance, notificationUtilProvider.get());
        injectPostRepository(instance, postRepositoryProvider.get());
        injectCanceledCache(instance, canceledCacheProvider.get());
        injectLogManager(instance, logManagerProvider.get());
    }

    /**
     * This is the only way to obtain an injector, since the constructor is private. The argument
     * order must match the constructor's.
     */
    public static MembersInjector<SendImagePostWorker> create(
            Provider<DraftPostRepository> draftPostRepositoryProvider,
            Provider<MultipleImageUploadUseCase> multipleMediaUploadUseCaseProvider,
            Provider<NotificationUtil> notificationUtilProvider,
            Provider<PostRepository> postRepositoryProvider, Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
        return new SendImagePostWorker_MembersInjector(draftPostRepositoryProvider, multipleMediaUploadUseCaseProvider, notificationUtilProvider, postRepositoryProvider, canceledCacheProvider, logManagerProvider);
    }

    /**
     * Each setter assigns unconditionally, so a second call replaces the previous value and a null
     * argument is stored as is.
     */
    public static void injectDraftPostRepository(SendImagePostWorker instance,
                                                 DraftPostRepository draftPostRepository) {
        instance.draftPostRepository = draftPostRepository;
    }

    /**
     * Receives the MultipleImageUploadUseCase drawn from multipleMediaUploadUseCaseProvider and
     * stores it in the worker's multipleMediaUploadUseCase field.
     */
    public static void injectMultipleMediaUploadUseCase(SendImagePostWorker instance,
                                                        MultipleImageUploadUseCase multipleMediaUploadUseCase) {
        instance.multipleMediaUploadUseCase = multipleMediaUploadUseCase;
    }

    /**
     * Third in the injection order that both injectMembers and SendImagePostWorker_Factory.get
     * follow.
     */
    public static void injectNotificationUtil(SendImagePostWorker instance,
                                              NotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    /**
     * Static, so SendImagePostWorker_Factory.get can call it on a fresh worker without building an
     * injector.
     */
    public static void injectPostRepository(SendImagePostWorker instance,
                                            PostRepository postRepository) {
        instance.postRepository = postRepository;
    }

    public static void injectCanceledCache(SendImagePostWorker instance,
                                           CanceledCache canceledCache) {
        instance.canceledCache = canceledCache;
    }

    /**
     * This is the final setter in both injectMembers and SendImagePostWorker_Factory.get; after it
     * runs, all six dependency fields are assigned.
     */
    public static void injectLogManager(SendImagePostWorker instance, LogManager logManager) {
        instance.logManager = logManager;
    }
}
