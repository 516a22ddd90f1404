/*
 * Fills the log manager field of an InformationFilterSelectDialog after the dialog is constructed.
 * create wraps a provider, and injectMembers takes one LogManager from it and hands it to the
 * static injectLogManager, which writes the field.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class InformationFilterSelectDialog_MembersInjector implements MembersInjector<InformationFilterSelectDialog> {
  private final Provider<LogManager> logManagerProvider;

  private InformationFilterSelectDialog_MembersInjector(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(InformationFilterSelectDialog instance) {
    // The provider is queried on every injection, so whether dialogs share one LogManager depends
    // on how that provider is scoped.
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<InformationFilterSelectDialog> create(
      Provider<LogManager> logManagerProvider) {
    return new InformationFilterSelectDialog_MembersInjector(logManagerProvider);
  }

  public static void injectLogManager(InformationFilterSelectDialog instance,
      LogManager logManager) {
    // Writes the field directly, so it cannot be private; it is set after construction and is not
    // available in the dialog's constructor.
    instance.logManager = logManager;
  }
}
