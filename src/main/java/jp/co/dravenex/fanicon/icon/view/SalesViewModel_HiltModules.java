/*
 * Hilt modules that register SalesViewModel: KeyModule adds its class key to the set of known view
 * model keys, and BindsModule maps the same key to the instance built by its factory, exposed as a
 * ViewModel.
 */
package jp.co.dravenex.fanicon.icon.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SalesViewModel_HiltModules {
  private SalesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SalesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SalesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SalesViewModel vm);
  }
}
