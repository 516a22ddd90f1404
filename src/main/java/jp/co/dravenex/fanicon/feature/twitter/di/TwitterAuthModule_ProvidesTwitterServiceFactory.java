package jp.co.dravenex.fanicon.feature.twitter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService;

/**
 * Unscoped: every get() builds a new TwitterService.
 */
public final class TwitterAuthModule_ProvidesTwitterServiceFactory implements Factory<TwitterService> {
  @Override
  public TwitterService get() {
    return providesTwitterService();
  }

  public static TwitterAuthModule_ProvidesTwitterServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterService providesTwitterService() {
    return Preconditions.checkNotNullFromProvides(TwitterAuthModule.INSTANCE.providesTwitterService());
  }

  private static final class InstanceHolder {
    static final TwitterAuthModule_ProvidesTwitterServiceFactory INSTANCE = new TwitterAuthModule_ProvidesTwitterServiceFactory();
  }
}
