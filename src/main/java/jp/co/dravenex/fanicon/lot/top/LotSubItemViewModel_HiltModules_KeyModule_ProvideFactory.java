/*
 * Supplies KeyModule's constant true as a Factory. create always returns one shared instance, and
 * both get and provide defer to KeyModule.provide.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotSubItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotSubItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LotSubItemViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access, so INSTANCE is built once, under the JVM's
  // class-init locking, when create is first called.
  private static final class InstanceHolder {
    static final LotSubItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotSubItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
