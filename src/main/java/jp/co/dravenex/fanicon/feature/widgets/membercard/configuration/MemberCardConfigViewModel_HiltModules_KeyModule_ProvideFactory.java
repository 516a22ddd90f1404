/*
 * Supplies KeyModule's constant true as a Dagger factory. create always returns one shared
 * instance, held in a nested class so it is built only on first request. get() boxes the result.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration;

import dagger.internal.Factory;

public final class MemberCardConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberCardConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberCardConfigViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MemberCardConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberCardConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
