/*
 * Fills the two injected fields of a BanActivity from providers supplied once at construction.
 * Instances come only from create, since the constructor is private. injectMembers calls get on
 * each provider and hands the results to the two static setters, repository first, then the web
 * content handler. The setters write the fields directly, so those fields must stay reachable from
 * this package.
 */
package jp.co.dravenex.fanicon.fan.maint;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;

@SuppressWarnings("unchecked")
public final class BanActivity_MembersInjector implements
    MembersInjector<BanActivity> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private BanActivity_MembersInjector(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  @Override
  public void injectMembers(BanActivity banActivity) {
    injectAppInfoRepository(banActivity, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(banActivity, faniconWebContentHandlerProvider.get());
  }

  public static MembersInjector<BanActivity> create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new BanActivity_MembersInjector(appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  /**
   * Can be called on its own to set only this field, leaving the web content handler as it was.
   */
  public static void injectAppInfoRepository(BanActivity instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(BanActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
