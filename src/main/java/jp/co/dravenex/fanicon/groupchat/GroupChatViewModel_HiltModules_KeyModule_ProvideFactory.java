/*
 * Serves KeyModule's true key-set entry as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, and create always returns one shared instance.
 */
package jp.co.dravenex.fanicon.groupchat;

import dagger.internal.Factory;

public final class GroupChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupChatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, with thread safety
   * coming from class initialization.
   */
  private static final class InstanceHolder {
    static final GroupChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
