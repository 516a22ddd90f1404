/*
 * Injects a LogManager into an IconGroupChatFragment. create wraps a provider, and injectMembers
 * asks that provider for a LogManager and passes it to injectLogManager, which writes it into the
 * fragment's logManager field.
 */
package jp.co.dravenex.fanicon.groupchat;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class IconGroupChatFragment_MembersInjector implements MembersInjector<IconGroupChatFragment> {
  private final Provider<LogManager> logManagerProvider;

  private IconGroupChatFragment_MembersInjector(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public void injectMembers(IconGroupChatFragment instance) {
    // The provider is asked again on every call, so each fragment receives whatever the provider
    // yields at that moment.
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<IconGroupChatFragment> create(
      Provider<LogManager> logManagerProvider) {
    return new IconGroupChatFragment_MembersInjector(logManagerProvider);
  }

  /**
   * Static, so a caller can set the field without a provider. This needs logManager to be visible
   * within the package.
   */
  public static void injectLogManager(IconGroupChatFragment instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
