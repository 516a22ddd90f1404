/*
 * Registers LotSubItemViewModel with Hilt's view-model map under a class key. BindsModule exposes
 * the view model as a ViewModel map value. KeyModule adds the same class key to the key set with
 * the value true, so both maps use matching keys.
 */
package jp.co.dravenex.fanicon.lot.top;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LotSubItemViewModel_HiltModules {
  private LotSubItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LotSubItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LotSubItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LotSubItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
