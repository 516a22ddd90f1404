/*
 * Supplies KeyModule's constant true as a Factory. create always returns the single shared
 * instance, and get and provide both delegate to KeyModule.provide.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LotViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on first access, so INSTANCE is created exactly once, when create first runs.
  private static final class InstanceHolder {
    static final LotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
