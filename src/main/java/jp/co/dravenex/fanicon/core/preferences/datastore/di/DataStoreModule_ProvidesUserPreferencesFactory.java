/*
 * Produces the user-preferences DataStore<Preferences> for Dagger by calling
 * DataStoreModule.providesUserPreferences with a Context, an IO CoroutineDispatcher and a
 * CoroutineScope. Its fields mirror the app-preferences factory's, but the module method differs,
 * so which store a caller receives depends on which of the two factories is wired to it.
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

public final class DataStoreModule_ProvidesUserPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private DataStoreModule_ProvidesUserPreferencesFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // All three providers are asked on each call, in argument order, and the resulting store is
    // returned without being cached here.
    return providesUserPreferences(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static DataStoreModule_ProvidesUserPreferencesFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvidesUserPreferencesFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  public static DataStore<Preferences> providesUserPreferences(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    // checkNotNullFromProvides throws NullPointerException when the module gives back null, so a
    // missing store fails at creation time.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesUserPreferences(context, ioDispatcher, scope));
  }
}
