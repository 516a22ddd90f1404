/*
 * Registers TimelineSearchViewModel in the view model maps. BindsModule puts the view model into
 * the map keyed by its class. KeyModule adds the same class key, with the value true, to the key
 * set. Both modules use the same LazyClassKey, so their entries line up.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimelineSearchViewModel_HiltModules {
  private TimelineSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimelineSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimelineSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only marks that the key is present in the key set, and its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TimelineSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
