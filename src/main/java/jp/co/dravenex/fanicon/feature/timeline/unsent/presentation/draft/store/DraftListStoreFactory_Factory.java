/*
 * Builds DraftListStoreFactory objects for Dagger from four providers: the log manager, the
 * logging store's assisted factory, the draft post repository and the draft manager. create stores
 * the providers. Each get() takes one value from each and passes them to newInstance, which calls
 * the constructor in the same order. Unlike the reserved-list store, this one reads the
 * DraftPostRepository and also needs a DraftManager.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.DraftManager;

public final class DraftListStoreFactory_Factory implements Factory<DraftListStoreFactory> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<DraftManager> draftManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private DraftListStoreFactory_Factory(Provider<LogManager> logManagerProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<DraftManager> draftManagerProvider) {
    this.logManagerProvider = logManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.draftManagerProvider = draftManagerProvider;
  }

  @Override
  public DraftListStoreFactory get() {
    // Providers are asked in field order, and a new DraftListStoreFactory is built on every call.
    return newInstance(logManagerProvider.get(), storeFactoryProvider.get(), draftPostRepositoryProvider.get(), draftManagerProvider.get());
  }

  public static DraftListStoreFactory_Factory create(Provider<LogManager> logManagerProvider,
      Provider<LoggingStoreFactory.AssistedFactory> storeFactoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<DraftManager> draftManagerProvider) {
    return new DraftListStoreFactory_Factory(logManagerProvider, storeFactoryProvider, draftPostRepositoryProvider, draftManagerProvider);
  }

  /**
   * Order is log manager, store factory, draft repository, draft manager. It must match the
   * constructor, because arguments are passed by position.
   */
  public static DraftListStoreFactory newInstance(LogManager logManager,
      LoggingStoreFactory.AssistedFactory storeFactory,
      DraftPostRepository draftPostRepository, DraftManager draftManager) {
    return new DraftListStoreFactory(logManager, storeFactory, draftPostRepository, draftManager);
  }
}
