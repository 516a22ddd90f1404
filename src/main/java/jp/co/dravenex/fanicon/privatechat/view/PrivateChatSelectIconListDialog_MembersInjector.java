/*
 * Fills three fields of a PrivateChatSelectIconListDialog from providers for a
 * UserPreferencesDataStore, a SendVideoMessageUseCase and a SendImageMessageUseCase. create stores
 * the providers. injectMembers reads one value from each provider and hands it to a static
 * per-field setter. Each static setter can also be called on its own to set one field on a given
 * dialog.
 */
package jp.co.dravenex.fanicon.privatechat.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.privatechat.domain.SendImageMessageUseCase;
import jp.co.dravenex.fanicon.privatechat.domain.SendVideoMessageUseCase;

public final class PrivateChatSelectIconListDialog_MembersInjector implements MembersInjector<PrivateChatSelectIconListDialog> {
  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider;

  private final Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider;

  private PrivateChatSelectIconListDialog_MembersInjector(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider,
      Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.sendVideoMessageUseCaseProvider = sendVideoMessageUseCaseProvider;
    this.sendImageMessageUseCaseProvider = sendImageMessageUseCaseProvider;
  }

  @Override
  public void injectMembers(PrivateChatSelectIconListDialog instance) {
    // Fields are set in this order: preferences, then the video use case, then the image use case.
    // Each injectMembers call reads the providers again, so injecting the same dialog twice
    // overwrites all three fields with whatever the providers return at that moment.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectSendVideoMessageUseCase(instance, sendVideoMessageUseCaseProvider.get());
    injectSendImageMessageUseCase(instance, sendImageMessageUseCaseProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<PrivateChatSelectIconListDialog> create(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider,
      Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider) {
    return new PrivateChatSelectIconListDialog_MembersInjector(userPreferencesProvider, sendVideoMessageUseCaseProvider, sendImageMessageUseCaseProvider);
  }

  public static void injectUserPreferences(PrivateChatSelectIconListDialog instance,
      UserPreferencesDataStore userPreferences) {
    // Assigns the field directly. The dialog's userPreferences, sendVideoMessageUseCase and
    // sendImageMessageUseCase fields must therefore stay non-private and reachable from this
    // package, and renaming any of them breaks these setters.
    instance.userPreferences = userPreferences;
  }

  public static void injectSendVideoMessageUseCase(PrivateChatSelectIconListDialog instance,
      SendVideoMessageUseCase sendVideoMessageUseCase) {
    instance.sendVideoMessageUseCase = sendVideoMessageUseCase;
  }

  public static void injectSendImageMessageUseCase(PrivateChatSelectIconListDialog instance,
      SendImageMessageUseCase sendImageMessageUseCase) {
    instance.sendImageMessageUseCase = sendImageMessageUseCase;
  }
}
