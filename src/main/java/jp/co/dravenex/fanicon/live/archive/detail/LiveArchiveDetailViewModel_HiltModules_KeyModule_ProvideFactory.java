/*
 * Supplies the key-set entry's Boolean by delegating to KeyModule.provide(), so get() always
 * yields true. create() returns one shared instance held in a nested holder class, which the JVM
 * initializes on first access.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

import dagger.internal.Factory;

public final class LiveArchiveDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveArchiveDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveArchiveDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveArchiveDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveArchiveDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
