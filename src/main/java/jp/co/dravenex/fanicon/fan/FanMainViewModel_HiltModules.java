/*
 * Registers FanMainViewModel in Hilt's view model maps through two Dagger modules. KeyModule adds
 * a true entry under the class key to the key set, and BindsModule maps the same key to the view
 * model instance as a ViewModel.
 */
package jp.co.dravenex.fanicon.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FanMainViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FanMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FanMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FanMainViewModel vm);

    private BindsModule() {
    }
  }

  private FanMainViewModel_HiltModules() {
  }
}
