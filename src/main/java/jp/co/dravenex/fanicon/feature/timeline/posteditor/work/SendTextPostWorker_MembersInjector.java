/*
 * Fills the five dependency fields of a SendTextPostWorker that already exists, taking each value
 * from its own provider. injectMembers reads every provider once per call and passes the result to
 * a static setter. The static setters can also be called on their own, without an injector object,
 * by code that already holds the values. Nothing is cached here, so a repeated call fetches from
 * the providers again and overwrites the fields.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendTextPostWorker_MembersInjector implements MembersInjector<SendTextPostWorker> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so injectors come only from create. The providers are stored as given with no null
   * check, so a null provider fails with a NullPointerException only when injectMembers calls get
   * on it.
   */
  private SendTextPostWorker_MembersInjector(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.canceledCacheProvider = canceledCacheProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(SendTextPostWorker instance) {
    // Fields are set one provider at a time in this fixed order. If a get call throws, the fields
    // set before it keep their new values and the later ones stay as they were.
    injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
    injectCanceledCache(instance, canceledCacheProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  /**
   * Returns a new injector on every call. It holds nothing but the providers, so two injectors
   * built from the same providers behave alike.
   */
  public static MembersInjector<SendTextPostWorker> create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new SendTextPostWorker_MembersInjector(draftPostRepositoryProvider, notificationUtilProvider, postRepositoryProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * Each static setter writes straight to a field of the worker, so that field must be visible
   * from this package. A null value is stored unchanged.
   */
  public static void injectDraftPostRepository(SendTextPostWorker instance,
      DraftPostRepository draftPostRepository) {
    instance.draftPostRepository = draftPostRepository;
  }

  public static void injectNotificationUtil(SendTextPostWorker instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectPostRepository(SendTextPostWorker instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectCanceledCache(SendTextPostWorker instance,
      CanceledCache canceledCache) {
    instance.canceledCache = canceledCache;
  }

  public static void injectLogManager(SendTextPostWorker instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
