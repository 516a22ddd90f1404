/*
 * Sets the logManager field of a LotViewModel from a LogManager provider. injectMembers queries
 * the provider on each call and delegates to the static injectLogManager. LotViewModel_Factory
 * also calls injectLogManager right after construction.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotViewModel_MembersInjector implements MembersInjector<LotViewModel> {
  private final Provider<LogManager> logManagerProvider;

  private LotViewModel_MembersInjector(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(LotViewModel instance) {
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<LotViewModel> create(Provider<LogManager> logManagerProvider) {
    return new LotViewModel_MembersInjector(logManagerProvider);
  }

  public static void injectLogManager(LotViewModel instance, LogManager logManager) {
    // A plain field write; calling it again overwrites any LogManager set before.
    instance.logManager = logManager;
  }
}
