/*
 * Registers TwitterAuthViewModel with Hilt's view model lookup, keyed by its class. BindsModule
 * maps that key to the injected view model, and KeyModule adds the same key to a separate key set.
 * Both modules have private constructors and are used only for their annotated members.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwitterAuthViewModel_HiltModules {
  private TwitterAuthViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * An abstract binding needs no body because TwitterAuthViewModel has an injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TwitterAuthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TwitterAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Registers the same class key in the key set. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TwitterAuthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
