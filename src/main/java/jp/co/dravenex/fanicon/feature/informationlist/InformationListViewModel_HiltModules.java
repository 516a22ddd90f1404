/*
 * Registers InformationListViewModel in Hilt's view model maps. KeyModule adds an entry to the key
 * set that marks the class as available, and BindsModule maps the same class key to the view model
 * instance, exposed as ViewModel. Both use the same lazy class key, so the two entries refer to
 * one class.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InformationListViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private InformationListViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(InformationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this key set; the constant true just gives the map entry a value.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(InformationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InformationListViewModel vm);
  }
}
