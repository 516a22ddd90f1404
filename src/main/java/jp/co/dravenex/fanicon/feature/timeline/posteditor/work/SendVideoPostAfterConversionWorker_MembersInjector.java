/*
 * Sets the five dependency fields of an existing SendVideoPostAfterConversionWorker. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter, starting
 * with the post repository and ending with the logger. SendVideoPostAfterConversionWorker_Factory
 * skips the injector object and calls these static setters itself right after construction. As a
 * result, both paths write the same fields in the same order.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

public final class SendVideoPostAfterConversionWorker_MembersInjector implements MembersInjector<SendVideoPostAfterConversionWorker> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private constructor, reached only through create. The providers are kept without null checks,
   * so a null one fails with a NullPointerException only when injectMembers runs.
   */
  private SendVideoPostAfterConversionWorker_MembersInjector(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.canceledCacheProvider = canceledCacheProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(SendVideoPostAfterConversionWorker instance) {
    // The providers are asked again on every call. Injecting the same worker twice may therefore
    // swap in different objects, depending on how each binding is scoped.
    injectPostRepository(instance, postRepositoryProvider.get());
    injectCloudStorageRepository(instance, cloudStorageRepositoryProvider.get());
    injectDraftPostRepository(instance, draftPostRepositoryProvider.get());
    injectCanceledCache(instance, canceledCacheProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  /**
   * Returns a fresh injector on each call; it holds nothing but the providers.
   */
  public static MembersInjector<SendVideoPostAfterConversionWorker> create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CanceledCache> canceledCacheProvider, Provider<LogManager> logManagerProvider) {
    return new SendVideoPostAfterConversionWorker_MembersInjector(postRepositoryProvider, cloudStorageRepositoryProvider, draftPostRepositoryProvider, canceledCacheProvider, logManagerProvider);
  }

  /**
   * The static setters write the worker's fields directly, so those fields must be visible from
   * this package. Any value, null included, is stored unchanged.
   */
  public static void injectPostRepository(SendVideoPostAfterConversionWorker instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectCloudStorageRepository(SendVideoPostAfterConversionWorker instance,
      CloudStorageRepository cloudStorageRepository) {
    instance.cloudStorageRepository = cloudStorageRepository;
  }

  public static void injectDraftPostRepository(SendVideoPostAfterConversionWorker instance,
      DraftPostRepository draftPostRepository) {
    instance.draftPostRepository = draftPostRepository;
  }

  public static void injectCanceledCache(SendVideoPostAfterConversionWorker instance,
      CanceledCache canceledCache) {
    instance.canceledCache = canceledCache;
  }

  /**
   * This is the last field set by both injectMembers and the factory's get, so it is left
   * untouched if an earlier provider throws.
   */
  public static void injectLogManager(SendVideoPostAfterConversionWorker instance,
      LogManager logManager) {
    instance.logManager = logManager;
  }
}
