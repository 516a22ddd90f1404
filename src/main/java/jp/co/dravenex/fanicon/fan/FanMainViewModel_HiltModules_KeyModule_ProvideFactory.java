/*
 * Supplies the boolean from KeyModule.provide, which is true, through Dagger's Factory interface,
 * using one shared instance.
 */
package jp.co.dravenex.fanicon.fan;

import dagger.internal.Factory;

public final class FanMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FanMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FanMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the nested holder on the first call to create, so the single instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final FanMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
