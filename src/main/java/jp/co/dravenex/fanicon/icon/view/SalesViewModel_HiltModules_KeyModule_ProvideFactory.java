/*
 * Dagger factory for the key module's boolean; the holder class creates one shared instance lazily
 * on the first create call, and get boxes the provided true.
 */
package jp.co.dravenex.fanicon.icon.view;

import dagger.internal.Factory;

public final class SalesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SalesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
