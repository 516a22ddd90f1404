/*
 * Builds ReservedListStoreFactory objects for Dagger from three providers: the log manager, the
 * logging store's assisted factory and the post repository. create stores the providers. Each
 * get() takes one value from each and hands them to newInstance, which calls the constructor in
 * the same order. This store uses the general PostRepository rather than the draft repository that
 * the draft-list store uses.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory;

public final class ReservedListStoreFactory_Factory implements Factory<ReservedListStoreFactory> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private ReservedListStoreFactory_Factory(Provider<LogManager> logManagerProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public ReservedListStoreFactory get() {
    // Builds a new ReservedListStoreFactory on every call, asking the providers in field order.
    return newInstance(logManagerProvider.get(), storeFactoryProvider.get(), postRepositoryProvider.get());
  }

  public static ReservedListStoreFactory_Factory create(Provider<LogManager> logManagerProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new ReservedListStoreFactory_Factory(logManagerProvider, storeFactoryProvider, postRepositoryProvider);
  }

  /**
   * Order is log manager, store factory, repository, matching the constructor by position.
   */
  public static ReservedListStoreFactory newInstance(LogManager logManager,
      LoggingStoreFactory.AssistedFactory storeFactory, PostRepository postRepository) {
    return new ReservedListStoreFactory(logManager, storeFactory, postRepository);
  }
}
