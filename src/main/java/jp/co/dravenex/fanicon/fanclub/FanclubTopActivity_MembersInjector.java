/*
 * Sets the application info and analytics fields of a FanclubTopActivity from two providers held
 * since construction. Instances come only from create, as the constructor is private.
 * injectMembers reads each provider once per call and passes the results to the static setters,
 * application info first. The setters write the fields directly, so both fields must remain
 * reachable from this package.
 */
package jp.co.dravenex.fanicon.fanclub;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;

@SuppressWarnings("unchecked")
public final class FanclubTopActivity_MembersInjector implements
    MembersInjector<FanclubTopActivity> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private FanclubTopActivity_MembersInjector(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FanclubTopActivity fanclubTopActivity) {
    injectApplicationInfo(fanclubTopActivity, applicationInfoProvider.get());
    injectAnalytics(fanclubTopActivity, analyticsProvider.get());
  }

  public static MembersInjector<FanclubTopActivity> create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Analytics> analyticsProvider) {
    return new FanclubTopActivity_MembersInjector(applicationInfoProvider, analyticsProvider);
  }

  public static void injectApplicationInfo(FanclubTopActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  /**
   * Can be called alone to replace only the analytics field, leaving application info as it was.
   */
  public static void injectAnalytics(FanclubTopActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
