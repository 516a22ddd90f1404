/*
 * Dagger factory that builds a DefaultNotificationUtil from an ApplicationInfo and a Context,
 * taking both from providers each time get() runs.
 */
package jp.co.dravenex.fanicon.android.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;

public final class DefaultNotificationUtil_Factory implements Factory<DefaultNotificationUtil> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Context> contextProvider;

  private DefaultNotificationUtil_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Context> contextProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNotificationUtil get() {
    // Both providers are called on every get(), so each call returns a new
    // DefaultNotificationUtil. ApplicationInfo is fetched before Context, matching the constructor
    // order.
    return newInstance(applicationInfoProvider.get(), contextProvider.get());
  }

  public static DefaultNotificationUtil_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Context> contextProvider) {
    return new DefaultNotificationUtil_Factory(applicationInfoProvider, contextProvider);
  }

  /**
   * Builds the object directly for callers that already hold both dependencies.
   */
  public static DefaultNotificationUtil newInstance(ApplicationInfo applicationInfo,
      Context context) {
    return new DefaultNotificationUtil(applicationInfo, context);
  }
}
