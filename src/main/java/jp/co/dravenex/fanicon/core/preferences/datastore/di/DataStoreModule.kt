/*
 * Provides two singleton Preferences DataStores, told apart by the FaniconPreferences qualifier,
 * each backed by its own file. It also exposes the concrete preference stores under their API
 * interfaces. Both DataStores run on the application scope with the IO dispatcher.
 */
package jp.co.dravenex.fanicon.core.preferences.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.datastore.DefaultAppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.datastore.FaniconPreferencesDatastore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    @Provides
    @Singleton
    @FaniconPreferences(preference = Preference.User)
    fun providesUserPreferences(
        @ApplicationContext context: Context,
        @Dispatcher(FaniconDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        ) {
            // Resolves to datastore/fanicon_settings.preferences_pb under the app's files
            // directory, so renaming it leaves existing user settings behind in the old file.
            context.preferencesDataStoreFile("fanicon_settings")
        }

    /**
     * Adding ioDispatcher to the scope's context replaces whatever dispatcher the application
     * scope carries but keeps its Job, so cancelling that scope also stops this store.
     */
    @Provides
    @Singleton
    @FaniconPreferences(preference = Preference.App)
    fun providesAppPreferences(
        @ApplicationContext context: Context,
        @Dispatcher(FaniconDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        ) {
            // Uses a file separate from fanicon_settings, so app-level and user-level keys never
            // share one Preferences snapshot.
            context.preferencesDataStoreFile("app_settings")
        }

    /**
     * Callers that depend on UserPreferencesDataStore receive the injected
     * FaniconPreferencesDatastore, cached once per SingletonComponent.
     */
    @Provides
    @Singleton
    fun providesUserPreferencesDataStore(
        datastore: FaniconPreferencesDatastore
    ): UserPreferencesDataStore = datastore

    /**
     * Binds AppPreferencesDataStore to DefaultAppPreferencesDataStore, which is also what the
     * Datadog flag flow reads its key from.
     */
    @Provides
    @Singleton
    fun providesAppPreferencesDataStore(
        datastore: DefaultAppPreferencesDataStore
    ): AppPreferencesDataStore = datastore
}
