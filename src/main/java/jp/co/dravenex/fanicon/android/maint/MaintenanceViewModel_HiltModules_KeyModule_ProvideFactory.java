/*
 * Singleton factory for the KeyModule entry; get() boxes the true value returned by
 * KeyModule.provide().
 */
package jp.co.dravenex.fanicon.android.maint;

import dagger.internal.Factory;

public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so the two cannot disagree.
   */
  public static boolean provide() {
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
