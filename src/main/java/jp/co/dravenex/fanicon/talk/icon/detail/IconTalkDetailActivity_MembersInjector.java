/*
 * Fills five fields of an IconTalkDetailActivity from Dagger providers. create stores the
 * providers, and injectMembers takes one value from each. Each value goes to a matching static
 * setter that assigns the activity field directly, so those fields must not be private. Every
 * injectMembers call asks each provider again, so whether two activities share an object depends
 * on how that provider is scoped.
 */
package jp.co.dravenex.fanicon.talk.icon.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.talk.icon.domain.SendImageMessageUseCase;
import jp.co.dravenex.fanicon.talk.icon.domain.SendVideoMessageUseCase;
import jp.co.dravenex.fanicon.talk.icon.domain.SendVoiceMessageUseCase;

public final class IconTalkDetailActivity_MembersInjector implements MembersInjector<IconTalkDetailActivity> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider;

  private final Provider<SendVoiceMessageUseCase> sendVoiceMessageUseCaseProvider;

  private final Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider;

  /**
   * Private, so instances come only through create, which hands them back as the MembersInjector
   * interface type.
   */
  private IconTalkDetailActivity_MembersInjector(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider,
      Provider<SendVoiceMessageUseCase> sendVoiceMessageUseCaseProvider,
      Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.sendImageMessageUseCaseProvider = sendImageMessageUseCaseProvider;
    this.sendVoiceMessageUseCaseProvider = sendVoiceMessageUseCaseProvider;
    this.sendVideoMessageUseCaseProvider = sendVideoMessageUseCaseProvider;
  }

  @Override
  public void injectMembers(IconTalkDetailActivity instance) {
    // Fields are set in this fixed order; if a provider's get throws, fields already set keep
    // their new values and the later ones stay unset.
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectSendImageMessageUseCase(instance, sendImageMessageUseCaseProvider.get());
    injectSendVoiceMessageUseCase(instance, sendVoiceMessageUseCaseProvider.get());
    injectSendVideoMessageUseCase(instance, sendVideoMessageUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<IconTalkDetailActivity> create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<SendImageMessageUseCase> sendImageMessageUseCaseProvider,
      Provider<SendVoiceMessageUseCase> sendVoiceMessageUseCaseProvider,
      Provider<SendVideoMessageUseCase> sendVideoMessageUseCaseProvider) {
    return new IconTalkDetailActivity_MembersInjector(appInfoRepositoryProvider, faniconWebContentHandlerProvider, sendImageMessageUseCaseProvider, sendVoiceMessageUseCaseProvider, sendVideoMessageUseCaseProvider);
  }

  /**
   * The static setters can also be called on their own with values already in hand; each assigns
   * the argument as given, with no null check.
   */
  public static void injectAppInfoRepository(IconTalkDetailActivity instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(IconTalkDetailActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  public static void injectSendImageMessageUseCase(IconTalkDetailActivity instance,
      SendImageMessageUseCase sendImageMessageUseCase) {
    // A later call, on this or any other setter, simply overwrites the field; nothing guards
    // against injecting twice.
    instance.sendImageMessageUseCase = sendImageMessageUseCase;
  }

  public static void injectSendVoiceMessageUseCase(IconTalkDetailActivity instance,
      SendVoiceMessageUseCase sendVoiceMessageUseCase) {
    instance.sendVoiceMessageUseCase = sendVoiceMessageUseCase;
  }

  public static void injectSendVideoMessageUseCase(IconTalkDetailActivity instance,
      SendVideoMessageUseCase sendVideoMessageUseCase) {
    // A null argument is stored as is, replacing whatever value the field held before.
    instance.sendVideoMessageUseCase = sendVideoMessageUseCase;
  }
}
