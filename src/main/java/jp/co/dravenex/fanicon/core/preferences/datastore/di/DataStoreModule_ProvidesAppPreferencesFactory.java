/*
 * Gives Dagger the DataStore<Preferences> for app preferences by handing a Context, an IO
 * CoroutineDispatcher and a CoroutineScope to DataStoreModule.providesAppPreferences. The three
 * providers are kept from create() and read only when get() runs, then the module's result is
 * null-checked before it is returned.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreModule_ProvidesAppPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private DataStoreModule_ProvidesAppPreferencesFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Providers are read left to right, context first, then dispatcher, then scope, and none of
    // the values is cached by this factory.
    return providesAppPreferences(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static DataStoreModule_ProvidesAppPreferencesFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvidesAppPreferencesFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  public static DataStore<Preferences> providesAppPreferences(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    // Throws NullPointerException if the module returns null, so injection fails at this point
    // instead of later.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesAppPreferences(context, ioDispatcher, scope));
  }
}
