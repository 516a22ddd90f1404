/*
 * Writes six dependencies into a SendVoicePostWorker that is already constructed. injectMembers
 * draws one value from each provider and passes it to the matching static setter, beginning with
 * the draft repository and ending with the logger. SendVoicePostWorker_Factory calls these same
 * static setters right after construction, so both paths fill identical fields in identical order.
 * No state is kept apart from the providers.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.media.AudioUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendVoicePostWorker_MembersInjector implements MembersInjector<SendVoicePostWorker> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<AudioUploadUseCase> audioUploadUseCaseProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so create is the only way to obtain an injector. No null check is made, so a null
   * provider surfaces as a NullPointerException only at injection time.
   */
  private SendVoicePostWorker_MembersInjector(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<AudioUploadUseCase> audioUploadUseCaseProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.audioUploadUseCaseProvider = audioUploadUseCaseProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.canceledCacheProvider = canceledCacheProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(SendVoicePostWorker instance) {
    // Every call fetches values from the providers again and overwrites the fields; whether the
    // objects differ between calls depends on each binding's scope, not on this class. If a
    // provider throws partway, the fields set earlier in this sequence keep their new values and
    // the rest stay as they were.
    injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    injectAudioUploadUseCase(instance, audioUploadUseCaseProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
    injectCanceledCache(instance, canceledCacheProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  /**
   * Each call returns a new injector over the given providers. The injectors share no state, so
   * building several of them has no effect on one another.
   */
  public static MembersInjector<SendVoicePostWorker> create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<AudioUploadUseCase> audioUploadUseCaseProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new SendVoicePostWorker_MembersInjector(draftPostRepositoryProvider, audioUploadUseCaseProvider, notificationUtilProvider, postRepositoryProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * These are direct field writes: the worker's fields must be accessible from this package, and
   * the value is stored unchanged, null included.
   */
  public static void injectDraftPostRepository(SendVoicePostWorker instance,
      DraftPostRepository draftPostRepository) {
    instance.draftPostRepository = draftPostRepository;
  }

  public static void injectAudioUploadUseCase(SendVoicePostWorker instance,
      AudioUploadUseCase audioUploadUseCase) {
    instance.audioUploadUseCase = audioUploadUseCase;
  }

  public static void injectNotificationUtil(SendVoicePostWorker instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectPostRepository(SendVoicePostWorker instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectCanceledCache(SendVoicePostWorker instance,
      CanceledCache canceledCache) {
    instance.canceledCache = canceledCache;
  }

  /**
   * The logger is set last on both paths, so it stays unset whenever an earlier provider fails.
   */
  public static void injectLogManager(SendVoicePostWorker instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
