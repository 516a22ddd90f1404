/*
 * Creates DefaultPostSearchHistoryRepository for Dagger from a CoroutineDispatcher provider and a
 * CardSearchHistoryDao provider, dispatcher first. create captures both providers. get draws a
 * value from each, and newInstance runs the constructor with them.
 */
package jp.co.dravenex.fanicon.core.data.post.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultPostSearchHistoryRepository_Factory implements Factory<DefaultPostSearchHistoryRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Typed as CardSearchHistoryDao; the repository receives whatever that binding provides, looked
   * up once per get call.
   */
  private final Provider<CardSearchHistoryDao> searchDaoProvider;

  private DefaultPostSearchHistoryRepository_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CardSearchHistoryDao> searchDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public DefaultPostSearchHistoryRepository get() {
    // Each call builds a new repository; the factory holds no instance.
    return newInstance(ioDispatcherProvider.get(), searchDaoProvider.get());
  }

  public static DefaultPostSearchHistoryRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CardSearchHistoryDao> searchDaoProvider) {
    return new DefaultPostSearchHistoryRepository_Factory(ioDispatcherProvider, searchDaoProvider);
  }

  public static DefaultPostSearchHistoryRepository newInstance(CoroutineDispatcher ioDispatcher,
      CardSearchHistoryDao searchDao) {
    return new DefaultPostSearchHistoryRepository(ioDispatcher, searchDao);
  }
}
