/*
 * Wraps TwitterAuthModule.providesTwitterService for Dagger. get() takes the preferences store
 * from its provider at call time and hands it to the static helper. The helper calls the Kotlin
 * module object and rejects a null result.
 */
package jp.co.dravenex.fanicon.feature.twitter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService;

/**
 * Unscoped: every get() builds a new TwitterService.
 */
public final class TwitterAuthModule_ProvidesTwitterServiceFactory implements Factory<TwitterService> {
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private TwitterAuthModule_ProvidesTwitterServiceFactory(Provider<AppPreferencesDataStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TwitterService get() {
    return providesTwitterService(preferencesProvider.get());
  }

  public static TwitterAuthModule_ProvidesTwitterServiceFactory create(Provider<AppPreferencesDataStore> preferencesProvider) {
    return new TwitterAuthModule_ProvidesTwitterServiceFactory(preferencesProvider);
  }

  public static TwitterService providesTwitterService(AppPreferencesDataStore preferences) {
    // checkNotNullFromProvides throws if the module returns null. The module call waits in
    // runBlocking for the first stored environment value, so each get() on this factory waits as
    // well.
    return Preconditions.checkNotNullFromProvides(TwitterAuthModule.INSTANCE.providesTwitterService(preferences));
  }
}
