/*
 * Registers GroupChatViewModel with Hilt's view-model lookup. BindsModule binds the view model
 * into the ViewModel map under a lazy class key. KeyModule puts the same key into the key set with
 * a true value, so both maps refer to one class.
 */
package jp.co.dravenex.fanicon.groupchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupChatViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder of the two modules from being instantiated.
   */
  private GroupChatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupChatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupChatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks presence; lookups depend on the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GroupChatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
