/*
 * Exposes a NotificationUtil for injection by taking a DefaultNotificationUtil from its provider
 * and passing it to the module, which returns the value bound to the interface. A null result
 * throws NullPointerException.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.notification.DefaultNotificationUtil;
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;

public final class AppModule_ProvidesNotificationUtilFactory implements Factory<NotificationUtil> {
  private final Provider<DefaultNotificationUtil> impProvider;

  private AppModule_ProvidesNotificationUtilFactory(
      Provider<DefaultNotificationUtil> impProvider) {
    this.impProvider = impProvider;
  }

  @Override
  public NotificationUtil get() {
    return providesNotificationUtil(impProvider.get());
  }

  /**
   * create() only stores the provider; no notification utility is obtained until get() is called.
   */
  public static AppModule_ProvidesNotificationUtilFactory create(
      Provider<DefaultNotificationUtil> impProvider) {
    return new AppModule_ProvidesNotificationUtilFactory(impProvider);
  }

  public static NotificationUtil providesNotificationUtil(DefaultNotificationUtil imp) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesNotificationUtil(imp));
  }
}
