/*
 * Exposes KeyModule.provide as a Factory<Boolean>. Both get and the static provide delegate to it,
 * so every call yields true.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

import dagger.internal.Factory;

public final class TimelineSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimelineSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimelineSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates a single stateless factory on the first call to create, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TimelineSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
