/*
 * Provides the singleton remote config objects for the Firebase implementation. The override
 * preferences sit in a Preferences DataStore file named "remote_config" that is only opened on
 * first use. The manager binding picks an implementation by build type.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.FirebaseRemoteConfigManager
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.LocalFirstRemoteConfigManager
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.data.RemoteConfigOverridePreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Firebase 実装向けのオブジェクトを提供するモジュール
 */
@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideRemoteConfigOverridePreferences(
        logManager: LogManager,
        @ApplicationContext context: Context,
        @ApplicationScope scope: CoroutineScope,
        @Dispatcher(FaniconDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): RemoteConfigOverridePreferences {
        val dataStoreInstance = lazy<DataStore<Preferences>> {
            // The Kotlin lazy defers opening the file until first access, and the singleton scope
            // keeps one DataStore per file. DataStore rejects two active instances for the same
            // file in one process. Its coroutines run on the IO dispatcher inside the application
            // scope.
            PreferenceDataStoreFactory.create(
                scope = CoroutineScope(scope.coroutineContext + ioDispatcher)
            ) {
                context.preferencesDataStoreFile(name = "remote_config")
            }
        }
        // Adapts the Kotlin lazy to dagger.Lazy, so every get() returns the one shared instance.
        val dataStore = Lazy<DataStore<Preferences>> { dataStoreInstance.value }
        return RemoteConfigOverridePreferences(dataStore, logManager)
    }

    @Provides
    @Singleton
    fun provideRemoteConfigManager(
        buildInfo: BuildInfo,
        logManager: LogManager,
        preferences: RemoteConfigOverridePreferences,
        firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    ): RemoteConfigManager = if (buildInfo.isDebugBuild) {
        // Debug builds wrap the Firebase manager together with the override preferences. Other
        // builds bind the Firebase manager directly, so the preferences never reach the bound
        // manager.
        LocalFirstRemoteConfigManager(logManager, firebaseRemoteConfigManager, preferences)
    } else {
        firebaseRemoteConfigManager
    }
}
