/*
 * Fills three fields of an OnBoardDialogFragment with values taken from Dagger providers. The
 * create method wraps the providers in an instance. Each injectMembers call then calls get() on
 * every provider once and passes the result to a static setter that writes the field directly. The
 * static setters can also be called on their own by a component that already holds the values.
 */
package jp.co.dravenex.fanicon.core.util;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardDialogFragment_MembersInjector implements MembersInjector<OnBoardDialogFragment> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  // Private, so instances come only from create.
  private OnBoardDialogFragment_MembersInjector(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  // Assigns applicationInfo, then appInfoRepository, then faniconWebContentHandler. Whether each
  // get() returns a new or a shared object is decided by the provider's binding, not here.
  @Override
  public void injectMembers(OnBoardDialogFragment instance) {
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  public static MembersInjector<OnBoardDialogFragment> create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new OnBoardDialogFragment_MembersInjector(applicationInfoProvider, appInfoRepositoryProvider, faniconWebContentHandlerProvider);
  }

  // Writes the field straight from this class, so the field in OnBoardDialogFragment must stay
  // non-private and both classes must stay in the same package.
  public static void injectApplicationInfo(OnBoardDialogFragment instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  public static void injectAppInfoRepository(OnBoardDialogFragment instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  public static void injectFaniconWebContentHandler(OnBoardDialogFragment instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
