/*
 * Acts as the Dagger factory for KeyModule's constant true. Since the factory has no state, create
 * returns one shared instance. That instance lives in a nested holder class, which the JVM
 * initializes only on first use.
 */
package jp.co.dravenex.fanicon.mypage.qr;

import dagger.internal.Factory;

public final class QRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean for the Factory interface.
    return provide();
  }

  public static QRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    static final QRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
