/*
 * Registers MaintenanceViewModel in the Hilt view model maps through two nested modules, each
 * keyed by the view model's class name. KeyModule adds the class to the key set, and BindsModule
 * maps the same key to the view model as a ViewModel.
 */
package jp.co.dravenex.fanicon.android.maint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MaintenanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the map key is what records the class.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds MaintenanceViewModel to ViewModel under its class key, so lookups by that key can
     * reach it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MaintenanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MaintenanceViewModel viewmodel);
  }
}
