/*
 * Registers LiveArchiveDetailViewModel with Hilt's ViewModel support through two modules sharing
 * one lazy class key: BindsModule puts the ViewModel into the HiltViewModelMap, and KeyModule adds
 * an entry to its key set.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveArchiveDetailViewModel_HiltModules {
  private LiveArchiveDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveArchiveDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveArchiveDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so the entry carries information only through its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveArchiveDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
