/*
 * Exposes KeyModule's boolean to Dagger as a Factory, with get and the static provide both
 * delegating to KeyModule.provide.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth;

import dagger.internal.Factory;

public final class TwitterAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwitterAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwitterAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared instance until create first loads it.
   */
  private static final class InstanceHolder {
    static final TwitterAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitterAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
