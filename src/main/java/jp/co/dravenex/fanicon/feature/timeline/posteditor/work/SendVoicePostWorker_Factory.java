/*
 * Creates a SendVoicePostWorker and then fills its six dependency fields, including the audio
 * upload use case, through the static setters of SendVoicePostWorker_MembersInjector. Only the
 * Context and WorkerParameters reach the constructor. Every other dependency comes from a provider
 * that is asked once per get, so two workers may or may not share objects, depending on each
 * binding. newInstance exposes the bare construction step with no injection.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.domain.media.AudioUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendVoicePostWorker_Factory {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<AudioUploadUseCase> audioUploadUseCaseProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so it is reached only through create, which passes the six providers in the same
   * order. The providers are stored without any null check.
   */
  private SendVoicePostWorker_Factory(Provider<DraftPostRepository> draftPostRepositoryProvider,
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

  public SendVoicePostWorker get(Context context, WorkerParameters params) {
    // The worker is constructed before any setter runs, so its constructor sees all six dependency
    // fields unset.
    SendVoicePostWorker instance = newInstance(context, params);
    // The setters follow the order of the provider fields. An exception from any provider ends get
    // after the earlier fields were set, and the partly filled worker is not returned.
    SendVoicePostWorker_MembersInjector.injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    SendVoicePostWorker_MembersInjector.injectAudioUploadUseCase(instance, audioUploadUseCaseProvider.get());
    SendVoicePostWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
    SendVoicePostWorker_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
    SendVoicePostWorker_MembersInjector.injectCanceledCache(instance, canceledCacheProvider.get());
    SendVoicePostWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
    return instance;
  }

  public static SendVoicePostWorker_Factory create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<AudioUploadUseCase> audioUploadUseCaseProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new SendVoicePostWorker_Factory(draftPostRepositoryProvider, audioUploadUseCaseProvider, notificationUtilProvider, postRepositoryProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * get uses this as its first step; calling it alone yields a worker whose six dependency fields
   * are unset.
   */
  public static SendVoicePostWorker newInstance(Context context, WorkerParameters params) {
    return new SendVoicePostWorker(context, params);
  }
}
