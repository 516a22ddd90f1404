package jp.co.dravenex.fanicon.android.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.splash.store.SplashStoreFactory;
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DeeplinkHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;

/**
 * Fills fields on an activity that already exists, since Android creates activities itself rather
 * than through a constructor here.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<SplashStoreFactory> storeFactoryProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private SplashActivity_MembersInjector(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<SplashStoreFactory> storeFactoryProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in this order, each from a fresh provider call. Nothing here checks for null,
    // so whatever a provider returns is stored as is.
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectStoreFactory(instance, storeFactoryProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<SplashStoreFactory> storeFactoryProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new SplashActivity_MembersInjector(applicationInfoProvider, storeFactoryProvider, deeplinkHandlerProvider);
  }

  /**
   * Injects an instance of {@link ApplicationInfo} to the injected field {@code
   * SplashActivity.applicationInfo}. The field must be accessible from the package.
   */
  public static void injectApplicationInfo(SplashActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  /**
   * Injects an instance of {@link SplashStoreFactory} to the injected field {@code
   * SplashActivity.storeFactory}. The field must be accessible from the package.
   */
  public static void injectStoreFactory(SplashActivity instance, SplashStoreFactory storeFactory) {
    instance.storeFactory = storeFactory;
  }

  /**
   * Injects an instance of {@link DeeplinkHandler} to the injected field {@code
   * SplashActivity.deeplinkHandler}. The field must be accessible from the package.
   */
  public static void injectDeeplinkHandler(SplashActivity instance,
      DeeplinkHandler deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }
}
