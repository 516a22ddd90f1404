/*
 * Supplies DefaultDraftErrorAcknowledgmentRepository instances to Dagger. create stores one
 * provider for the DAO and one for the LogManager. Each get call pulls a fresh value from both and
 * hands them to newInstance, which calls the repository constructor. The factory keeps no built
 * repository, so any reuse of one instance depends on how the caller holds it.
 */
package jp.co.dravenex.fanicon.core.data.post.draft;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class DefaultDraftErrorAcknowledgmentRepository_Factory implements Factory<DefaultDraftErrorAcknowledgmentRepository> {
  private final Provider<DraftErrorAcknowledgmentDao> daoProvider;

  private final Provider<LogManager> logManagerProvider;

  private DefaultDraftErrorAcknowledgmentRepository_Factory(
      Provider<DraftErrorAcknowledgmentDao> daoProvider, Provider<LogManager> logManagerProvider) {
    this.daoProvider = daoProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public DefaultDraftErrorAcknowledgmentRepository get() {
    // Both providers are asked only here, when a repository is actually built, not when the
    // factory is created.
    return newInstance(daoProvider.get(), logManagerProvider.get());
  }

  public static DefaultDraftErrorAcknowledgmentRepository_Factory create(
      Provider<DraftErrorAcknowledgmentDao> daoProvider, Provider<LogManager> logManagerProvider) {
    return new DefaultDraftErrorAcknowledgmentRepository_Factory(daoProvider, logManagerProvider);
  }

  public static DefaultDraftErrorAcknowledgmentRepository newInstance(
      DraftErrorAcknowledgmentDao dao, LogManager logManager) {
    return new DefaultDraftErrorAcknowledgmentRepository(dao, logManager);
  }
}
