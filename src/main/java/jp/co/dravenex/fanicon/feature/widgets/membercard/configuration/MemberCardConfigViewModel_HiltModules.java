/*
 * Registers MemberCardConfigViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into the view model map under its class key. KeyModule adds that
 * same key to the key set with the value true.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberCardConfigViewModel_HiltModules {
  private MemberCardConfigViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MemberCardConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MemberCardConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MemberCardConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
