/*
 * Fills four fields of a PrivateChatFragment with values drawn from providers. create stores the
 * providers. Each injectMembers call then asks every provider for a value and assigns it in a
 * fixed order: user preferences, the video send use case, the image send use case and application
 * info. Each static inject method sets one field directly and can also be called on its own,
 * without an injector instance.
 */
package jp.co.dravenex.fanicon.privatechat;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.privatechat.domain.SendImageMessageUseCase;
import jp.co.dravenex.fanicon.privatechat.domain.SendVideoMessageUseCase;

public final class PrivateChatFragment_MembersInjector implements MembersInjector<PrivateChatFragment> {
  /**
   * The four providers are held for the injector's whole lifetime and queried again on every
   * injectMembers call.
   */
  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider;

  private final Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Private, so instances come only through create.
   */
  private PrivateChatFragment_MembersInjector(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider,
      Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.sendVideoMessageUseCaseProvider = sendVideoMessageUseCaseProvider;
    this.sendImageMessageUseCaseProvider = sendImageMessageUseCaseProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public void injectMembers(PrivateChatFragment instance) {
    // Providers are queried at injection time rather than at construction, so each fragment gets
    // whatever its providers return at that moment.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectSendVideoMessageUseCase(instance, sendVideoMessageUseCaseProvider.get());
    injectSendImageMessageUseCase(instance, sendImageMessageUseCaseProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  public static MembersInjector<PrivateChatFragment> create(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider,
      Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new PrivateChatFragment_MembersInjector(userPreferencesProvider, sendVideoMessageUseCaseProvider, sendImageMessageUseCaseProvider, applicationInfoProvider);
  }

  /**
   * Assigns the field directly, so PrivateChatFragment has to keep userPreferences visible to this
   * package; the same holds for the other three inject methods.
   */
  public static void injectUserPreferences(PrivateChatFragment instance,
      UserPreferencesDataStore userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectSendVideoMessageUseCase(PrivateChatFragment instance,
      SendVideoMessageUseCase sendVideoMessageUseCase) {
    instance.sendVideoMessageUseCase = sendVideoMessageUseCase;
  }

  public static void injectSendImageMessageUseCase(PrivateChatFragment instance,
      SendImageMessageUseCase sendImageMessageUseCase) {
    instance.sendImageMessageUseCase = sendImageMessageUseCase;
  }

  public static void injectApplicationInfo(PrivateChatFragment instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}
