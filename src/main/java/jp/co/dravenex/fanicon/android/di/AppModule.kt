/*
 * Hilt module in the singleton component that supplies app-wide dependencies. BuildInfo is built
 * when first requested: it reads the debuggable flag from the package manager and blocks on the
 * preferences DataStore for the stored environment, and that environment then selects the
 * Firestore environment. Several providers adapt the static App object (onboarding reset, Rx
 * common store state) to interfaces, while others bind injected implementations or wrap Android
 * services. Providers marked @Singleton are created once per application; the unscoped ones run on
 * every injection.
 */
package jp.co.dravenex.fanicon.android.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.dravenex.fanicon.android.event.FaniconActivityLifecycleAwareEventConsumer
import jp.co.dravenex.fanicon.android.notification.DefaultNotificationUtil
import jp.co.dravenex.fanicon.android.web.FaniconWebContentHandlerImp
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.CommonStoreProvider
import jp.co.dravenex.fanicon.core.common.android.application.ActivityLifecycleAwareEventConsumer
import jp.co.dravenex.fanicon.core.common.android.datadog.UserInfoProvider
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.navigation.AppNavigator
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.ExplicitDeeplinkFactory
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.Flavor
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.feature.developer.DeveloperActivity
import jp.co.dravenex.fanicon.feature.developer.data.OnboardingRepository
import jp.co.dravenex.fanicon.util.android.uri.AndroidUriManager
import jp.co.dravenex.fanicon.util.android.util.AndroidClipboardManager
import jp.co.dravenex.fanicon.util.android.util.ClipboardManager
import jp.co.dravenex.fanicon.util.jvm.uri.UriManager
import jp.co.dravenex.yappli.FaniconApp
import jp.co.dravenex.yappli.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun providesBuildConfig(
        @ApplicationContext app: Context,
        preferences: AppPreferencesDataStore,
    ): BuildInfo {
        // Flags 0 requests no extra metadata; only the flags bitfield is needed here.
        val applicationInfo = app.packageManager.getApplicationInfo(app.packageName, 0)
        // The bitwise and isolates the debuggable bit, so any nonzero result means the installed
        // package was built debuggable.
        val isDebugBuild =
            (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // A stored developer environment (Dev) also selects the Firestore environment below.
        val environment = getEnvironment(preferences)
        // Must run after getEnvironment, because the Firestore choice depends on which Environment
        // subtype was resolved.
        val firestoreEnvironment = getFirestoreEnvironment(environment, preferences)
        return BuildInfo(
            isDebugBuild,
            "".takeUnless {
                it.isBlank()
            },
            environment,
            firestoreEnvironment,
            true,
        )
    }

    /**
     * The application context is cast to FaniconApp, so a different Application class would throw
     * ClassCastException here.
     */
    @Provides
    @Singleton
    fun provideCommonStoreProvider(@ApplicationContext app: Context): CommonStoreProvider =
        app as FaniconApp

    @Provides
    @Singleton
    fun providesActivityLifecycleAwareEventConsumer(
        logManager: LogManager,
    ): ActivityLifecycleAwareEventConsumer =
        FaniconActivityLifecycleAwareEventConsumer(
            logManager = logManager,
        )

    @Provides
    @Singleton
    fun providesApplicationInfo(
        @ApplicationContext app: Context,
    ): ApplicationInfo {
        // Flags 0 is enough because only versionName and versionCode are read; a null versionName
        // becomes an empty string.
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        return ApplicationInfo(
            appName = app.getString(R.string.app_name),
            packageName = app.packageName,
            flavor = getFlavor("fanicon"),
            versionName = packageInfo.versionName ?: "",
            versionCode = packageInfo.versionCode,
        )
    }

    @Provides
    @Singleton
    fun providesOnBoardingRepository(): OnboardingRepository =
        object : OnboardingRepository {
            // Suspends until the Rx result of App.resetOnboardingFlag completes, and an Rx error
            // is rethrown to the caller of clear.
            override suspend fun clear() {
                App.resetOnboardingFlag().await()
            }
        }

    @Provides
    @Singleton
    fun providesUserInfoProvider(): UserInfoProvider =
        object : UserInfoProvider {
            // Each collector gets its own subscription to the Rx store state, and each emitted
            // state is mapped to a UserInfo; a missing fanclub or user yields null fields instead
            // of failing.
            override val userInfo = App.commonStore.state
                .asFlow()
                .map { state ->
                    UserInfoProvider.UserInfo(
                        fanclubId = state.fanclub?.id,
                        userId = state.user?.id,
                        userRole = state.user?.role?.toString(),
                    )
                }
        }

    /**
     * Hilt constructs the implementation through its own injection and exposes it under the
     * interface type.
     */
    @Provides
    @Singleton
    fun providesFaniconWebContentHandler(
        imp: FaniconWebContentHandlerImp,
    ): FaniconWebContentHandler = imp

    @Provides
    @Singleton
    fun providesWorkManager(
        @ApplicationContext context: Context,
    ): WorkManager = WorkManager.getInstance(context)

    @Provides
    @Singleton
    fun providesNotificationUtil(imp: DefaultNotificationUtil): NotificationUtil = imp

    @Provides
    @Singleton
    fun providesUriManager(
        @ApplicationContext context: Context,
        @Dispatcher(FaniconDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): UriManager = AndroidUriManager(context, ioDispatcher)

    /**
     * Unscoped providers run on every injection, but DefaultExplicitDeeplinkFactory is a Kotlin
     * object, so the same instance is returned each time.
     */
    @Provides
    fun providesExplicitDeeplinkFactory(): ExplicitDeeplinkFactory = DefaultExplicitDeeplinkFactory

    @Provides
    fun providesClipboardManager(
        @ApplicationContext context: Context,
    ): ClipboardManager = AndroidClipboardManager(context)

    /**
     * Unscoped, so each injection receives a new anonymous navigator.
     */
    @Provides
    fun providesAppNavigator(): AppNavigator = object : AppNavigator {
        override fun navigateToDeveloperSettings(context: Context) {
            DeveloperActivity.start(context)
        }
    }

    /**
     * Maps a flavor name to its enum value; any name not listed throws IllegalArgumentException.
     */
    private fun getFlavor(name: String): Flavor {
        return when (name) {
            "fanicon" -> Flavor.Fanicon
            "id2" -> Flavor.Kirari
            "id3" -> Flavor.Mucc
            "id4" -> Flavor.Match
            "id5" -> Flavor.Polka
            else -> throw IllegalArgumentException("Unknown flavor: $name")
        }
    }

    private fun getEnvironment(preferences: AppPreferencesDataStore): Environment {
        // The stored developer environment wins; production when none is stored.
        return runBlocking { preferences.environment.first() } ?: Environment.Production(
            protocol = "https",
            domain = "fanicon.net",
        )
    }

    /**
     * Only Dev honours a stored Firestore choice; Staging and Production each map to a fixed
     * Firestore environment.
     */
    private fun getFirestoreEnvironment(
        environment: Environment,
        preferences: AppPreferencesDataStore,
    ): FirestoreEnvironment {
        return when (environment) {
            is Environment.Dev -> {
                // Blocks until the DataStore emits its first value; with nothing stored the result
                // is null and Sandbox is used.
                val selected = runBlocking { preferences.firestoreEnvironment.first() }
                selected ?: FirestoreEnvironment.Sandbox
            }
            is Environment.Staging -> FirestoreEnvironment.Sandbox
            is Environment.Production -> FirestoreEnvironment.Production
        }
    }
}
