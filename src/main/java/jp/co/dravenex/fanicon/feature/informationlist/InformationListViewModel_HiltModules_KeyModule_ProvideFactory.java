/*
 * Exposes KeyModule's provide as a Dagger factory. create returns one shared instance, built on
 * first use through a holder class, and both get and provide return whatever the module method
 * returns.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

import dagger.internal.Factory;

public final class InformationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the module's boolean so it fits Factory<Boolean>.
    return provide();
  }

  public static InformationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: INSTANCE is created when InstanceHolder is first loaded, so construction is
    // lazy and class initialization makes it happen once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InformationListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InformationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
