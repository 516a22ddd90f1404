/*
 * Fills a MyPageTabFragment's Analytics and RemoteConfigManager fields by writing them directly,
 * using the two providers held since create. injectMembers sets analytics first and
 * remoteConfigManager second, each from one call to get on its provider; the static setters can
 * also be used alone when the values are already at hand.
 */
package jp.co.dravenex.fanicon.mypage;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager;

public final class MyPageTabFragment_MembersInjector implements MembersInjector<MyPageTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private MyPageTabFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(MyPageTabFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<MyPageTabFragment> create(Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MyPageTabFragment_MembersInjector(analyticsProvider, remoteConfigManagerProvider);
  }

  /**
   * Writes straight into the fragment's field, so MyPageTabFragment must keep analytics
   * non-private and non-final for this write to compile.
   */
  public static void injectAnalytics(MyPageTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Same direct write as injectAnalytics, here for remoteConfigManager; a null value is stored as
   * given.
   */
  public static void injectRemoteConfigManager(MyPageTabFragment instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
