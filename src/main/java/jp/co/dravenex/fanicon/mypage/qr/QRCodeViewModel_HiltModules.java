/*
 * Registers QRCodeViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the view model into a map keyed by its class, and KeyModule adds the same class key with
 * the value true to the key set. The outer class only groups the two and cannot be instantiated.
 */
package jp.co.dravenex.fanicon.mypage.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QRCodeViewModel_HiltModules {
  private QRCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QRCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QRCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QRCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry exists to place QRCodeViewModel's class key in the key
      // set.
      return true;
    }
  }
}
