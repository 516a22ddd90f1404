/*
 * Fills the two injected fields of an OtherSettingFragment, its AppInfoRepository and
 * FaniconWebContentHandler, from the providers handed to create. injectMembers pulls one value
 * from each provider and passes it to the matching static setter. That setter writes the
 * fragment's field directly, so those fields must stay visible to this package.
 */
package jp.co.dravenex.fanicon.mypage.setting;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;

public final class OtherSettingFragment_MembersInjector implements MembersInjector<OtherSettingFragment> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private OtherSettingFragment_MembersInjector(Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  @Override
  public void injectMembers(OtherSettingFragment instance) {
    // Each call fetches values from both providers again, repository first, so re-injecting the
    // same fragment overwrites both fields.
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to build an injector; it just
   * stores the two providers.
   */
  public static MembersInjector<OtherSettingFragment> create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new OtherSettingFragment_MembersInjector(appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  public static void injectAppInfoRepository(OtherSettingFragment instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(OtherSettingFragment instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
